package unnamed;

/** Stand-in for the dependency-injection runtime's factory type: a provider made by generated code. */
public interface Factory<T> extends Provider<T> {
}
