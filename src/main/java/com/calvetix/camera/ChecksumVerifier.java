package com.calvetix.camera;

import java.io.File;

/**
 * Verifier that checks the checksum of given input files.
 */
public class ChecksumVerifier implements Verifier {

    /**
     * Compare actual checksum and expected checksum.
     *
     * @param type              checksum type
     * @param inputFile         input files to be checked
     * @param actualChecksum    actual checksum
     * @param expectedChecksum  expected serialized checksums
     * @return 1 if the checksums match, otherwise 3
     */
    @Override
    public int compareChecksum(String type,
                               File inputFile,
                               String actualChecksum,
                               String expectedChecksum) {
        // A null actual checksum becomes empty and is trimmed, while expectedChecksum is compared
        // as given, ignoring case. A null expected always yields 3, and " AB12 " matches "ab12".
        boolean result = ((actualChecksum == null) ? "" : actualChecksum)
                                        .trim()
                                        .equalsIgnoreCase(expectedChecksum);
        return result ? 1 : 3;
    }

    /**
     * Produce {@link ChecksumVerifier} object.
     */
    public static class Factory implements Verifier.Factory {
        @Override
        public Verifier create() {
            return new ChecksumVerifier();
        }
    }
}
