/*
 * Pairs a Context with a private file name and reads that file back as settings.
 */
package unnamed;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The private file behind one SettingsStore. read parses back what SettingsStore.writeToFile
 * wrote; a missing or unreadable file fails the load.
 */
public final class StoreConfig {
    public final Context context;
    public final String fileName;

    public StoreConfig(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public SettingsData read() throws IOException, JSONException {
        // The whole file is read and decoded as UTF-8. A missing file throws FileNotFoundException
        // and malformed text throws JSONException; the stream closes either way.
        try (FileInputStream stream = context.openFileInput(fileName)) {
            return new SettingsData(new JSONObject(new String(stream.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }
}
