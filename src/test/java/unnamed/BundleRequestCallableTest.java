/*
 * Checks that BundleRequestCallable asks the client once for each key named in a configuration
 * flag and collects each answer as a nested Bundle under its key. A key whose response does not
 * parse is dropped, and the remaining keys still appear. The flag is set through the namespace's
 * override map, which is cleared after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleRequestCallableTest {

    @After
    public void clearFlag() {
        // The overrides are shared by every test, so leaving the flag set would change other
        // tests' keys.
        ConfigKeys.BUNDLE_KEYS.namespace.overrides.clear();
    }

    @Test
    public void eachKeyGetsItsBundleAndFailedKeysAreLeftOut() throws Exception {
        // Keys are separated by semicolons; this flag asks for three keys.
        ConfigKeys.BUNDLE_KEYS.namespace.overrides.put(ConfigKeys.BUNDLE_KEYS.name, "first;broken;last");
        CallbackClient client = new CallbackClient() {
            @Override
            public JsonResponse request(String key, JSONObject postBody) throws RequestException {
                // Only "broken" gets a body that cannot be parsed; the other keys use the client's
                // normal response, which sets "key" to the requested key.
                return key.equals("broken") ? new JsonResponse("not json") : super.request(key, postBody);
            }
        };
        Bundle bundle = ((BundleResult) new BundleRequestCallable(new BundleRequester(client)).call()).bundle;

        // Two of the three keys survive, each holding its own key string.
        assertEquals(2, bundle.size());
        assertEquals("first", bundle.getBundle("first").getString("key"));
        assertEquals("last", bundle.getBundle("last").getString("key"));
        assertFalse(bundle.containsKey("broken"));
    }
}
