package unnamed;

/** Stand-in for the measurement service's endpoint; the service is not rebuilt and drops the call. */
public class Endpoint {

    public void endAdUnitExposure(String adUnitId, long exposed) {
    }
}
