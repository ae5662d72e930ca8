/*
 * Ends an ad unit's exposure by handing its adUnitId and the inherited exposed value to the host's
 * endpoint, after Checks.check on that endpoint.
 */
package unnamed;

public final class AdUnitExposureTask extends ExposureTask {

  public final AdUnitHost host;
  public final String adUnitId;

  public AdUnitExposureTask(AdUnitHost host, String adUnitId) {
    super(host, true);
    this.host = host;
    this.adUnitId = adUnitId;
  }

  @Override
  public final void endExposure() {
    Endpoint endpoint = this.host.endpoint;
    Checks.check(endpoint);
    endpoint.endAdUnitExposure(adUnitId, exposed);
  }
}
