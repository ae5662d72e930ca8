/*
 * Checked exception that only wraps its cause, such as a JSONException.
 */
package unnamed;

/** A request that failed or whose response could not be read. */
public class RequestException extends Exception {
    public RequestException(Throwable cause) {
        super(cause);
    }
}
