package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the client that sends a request to the ad server. The server is not reached: the
 * answer is the posted body with the requested key added.
 */
public class CallbackClient {

    public JsonResponse request(String key, JSONObject postBody) throws RequestException {
        try {
            return new JsonResponse(new JSONObject(postBody.toString()).put("key", key).toString());
        } catch (JSONException e) {
            throw new RequestException(e);
        }
    }
}
