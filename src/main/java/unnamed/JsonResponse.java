/*
 * Holds a raw response body and turns it into a JSONObject on demand; json stays null until
 * prepare succeeds.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A response body as the server sent it; prepare parses it. */
public final class JsonResponse {
    public final String body;
    public JSONObject json;

    public JsonResponse(String body) {
        this.body = body;
    }

    public void prepare() throws RequestException {
        try {
            json = new JSONObject(body);
        } catch (JSONException e) {
            // A malformed body surfaces as RequestException with the JSONException as its cause,
            // and json is not assigned.
            throw new RequestException(e);
        }
    }
}
