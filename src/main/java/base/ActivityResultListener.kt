/*
 * Defines the callback that BaseActivity hands each activity result to, after its own handling.
 */
package base

import android.content.Intent

/** Receives an activity's result in place of the activity. */
interface ActivityResultListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
