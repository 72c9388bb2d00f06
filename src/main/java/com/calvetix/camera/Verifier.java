package com.calvetix.camera;

import java.io.File;

/**
 * Checks a file's checksum: 1 when it matches, 3 when it does not.
 */
public interface Verifier {

    int compareChecksum(String type, File inputFile, String actualChecksum, String expectedChecksum);

    interface Factory {
        Verifier create();
    }
}
