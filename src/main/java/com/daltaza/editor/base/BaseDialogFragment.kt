/*
 * A generic dialog base that builds its data binding and view model from the type arguments its
 * subclass supplies. onCreate calls inject() after the superclass call. onCreateView looks up the
 * generated static inflate method of the first type argument's class by reflection and stores the
 * result in binding. onViewCreated asks a ViewModelProvider, built from viewModelFactory, for the
 * second type argument's class and then flushes pending bindings. Because both classes are read
 * from javaClass.genericSuperclass, a subclass must extend this class directly with concrete type
 * arguments.
 */
package com.daltaza.editor.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelHost
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import logging.ErrorLog

open class BaseDialogFragment<B : ViewDataBinding, V : ViewModel> : DialogFragment(), ViewModelHost {

    /**
     * Read in onViewCreated; reading it before assignment throws, and the catch there reports that
     * through ErrorLog.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inject() is declared by ViewModelHost and runs here, before onCreateView and
        // onViewCreated.
        inject()
    }

    lateinit var binding: B
    lateinit var viewModel: V

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        try {
            // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding class
            val method = bindingClass.getDeclaredMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The receiver is null because inflate is static; attachToParent is false because the
            // fragment manager attaches the returned view itself.
            binding = method.invoke(null, inflater, container, false) as B
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return binding.root
    }

    // Binding class is the first type argument given by the subclass
    @Suppress("UNCHECKED_CAST")
    val bindingClass: Class<B>
        get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            val viewModelProvider = ViewModelProvider(this, viewModelFactory)
            // View model class is the second type argument given by the subclass
            val type = javaClass.genericSuperclass as ParameterizedType
            // The fragment is the store owner, so the same view model instance is returned for as
            // long as this fragment's store lives.
            viewModel = viewModelProvider[type.actualTypeArguments[1] as Class<V>]
        } catch (e: Exception) {
            ErrorLog.report()
        }
        // Applies queued binding changes now, so the view shows bound values before its first
        // frame.
        binding.executePendingBindings()
    }

}
