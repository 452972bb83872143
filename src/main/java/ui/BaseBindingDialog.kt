/*
 * Gives a Dialog data-bound content and a place in the popup queue. onCreate inflates the layout
 * from getLayoutId, sets it as the content and routes every dismiss to the queue's listener. Only
 * then does it call initView, so subclasses first touch mViewBinding there.
 */
package ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.dialog.queue.DismissListener
import app.dialog.queue.PopupDialog

/**
 * A dialog whose content is the layout [getLayoutId] bound to [VB]; it takes its turn in the
 * DialogManager queue as a [PopupDialog].
 */
abstract class BaseBindingDialog<VB : ViewDataBinding>(context: Context) : Dialog(context), PopupDialog {
    /**
     * Set in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB
    private var dismissListener: DismissListener? = null

    abstract fun getLayoutId(bundle: Bundle?): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLayoutId receives the saved state, which is null on first creation.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(savedInstanceState), null, false)
        setContentView(mViewBinding.root)
        setOnDismissListener { dismissListener?.onDismiss() }
        initView()
    }

    override fun show(activity: Activity?, fragmentManager: FragmentManager) {
        // Both arguments are ignored; the dialog shows on the context given to the constructor.
        show()
    }

    override fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }

    override fun isShowing(): Boolean = super.isShowing()

    /**
     * The simple class name of each subclass becomes its queue tag.
     */
    override fun getTag(): String = javaClass.simpleName
}
