package unnamed;

import org.json.JSONObject;

/**
 * The settings of one store. toString is the file's content, so two instances with the same
 * text are equal.
 */
public final class SettingsData {
    public final JSONObject values;

    public SettingsData(JSONObject values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return values.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SettingsData && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
