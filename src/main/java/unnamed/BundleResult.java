/*
 * An immutable pair of a result Bundle and an Exception, both fixed at construction.
 */
package unnamed;

import android.os.Bundle;

public final class BundleResult {
    public final Bundle bundle;
    public final Exception error;

    public BundleResult(Bundle bundle, Exception error) {
        this.bundle = bundle;
        this.error = error;
    }
}
