/*
 * A base for navigation screens that builds each screen's data binding and view model by
 * reflection from its two type arguments, using the injected viewModelFactory. The calls run in
 * order: onAttach keeps the host as MainActivity, onCreate sets the window's soft-input mode, and
 * onCreateView logs the visit, inflates the binding, obtains the view model, sets fade transitions
 * and shows the bottom navigation. Helpers for navigation, toasts, lifecycle-bound flow collection
 * and paywall type lookups are built on top of that. Most of the later members are alternative
 * names that forward to these helpers, and navigation failures are sent to ErrorLog.
 */
package com.daltaza.editor.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.Fade
import app.di.ViewModelHost
import com.daltaza.editor.MainActivity
import com.daltaza.editor.databinding.FragmentOnboardingStory1Binding
import com.daltaza.editor.databinding.FragmentOnboardingStory2Binding
import com.daltaza.editor.databinding.FragmentOnboardingStory3Binding
import com.daltaza.editor.databinding.FragmentOnboardingStory4Binding
import com.daltaza.editor.databinding.FragmentOnboardingStory5Binding
import com.daltaza.editor.databinding.FragmentOnboardingStory6Binding
import com.daltaza.editor.databinding.FragmentOnboardingStory7Binding
import dataflow.DataFlow
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KClass
import logging.ErrorLog
import onboarding.PaywallSelector
import ui.helpers.UiUtils

/**
 * The type arguments are read from javaClass.genericSuperclass, so a screen must extend this class
 * directly with concrete binding and view model types.
 */
abstract class BaseFragment<T : ViewDataBinding, V : ViewModel>() : Fragment(), ViewModelHost {

    /** The view-model class is read from the type arguments; this form only names it again. */
    constructor(viewModelClass: KClass<V>) : this()

    /**
     * Must be assigned before onCreateView, which reads it when it builds the ViewModelProvider.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Belongs to the fragment instance, not its view, so it is not reset when the view is
     * recreated from the back stack.
     */
    private var oneShotEnabled = true

    lateinit var binding: T
    lateinit var viewModel: V
    /**
     * This private property hides Fragment's activity property inside the class, while
     * getActivity() in onCreate still calls Fragment's method.
     */
    private var activity: MainActivity? = null

    /**
     * Must be assigned before any of the three paywall type getters is read.
     */
    lateinit var localRepository : PaywallSelector

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host is not a MainActivity, the cast fails and the error is reported,
            // activity stays null, and the bottom-nav call in onCreateView is skipped.
            activity = context as MainActivity
        } catch (e: Exception) {
            ErrorLog.report()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mode is set on the activity's window, so it also applies to other screens hosted
        // there.
        getActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    val destinationLabel: String
        get() {
        // Throws if this fragment has no nav controller or no current destination. A null label
        // produces the text "null".
        val destination = NavHostFragment.findNavController(this).currentDestination!!
        return "${destination.label}"
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Runs on every view creation, including when the screen returns from the back stack.
        UiUtils.logFragmentVisit(destinationLabel)

        try {
            // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding class
            val method = bindingClass.getDeclaredMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The receiver is null because inflate is static, and the returned view is not
            // attached to container.
            binding = method.invoke(null, inflater, container, false) as T
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        try {
            val viewModelProvider = ViewModelProvider(this, viewModelFactory)
            // View model class is the second type argument given by the subclass
            val type = javaClass.genericSuperclass as ParameterizedType
            // The owner is this fragment, so the view model outlives view recreation.
            viewModel = viewModelProvider[type.actualTypeArguments[1] as Class<V>]
        } catch (e: Exception) {
            ErrorLog.report()
        }

        // Onboarding story screens keep their own transitions
        val isExcluded = binding is FragmentOnboardingStory1Binding
                || binding is FragmentOnboardingStory2Binding
                || binding is FragmentOnboardingStory3Binding
                || binding is FragmentOnboardingStory4Binding
                || binding is FragmentOnboardingStory5Binding
                || binding is FragmentOnboardingStory6Binding
                || binding is FragmentOnboardingStory7Binding

        // Runs on every view creation, so transitions assigned earlier, such as in onCreate, are
        // overwritten.
        if (!isExcluded) {
            enterTransition = Fade(Fade.IN)
            exitTransition = Fade(Fade.IN)
        }
        // Runs on every view creation, so a screen that hides the bottom navigation must do so
        // after this call.
        activity?.setBottomNavVisibility(View.VISIBLE)
        return binding.root
    }

    // Binding class is the first type argument given by the subclass
    @Suppress("UNCHECKED_CAST")
    val bindingClass: Class<T>
        get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>

    // Runs the event only on the first call
    fun invokeOnce(event: () -> Unit) {
        if (oneShotEnabled) {
            oneShotEnabled = false
            event.invoke()
        }
    }

    fun navigateBack() {
        try {
            Navigation.findNavController(binding.root).navigateUp()
        } catch (e: Exception) {
            ErrorLog.report()
        }
    }

    fun navigate(directions: NavDirections?) {
        try {
            // Passes only the action id and arguments, with no NavOptions. A null directions value
            // throws here and is reported through ErrorLog.
            Navigation.findNavController(binding.root).navigate(directions!!.actionId, directions.arguments, null)
        } catch (e: Exception) {
            ErrorLog.report()
        }
    }

    fun showToast(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun <E> DataFlow<E>.subscribeToDataBase(event: (E) -> Unit) {
        // Bound to the fragment's lifecycle, not the view's. Each call launches another collector,
        // which is active while the fragment is at least STARTED.
        flowWithLifecycle(this@BaseFragment.lifecycle).onEach { event(it) }.launchIn(lifecycleScope)
    }

    val firstOnboardingPaywallType: Double
        get() {

        val paywallEntry = localRepository.getFirstOnboardingPaywall()

        val value = paywallEntry?.json?.get("paywallType")

        // A Double such as 2.0 is returned as it is. A missing entry, null json or a non-Double
        // value such as an Int 2 falls through to 3.0.
        if (value is Double) return value

        return 3.0
    }

    val secondOnboardingPaywallType: Double
        get() {

        // Uses the same lookup and the same 3.0 fallback as firstOnboardingPaywallType, but with
        // the second onboarding entry.
        val paywallEntry = localRepository.getSecondOnboardingPaywall()

        val value = paywallEntry?.json?.get("paywallType")

        if (value is Double) return value

        return 3.0
    }

    val defaultPaywallType: Double
        get() {

        // Uses the same lookup and the same 3.0 fallback, but with the default paywall entry.
        val paywallEntry = localRepository.getDefaultPaywall()

        val value = paywallEntry?.json?.get("paywallType")

        if (value is Double) return value

        return 3.0
    }

    // The names the screens use for the members above.

    val mainActivity: MainActivity?
        get() = activity

    val _binding: T
        get() = binding

    fun viewBinding(): T = binding

    fun viewModel(): V = viewModel

    fun navigateTo(directions: NavDirections) = navigate(directions)

    /**
     * ActionOnlyNavDirections carries no arguments, so navigate receives this id and an empty
     * Bundle.
     */
    fun navigateTo(id: Int) = navigate(ActionOnlyNavDirections(id))

    fun navigateSafe(directions: NavDirections) = navigate(directions)

    fun navigateToDirection(directions: NavDirections, navOptions: NavOptions? = null) {
        try {
            // Unlike navigate, this uses the NavDirections overload and passes navOptions through.
            Navigation.findNavController(binding.root).navigate(directions, navOptions)
        } catch (e: Exception) {
            ErrorLog.report()
        }
    }

    fun goBack() = navigateBack()

    /** The screen name used in analytics is the destination label. */
    @get:JvmName("screenNameValue")
    val screenName: String
        get() = destinationLabel

    /**
     * Like every screen-name form, this reads destinationLabel, so it throws in the same cases.
     */
    fun getScreenName() = destinationLabel

    fun screenName() = destinationLabel

    fun currentScreenName() = destinationLabel

    fun getAnalyticsPrefix() = destinationLabel

    /** The generation screens call these from onViewCreated, when the view exists: the block runs at once. */
    fun afterViewCreated(block: () -> Unit) = block()

    /**
     * Runs block at once, like afterViewCreated.
     */
    fun onReady(block: () -> Unit) = block()

    /** Collects [flow] into [event] while the view is started; the collection ends with the view. */
    fun <E> observe(flow: Flow<E>, event: (E) -> Unit) {
        flow.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { event(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun <E> addOnFlowListener(flow: Flow<E>, event: (E) -> Unit) = observe(flow, event)

    fun <E> observeFlowCollect(flow: Flow<E>, event: (E) -> Unit) = observe(flow, event)
    fun showMessage(text: String?) = showToast(text)

    /** My photos' form of [subscribeToDataBase]: [block] starts the screen's collectors. */
    fun observeData(block: () -> Unit) = block()

    /**
     * Ties collection to the fragment's lifecycle, whereas observe ties it to the view's
     * lifecycle.
     */
    fun <E> collectFlow(flow: DataFlow<E>, event: (E) -> Unit) = flow.subscribeToDataBase(event)
}

/** The Java-getter call form some screens use for [BaseFragment.binding] and [BaseFragment.viewModel]. */
fun <T : ViewDataBinding> BaseFragment<T, *>.getBinding(): T = binding

fun <V : ViewModel> BaseFragment<*, V>.getViewModel(): V = viewModel
