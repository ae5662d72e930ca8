/*
 * Checks that a new StorageConsentConfig reports 203590 as its storage consent version.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StorageConsentConfigTest {

    @Test
    public void storageConsentVersionIsTheRegisteredDefault() {
        assertEquals(203590L, new StorageConsentConfig().getStorageConsentVersion());
    }
}
