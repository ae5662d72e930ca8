/*
 * Binder-style interface, since it extends IInterface, through which a CallbackPayload result is
 * delivered.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener extends IInterface {
  void notifyResult(CallbackPayload result);
}
