/*
 * Transforms a byte array under int flags; may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface BytesCipher {

  byte[] process(byte[] input, int flags) throws GeneralSecurityException;
}
