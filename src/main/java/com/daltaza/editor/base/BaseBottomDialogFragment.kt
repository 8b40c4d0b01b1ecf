/*
 * Base bottom-sheet dialog that inflates its binding by reflection, calling the static inflate
 * method of the class named by the first type argument. onCreate runs inject after the superclass
 * setup. onViewCreated checks that a view model factory has been assigned, logs through
 * LogDispatcher if it has not, then flushes pending bindings.
 */
package com.daltaza.editor.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.InjectableFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import logging.LogDispatcher

open class BaseBottomDialogFragment<B : ViewDataBinding, V : ViewModel> : BottomSheetDialogFragment(),
    InjectableFragment {

    lateinit var binding: B


    lateinit var viewModelFactory: ViewModelProvider.Factory


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        try {
            // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) method of the
            // binding class.
            val bindingMethod = getBindingClass().getDeclaredMethod(
                "inflate", LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The receiver is null because inflate is static; passing false leaves attaching to
            // the dialog.
            binding = bindingMethod.invoke(
                null,
                inflater, container, false
            ) as B

        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // If reflection failed above, binding was never set and reading it here throws.
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // Fails while no factory has been assigned
            viewModelFactory
        } catch (ex: Exception){
            LogDispatcher.dispatchToAll()
        }
        binding.executePendingBindings()
    }

    fun getBindingClass(): Class<*> {
        // Works only when the concrete subclass extends this class directly with concrete type
        // arguments; otherwise the cast throws.
        return (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    }
}
