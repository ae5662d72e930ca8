package unnamed;

import android.os.Bundle;

/** Stand-in for the remote measurement service; the service is not rebuilt and drops the call. */
public class RemoteService {

    public void setConsent(Bundle consent, long timestamp) {
    }
}
