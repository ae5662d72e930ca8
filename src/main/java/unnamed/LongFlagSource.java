/*
 * Single-method source of the storage consent version as a long value.
 */
package unnamed;

public interface LongFlagSource {
    long getStorageConsentVersion();
}
