/*
 * A plain holder: its one public field is read and written directly, with no checks.
 */
package unnamed;

/** Holds the measurement endpoint while the host is bound to it. */
public class AdUnitHost {
    public Endpoint endpoint;
}
