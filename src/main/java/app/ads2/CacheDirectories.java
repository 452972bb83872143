/*
 * Gives a cache directory and resolves the file for a given marker name.
 */
package app.ads2;

import java.io.File;

public interface CacheDirectories {

    File directory();

    File fileFor(String markerName);
}
