/*
 * Plain mutable holder; service is null until code assigns it.
 */
package unnamed;

/** Holds the measurement service while the host is bound to it. */
public class ServiceHost {
    public RemoteService service;
}
