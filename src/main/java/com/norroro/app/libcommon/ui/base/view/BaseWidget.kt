/*
 * Base widget that, on creation, binds its view with data binding, finds its view model class from
 * generic type arguments, gets that view model from the host activity and passes it to the
 * binding. It registers with the default EventBus on create and unregisters on destroy. Subclasses
 * get onViewModelReady, which runs only after binding and viewModel are both assigned.
 */
package com.norroro.app.libcommon.ui.base.view

import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.norroro.app.libwidgets.Widget
import utils.EventBusUtils
import base.BaseViewModel
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseWidget<V : ViewDataBinding, VM : BaseViewModel> : Widget() {
    lateinit var binding: V
    lateinit var viewModel: VM

    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        super.onCreate()
        EventBusUtils.registerSubscriber(EventBus.getDefault(), this)
        // The binding must exist before the view model step, because the view model is set on it.
        binding = DataBindingUtil.bind<V>(view, null) ?: throw IllegalArgumentException("binding is null")
        // Walk up the class hierarchy and take the first type argument that is a view model class
        val vmCls = sequence<Type> {
            var cls: Class<*>? = this@BaseWidget.javaClass
            while (cls != null) {
                val superType = cls.genericSuperclass
                if (superType != null) {
                    yield(superType)
                }
                cls = cls.superclass
            }
        }.filterIsInstance<ParameterizedType>()
            .flatMap { it.actualTypeArguments.asSequence() }
            .first {
                it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it)
            } as Class<VM>
        // Scoped to the activity, so widgets in one activity that ask for the same class share one
        // instance; a context that is not a ComponentActivity throws.
        viewModel =
            (context as? ComponentActivity ?: throw IllegalArgumentException("Error")).let {
                ViewModelProvider(it).get(vmCls)
            }
        binding.setVariable(0, viewModel)
        onViewModelReady()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregisterSubscriber(EventBus.getDefault(), this)
    }

    open fun onViewModelReady() {

    }
}
