package app.ads2;

import java.io.File;

/** Computes the `.tmp` file for a name inside a parent directory. */
public final class TempFileResolver {

    /**
     * Returns a `.tmp` file in [parent] for the resource named [name],
     * or `null` if either input is `null`.
     */
    public final File tempFileIn(File parent, String name) {
        // Example: parent cache and name "ad" give cache/ad.tmp; the suffix is always appended.
        return parent != null && name != null ? new File(parent, name + ".tmp") : null;
    }
}
