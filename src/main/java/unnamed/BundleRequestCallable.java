/*
 * Reads a semicolon-separated key list from a flag, then requests each key with an empty JSON
 * object through the source's client. Each response is stored as a nested Bundle under its key. A
 * key whose request throws RequestException is left out.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class BundleRequestCallable implements Callable {
  public final BundleRequester source;

  public BundleRequestCallable(BundleRequester source) {
    this.source = source;
  }

  @Override
  public final Object call() {
    List<String> keyList = Arrays.asList(ExperimentFlags.instance.flagReader.get(ConfigKeys.BUNDLE_KEYS).split(";"));
    Bundle bundle = new Bundle();
    for (String key : keyList) {
      try {
        JsonResponse response = this.source.client.request(key, new JSONObject());
        response.prepare();
        bundle.putBundle(key, BundleRequester.toBundle(response));
      } catch (RequestException e) {
      }
    }
    return new BundleResult(bundle, null);
  }
}
