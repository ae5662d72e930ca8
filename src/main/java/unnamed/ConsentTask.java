package unnamed;

import android.os.Bundle;

import dagger.internal.Preconditions;

public final class ConsentTask extends ServiceTask {
  public final ServiceHost host;

  public final Bundle consentBundle;

  public ConsentTask(final ServiceHost host, final Bundle consentBundle) {
    // The host is kept both in the base task and in this task's own field.
    super(host, true);
    this.host = host;
    this.consentBundle = consentBundle;
  }

  @Override
  public final void applyConsent() {
    final RemoteService consent = this.host.service;
    // The host's service must be present before the consent bundle is forwarded to it.
    Preconditions.checkNotNull(consent);
    consent.setConsent(this.consentBundle, timestamp);
  }
}
