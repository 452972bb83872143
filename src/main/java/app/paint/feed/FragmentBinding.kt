package app.paint.feed

import androidx.databinding.ViewDataBinding
import base.BaseFragment

/**
 * The pages' binding in the call form they use.
 */
fun <B : ViewDataBinding> BaseFragment<B, *>.binding(): B = binding
