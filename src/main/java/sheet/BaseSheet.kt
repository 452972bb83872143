/*
 * Inflates the binding in onCreateView, calls setupViews and then reloadFeeds in onViewCreated,
 * and calls dismissAction after the fragment's own dismiss handling.
 */
package sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet over a data-binding layout: setupViews, then reloadFeeds, once the view exists.
 * dismissAction runs when the sheet goes away.
 */
abstract class BaseSheet<B : ViewDataBinding, VM : ViewModel> : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: B
    var dismissAction: (() -> Unit)? = null

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    abstract fun reloadFeeds()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        reloadFeeds()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs whenever the dialog is dismissed, whether by code or by the user.
        super.onDismiss(dialog)
        dismissAction?.invoke()
    }
}
