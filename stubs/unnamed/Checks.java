package unnamed;

/** Stand-in for the check that the SDK's tasks make before they hand their data on. */
public class Checks {

    public static void check(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
    }
}
