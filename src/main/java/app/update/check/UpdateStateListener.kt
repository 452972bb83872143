/*
 * Four no-argument callbacks for the update states ready, downloaded, failed and canceled.
 */
package app.update.check

interface UpdateStateListener {

    fun onReady()

    fun onDownloaded()

    fun onFailed()

    fun onCanceled()
}
