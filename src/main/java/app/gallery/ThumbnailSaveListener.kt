package app.gallery

import android.graphics.Bitmap
import android.os.AsyncTask
import com.applovin.exoplayer2.callbacks.s0_2
import com.calvofen.by.number.data.model.CategoryWorkResource

class ThumbnailSaveListener(
    val owner: CategoryListAdapter,
    val holder: CategoryListAdapter.CategoryListViewHolder,
    val resource: CategoryWorkResource,
) : d4.e_2 {
    override fun b(
        resource: Any?,
        model: Any?,
        target: e4.i_2<Any?>?,
        dataSource: l3.a_2?,
        isFirstResource: Boolean,
    ): Boolean {
        // Any resource that is not a Bitmap throws ClassCastException here; null passes through as
        // no bitmap.
        val bitmap = resource as Bitmap?
        val owner = this.owner
        val holder = this.holder
        val resource = this.resource
        owner.run {
            // With no bitmap the colour step is skipped, but the item is still re-enabled below.
            if (bitmap != null) {
                val callback = CategoryListColorListener(resource, holder)
                val loadData = i1.b_2.b_3(bitmap)
                // The work runs on AsyncTask's shared thread pool, not the main thread.
                i1.c_2(loadData, s0_2(callback, 2))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, loadData.a)
            }
        }
        // This runs whether or not a bitmap arrived.
        holder.itemView.isEnabled = true
        return false
    }

    override fun a(e: n3.q_2?, model: Any?, target: e4.i_2<Any?>?, isFirstResource: Boolean): Boolean {
        return false
    }
}
