/*
 * Immutable reference to a store's JSON values; toString serializes them as compact JSON text.
 */
package unnamed;

import org.json.JSONObject;

/** The settings of one store. toString is the file's content. */
public final class SettingsData {
    public final JSONObject values;

    public SettingsData(JSONObject values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
