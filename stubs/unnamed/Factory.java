package unnamed;

/**
 * Stand-in for the dependency-injection runtime's factory type: a provider made by generated code,
 * usable under each name that the components give the provider type.
 */
public interface Factory<T> extends InstanceProvider<T>, vs3<T> {
}
