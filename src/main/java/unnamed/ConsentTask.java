package unnamed;

import android.os.Bundle;

import dagger.internal.Preconditions;

public final class ConsentTask extends ServiceTask {
  public final ServiceHost host;

  public final Bundle consentBundle;

  public ConsentTask(final ServiceHost host, final Bundle consentBundle) {
    // The host is passed to the base task and kept in this task's own field.
    super(host, true);
    this.host = host;
    this.consentBundle = consentBundle;
  }

  @Override
  public final void applyConsent() {
    final RemoteService service = this.host.service;
    // The host's service must be present before the consent bundle is forwarded to it.
    Preconditions.checkNotNull(service);
    service.setConsent(this.consentBundle, timestamp);
  }
}
