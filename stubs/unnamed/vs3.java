package unnamed;

/** Stand-in for the dependency-injection runtime's provider type under the name AppComponent2 uses. */
public interface vs3<T> extends Provider<T> {
}
