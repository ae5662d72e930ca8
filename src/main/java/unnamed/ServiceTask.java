/*
 * Runnable wrapper whose run is final, so subclasses can vary only applyConsent.
 */
package unnamed;

/**
 * A call to the host's measurement service, made when run; timestamp is when the task was made, if
 * it is stamped.
 */
public abstract class ServiceTask implements Runnable {
    public final long timestamp;

    public ServiceTask(ServiceHost host, boolean stamped) {
        // An unstamped task keeps 0, so a timestamp of 0 means no time was recorded.
        this.timestamp = stamped ? System.currentTimeMillis() : 0L;
    }

    public abstract void applyConsent();

    @Override
    public final void run() {
        applyConsent();
    }
}
