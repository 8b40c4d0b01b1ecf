/*
 * Base for activities that get their view model from an injected factory, taking the view model
 * class from the second type argument, and then inflate the main layout into the binding. Activity
 * results are passed on to the fragments inside the primary navigation fragment. Each resume
 * connects the Galdelia SDK with a key from string resources. Subclasses supply setupViews.
 */
package com.daltaza.editor.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galdelia.android.GaldeliaSDK
import com.daltaza.editor.NoNameApplication
import com.daltaza.editor.R
import injection.Injectable
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import logging.LogDispatcher

abstract class BaseActivity<B : ViewDataBinding, V : ViewModel> : AppCompatActivity(), Injectable {

    lateinit var binding : B

    /**
     * Instance of ViewModelFactory
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Instance of ViewModel
     */
    lateinit var viewModel: V

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = ContextCompat.getColor(window.context, R.color.black)
        try {
            // V is read from the concrete subclass's generic superclass, so the subclass must
            // extend BaseActivity directly with concrete type arguments. A failed cast or an unset
            // factory goes to the catch below and leaves viewModel unassigned.
            viewModel = ViewModelProvider(this, viewModelFactory)[(javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<V>]
        } catch (ex: Exception){
            LogDispatcher.dispatchToAll()
        }
        super.onCreate(savedInstanceState)
        // setupViews runs before setContentView, so binding is not yet initialized and must not be
        // read there.
        setupViews()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments directly inside the primary navigation fragment receive the result; with
        // no primary navigation fragment the list is empty and nothing is forwarded.
        val fragments = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments ?: ArrayList<Fragment>()

        // Forward the result to all the fragments
        fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }

    }

    abstract fun setupViews()

    final override fun onResume() {
        super.onResume()
        // When the application instance is null, no connection is made.
        NoNameApplication.instance?.let { app ->
            GaldeliaSDK.getInstance(app, app.getString(R.string.galdelia_sdk_key))
                .connect()
        }
    }
}
