/*
 * Adds a view model to the binding activity. onBindingReady finds the view-model type argument
 * among the concrete class's generic superclasses. It then gets that model from a
 * ViewModelProvider scoped to this activity. Activity results reach the superclass first, then
 * whichever resultListener is set.
 */
package base

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/** A bound activity with the view model named by its second type argument. */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseBindingActivity<B>() {
    lateinit var viewModel: VM

    /** Gets the result of the next activity started for one (a share). */
    var resultListener: ActivityResultListener? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultListener?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBindingReady() {
        // Example: MainActivity's type arguments are AbstractMainBinding and BaseViewModel, so the
        // search skips the binding and returns BaseViewModel.
        viewModel = ViewModelProvider(this).get(viewModelClass(javaClass))
    }
}

/** The first view-model class among the type arguments of [cls]'s superclasses. */
@Suppress("UNCHECKED_CAST")
fun <VM : BaseViewModel> viewModelClass(cls: Class<*>): Class<VM> =
    generateSequence(cls) { it.superclass }
        .mapNotNull { it.genericSuperclass as? ParameterizedType }
        .flatMap { it.actualTypeArguments.asSequence() }
        .first { it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it) } as Class<VM>
