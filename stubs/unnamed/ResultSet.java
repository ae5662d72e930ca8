package unnamed;

/** Stand-in for the dependency-injection runtime's set factory under the name DependencyGraph uses. */
public final class ResultSet {

    private ResultSet() {
    }

    /** A builder sized for the given numbers of single and set providers. */
    public static <T> ResultSetBuilder<T> builder(int singlesSize, int setsSize) {
        return new ResultSetBuilder<>(singlesSize, setsSize);
    }
}
