package unnamed;

/** Stand-in for the dependency-injection runtime's provider type under its shipped short name. */
public interface resolvable<T> extends Provider<T> {
}
