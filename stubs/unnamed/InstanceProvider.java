package unnamed;

/** Stand-in for the dependency-injection runtime's provider type under the name AppComponent uses. */
public interface InstanceProvider<T> extends Provider<T> {
}
