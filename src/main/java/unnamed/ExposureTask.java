/*
 * Running the task always calls endExposure, which subclasses supply. exposed uses
 * elapsedRealtime, which wall-clock changes do not affect, and is 0 when not stamped.
 */
package unnamed;

import android.os.SystemClock;

/** Ends an ad unit's exposure when run; exposed is when the task was made, if it is stamped. */
public abstract class ExposureTask implements Runnable {
    public final long exposed;

    public ExposureTask(AdUnitHost host, boolean stamped) {
        this.exposed = stamped ? SystemClock.elapsedRealtime() : 0L;
    }

    public abstract void endExposure();

    @Override
    public final void run() {
        endExposure();
    }
}
