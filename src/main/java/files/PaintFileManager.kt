/*
 * Builds the paths of a picture's files under the app's private files folder and the public
 * Pictures folder. Every getter creates the folders on its way but never the file itself, so
 * callers test exists() before reading.
 */
package files

import android.os.Environment
import app.ads2.AppContextHolder
import java.io.File

/**
 * Where pictures live: files/paint/<id>/ (document `paint.svg`, `finished` image),
 * paint/share/<id>.png, paint/thumbnail/<id>.jpg, Pictures/DailyColor/<id>.png.
 */
object PaintFileManager {

    /**
     * Returns the folder even when mkdirs fails, so a caller only learns of the failure when it
     * writes into it.
     */
    fun getOrCreateDir(parent: File, name: String): File {
        val file = File(parent, name)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun getPaintDir(): File = getOrCreateDir(AppContextHolder.get().filesDir, "paint")

    fun getDocumentFile(itemId: String): File = File(getOrCreateDir(getPaintDir(), itemId), "paint.svg")

    /**
     * Tries finished, then finished.jpg; when neither exists it returns finished.webp whether or
     * not that file exists.
     */
    fun getFinishedFile(itemId: String): File {
        var file = File(getOrCreateDir(getPaintDir(), itemId), "finished")
        if (!file.exists()) {
            file = File(getOrCreateDir(getPaintDir(), itemId), "finished.jpg")
        }
        return if (!file.exists()) File(getOrCreateDir(getPaintDir(), itemId), "finished.webp") else file
    }

    fun getShareFile(itemId: String): File = File(getOrCreateDir(getPaintDir(), "share"), "$itemId.png")

    fun getThumbnailFile(itemId: String): File = File(getOrCreateDir(getPaintDir(), "thumbnail"), "$itemId.jpg")

    fun getPictureDir(): File? {
        // Null when the platform gives no public Pictures folder; getPictureFile is then null too.
        val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) ?: return null
        return getOrCreateDir(file, "DailyColor")
    }

    fun getPictureFile(itemId: String): File? = getPictureDir()?.let { File(it, "$itemId.png") }
}
