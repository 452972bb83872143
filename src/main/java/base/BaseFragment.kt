/*
 * Inflates the fragment's layout as a data binding and runs the setup hooks once per created view.
 * The view model is made on the first viewModel() call and kept in vm, so later calls return the
 * same instance. The fragment is an EventBus subscriber only from onViewCreated to onDestroyView,
 * so events posted while it has no view miss it.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import utils.EventBusUtils

/**
 * A page bound to [B] with the view model named by its second type argument. Hooks, in order:
 * readArguments, setupViews / setupPagerAndTabs, observeData / initObservers, refreshCategories.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: B

    private var vm: VM? = null

    fun viewModel(): VM = vm ?: ViewModelProvider(this).get(viewModelClass<VM>(javaClass)).also { vm = it }

    abstract fun getLayoutResId(inflater: LayoutInflater, parent: ViewGroup?, b: Bundle?): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(inflater, container, savedInstanceState), container, false)
        // Uses the view's lifecycle rather than the fragment's, since the view can be destroyed
        // and rebuilt while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusUtils.registerSafely(EventBus.getDefault(), this)
        readArguments()
        setupViews()
        setupPagerAndTabs()
        observeData()
        initObservers()
        refreshCategories()
    }

    open fun readArguments() {}

    open fun setupViews() {}

    open fun setupPagerAndTabs() {}

    open fun observeData() {}

    open fun initObservers() {}

    open fun refreshCategories() {}

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.unregisterSubscriber(EventBus.getDefault(), this)
    }
}
