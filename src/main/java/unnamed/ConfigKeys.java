/*
 * Flag definitions; BUNDLE_KEYS reads overrides only from the namespace instance made here.
 */
package unnamed;

public final class ConfigKeys {
    /** Semicolon-separated keys that BundleRequestCallable requests, none by default. */
    public static final FlagValue<String> BUNDLE_KEYS = new FlagValue<>(FlagNamespace.of("ads"), "bundle_keys", "");
}
