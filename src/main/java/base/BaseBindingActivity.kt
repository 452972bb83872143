/*
 * Runs an activity's setup once in onCreate. It joins the default EventBus and lets subclasses
 * read the intent and parameters. It then sets the bound layout as content and calls the view and
 * data hooks. onDestroy leaves the EventBus again.
 */
package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.greenrobot.eventbus.EventBus
import utils.EventBusUtils

/**
 * An activity whose content is the layout [getLayoutId] bound to [B]. The hooks run in this order:
 * parseIntent / initParams, the binding, setupViews / initView / initViews, initData, loadThumbnail.
 */
abstract class BaseBindingActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B

    abstract fun getLayoutId(savedInstanceState: Bundle?): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusUtils.registerSafely(EventBus.getDefault(), this)
        parseIntent()
        initParams()
        // A hook that called finish() ends setup here, so no layout is inflated and binding stays
        // unset.
        if (isFinishing) return
        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState))
        // Lets LiveData used in the layout's expressions follow this activity's lifecycle.
        binding.lifecycleOwner = this
        onBindingReady()
        setupViews()
        initView()
        initViews()
        initData()
        loadThumbnail()
    }

    protected open fun onBindingReady() {}

    open fun parseIntent() {}

    open fun initParams() {}

    open fun setupViews() {}

    open fun initView() {}

    open fun initViews() {}

    open fun initData() {}

    open fun loadThumbnail() {}

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregisterSubscriber(EventBus.getDefault(), this)
    }
}
