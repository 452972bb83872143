/*
 * On the IO dispatcher, downloads a missing document when a url is given, then parses the file;
 * any failure yields null.
 */
package loader

import app.paint2.PaintDownloadJob
import app.svg.core.PaintResource
import files.PaintFileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads a picture's document from the paint folder, downloading it first when it is absent. */
object ResourceLoader {
    suspend fun loadResource(resId: String, version: Int, url: String? = null): PaintResource? =
        withContext(Dispatchers.IO) {
            val file = PaintFileManager.getDocumentFile(resId)
            if (!file.exists() && !url.isNullOrEmpty()) {
                try {
                    // A failed download is only printed; the existence check below decides what
                    // happens next.
                    PaintDownloadJob(resId, 1, url).downloadPaintData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // With no url and no file, the result is null.
            if (!file.exists()) return@withContext null
            try {
                // use closes the stream even when parsing throws.
                file.inputStream().use { PaintResource.parse(resId, it) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
}
