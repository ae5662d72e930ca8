package unnamed;

/** Stand-in for the dependency-injection runtime's null checks. */
public class Checks {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void check(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
    }
}
