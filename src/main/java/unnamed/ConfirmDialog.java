/*
 * Builds and shows a new AlertDialog on each show call, with OK calling onConfirm and Cancel
 * calling onCancel; closing it with the back key calls neither, as no cancel listener is set.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/** Asks a yes/no question; the answer goes to the listener. */
public class ConfirmDialog {
    private final Context context;

    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public void show(String message, Listener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .show();
    }
}
