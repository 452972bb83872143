/*
 * Downloads a painting's zip archive from a URL, saves it in the paint directory as itemId.zip,
 * and extracts it. downloadPaintData sets the order: fetch the body, copy it to disk, extract only
 * if the copy succeeded, then delete the zip. DownloadEvent START and FINISH are posted around the
 * byte copy. Extraction skips entries whose resolved path falls outside the target directory. The
 * returned value is false only when the copy fails; exceptions from the request or from opening
 * the archive reach the caller.
 */
package app.paint2

import download.DownloadEvent
import files.PaintFileManager
import network.DownloadClient
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import storage.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipFile

class PaintDownloadJob(
    private val itemId: String,
    private val downloadType: Int,
    private val url: String
) {

    suspend fun downloadPaintData(): Boolean {
        val paintDir = PaintFileManager.getPaintDir()
        val zipFile = File(paintDir, "$itemId.zip")
        // downloadType 1 extracts into a per-item folder paintDir/itemId, created if needed; any
        // other value extracts straight into paintDir.
        val unzipPath =
            if (downloadType == 1)
                PaintFileManager.getOrCreateDir(PaintFileManager.getPaintDir(), itemId)
            else
                PaintFileManager.getPaintDir()

        // Exceptions from the request are not caught here, so they reach the caller before START
        // is posted.
        val zipByteBody = DownloadClient.api.download(url)
        StringBuilder("downloadPaintData, body contentLength = ").append(zipByteBody.contentLength())
        EventBus.getDefault().post(DownloadEvent.START)
        var isSuccess = downloadZipFile(zipByteBody, zipFile)
        StringBuilder("downloadPaintData, download success = ").append(isSuccess)
        // FINISH is posted after the copy, whatever its outcome, and before extraction starts.
        EventBus.getDefault().post(DownloadEvent.FINISH)
        if (isSuccess) {
            isSuccess = unzipFile(zipFile, unzipPath)
        }
        return isSuccess
    }

    /**
     * Copies the response body into zipFile in 4 KB chunks. It returns true after flushing, and
     * false on an IOException from opening, reading, writing or closing.
     */
    private suspend fun downloadZipFile(body: ResponseBody, zipFile: File): Boolean {
        StringBuilder("downloadZipFile, body = ").append(body.contentLength())
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        // a failure while closing the streams also counts as a failed download
        try {
            try {
                val fileReader = ByteArray(4096)
                val fileSize = body.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(zipFile)
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
                StringBuilder("downloadZipFile, success, zipFile = ").append(zipFile.path)
                return true
            } catch (e: IOException) {
                StringBuilder("downloadZipFile, IOException = ").append(e)
                return false
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            StringBuilder("downloadZipFile, IOException = ").append(e)
            return false
        }
    }

    /**
     * Reports true once extraction returns. The zip is deleted only afterwards, so an extraction
     * that throws leaves the zip on disk.
     */
    private suspend fun unzipFile(zipFile: File, unzipPath: File): Boolean {
        unZipFileByZipFile(zipFile, unzipPath.path)
        StringBuilder("unzipPath = ").append(unzipPath.path)
        StringBuilder("zipPath = ").append(zipFile.path)  .append( " exists = ").append(zipFile.exists())
        if (zipFile.exists()) {
            zipFile.delete()
        }
        return true
    }

    /**
     * Writes every directory and file entry under destPath, replacing files that already exist.
     * The ZipFile is closed in the outer finally even if an entry fails.
     */
    private fun unZipFileByZipFile(zipFile: File, destPath: String) {
        FileUtils.prepareDir(destPath)
        val zip = ZipFile(zipFile)
        try {
        FileUtils.prepareDir(destPath)
        // destDir is resolved to its canonical form so the containment check compares real paths.
        // With destPath /p/abc, the entry ../x.png resolves to /p/x.png and is skipped.
        val destDir = File(destPath).canonicalFile
        val entries = zip.entries()
        while (entries.hasMoreElements()) {
            val entry = entries.nextElement()
            if (entry.isDirectory) {
                val dir = File(destPath + File.separator + entry.name)
                if (!isInsideDir(destDir, dir)) {
                    continue
                }
                dir.mkdirs()
                continue
            }
            val outFile = File(destPath + "/" + entry.name)
            if (!isInsideDir(destDir, outFile)) {
                continue
            }
            val inputStream = zip.getInputStream(entry)
            // Parent folders are created on demand for entries whose directories were not listed
            // earlier in the archive.
            if (!outFile.exists() && !outFile.exists()) {
                if (outFile.parentFile.exists()) {
                    outFile.createNewFile()
                } else if (outFile.parentFile.mkdirs()) {
                    outFile.createNewFile()
                }
            }
            val outputStream: OutputStream = FileOutputStream(outFile)
            val buffer = ByteArray(8192)
            val bufferedInput = inputStream.buffered()
            val bufferedOutput = outputStream.buffered()
            var len: Int
            // Both streams are closed whether the copy ends or throws.
            try {
                while (bufferedInput.read(buffer).also { len = it } != -1) {
                    bufferedOutput.write(buffer, 0, len)
                }
                bufferedOutput.flush()
            } finally {
                inputStream.close()
                outputStream.close()
            }
        }
        } finally {
            zip.close()
        }
    }

    /**
     * True when the target's canonical path equals baseDir or lies below it. Appending the
     * separator stops a sibling such as /a/b2 from matching the base /a/b.
     */
    private fun isInsideDir(baseDir: File, target: File): Boolean {
        val targetPath = target.canonicalPath
        return targetPath == baseDir.path || targetPath.startsWith(baseDir.path + File.separator)
    }

}
