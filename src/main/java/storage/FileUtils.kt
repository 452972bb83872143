/*
 * Creates a directory at a given path, together with any parent directories it lacks.
 */
package storage

import java.io.File

object FileUtils {
    fun prepareDir(path: String) {
        File(path).mkdirs()
    }
}
