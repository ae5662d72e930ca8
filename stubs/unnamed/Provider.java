package unnamed;

/** Stand-in for the dependency-injection runtime's provider type. */
public interface Provider<T> {
    T get();
}
