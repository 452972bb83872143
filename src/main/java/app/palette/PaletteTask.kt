/*
 * Runs builder.generate on an AsyncTask worker thread and delivers the result to the listener in
 * onPostExecute on the main thread; the bitmaps passed to execute are not read.
 */
package app.palette

import android.graphics.Bitmap
import android.os.AsyncTask
import androidx.palette.graphics.Palette

/**
 * Generates a palette from the builder off the main thread and hands it to the listener.
 */
@Suppress("DEPRECATION")
class PaletteTask(
    private val builder: Palette.Builder,
    private val listener: Palette.PaletteAsyncListener,
) : AsyncTask<Bitmap, Void, Palette?>() {

    override fun doInBackground(vararg params: Bitmap): Palette? = builder.generate()

    override fun onPostExecute(result: Palette?) {
        listener.onGenerated(result)
    }
}
