/*
 * Registers measurement consent flags in the com.google.android.gms.measurement namespace and
 * exposes the storage consent support version flag, default 203590.
 */
package unnamed;

public final class StorageConsentConfig implements LongFlagSource {
    public static final FlagValue<Long> STORAGE_CONSENT_VERSION;

    static {
        FlagBuilder builder = new FlagBuilder(FlagNamespace.of("com.google.android.gms.measurement"));
        // These FlagValue results are discarded; the flags are only registered with the builder.
        builder.createBoolean("measurement.client.consent_state_v1", true);
        builder.createBoolean("measurement.client.3p_consent_state_v1", true);
        builder.createBoolean("measurement.service.consent_state_v1_W36", true);
        builder.createLong("measurement.id.service.consent_state_v1_W36", 0L);
        STORAGE_CONSENT_VERSION = builder.createLong("measurement.service.storage_consent_support_version", 203590L);
    }

    @Override
    public final long getStorageConsentVersion() {
        return STORAGE_CONSENT_VERSION.get();
    }
}
