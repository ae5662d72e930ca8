/*
 * Copies each top-level key of a JsonResponse's json into a new Bundle as a string, and holds the
 * CallbackClient it was built with.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;

public final class BundleRequester {
    public final CallbackClient client;

    public BundleRequester(CallbackClient client) {
        this.client = client;
    }

    /** One string entry per field of the prepared response. */
    public static Bundle toBundle(JsonResponse response) {
        Bundle bundle = new Bundle();
        for (Iterator<String> keys = response.json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // optString stores non-string values, nested objects included, as their text.
            bundle.putString(key, response.json.optString(key));
        }
        return bundle;
    }
}
