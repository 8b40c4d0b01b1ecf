/*
 * Collects extension helpers for fragments, views, ranges, reflection and coroutines, plus a
 * UiUtils object that forwards to them for callers wanting static-style calls. Each of the three
 * paywall navigators maps a numeric step to a destination id with a when, packs the previous
 * screen, a placement string and optional extras into a Bundle, and navigates through the
 * fragment's NavController. Visit logging keeps a set of fragment names in shared preferences so
 * that a first visit emits an extra event. The only shared mutable state here is
 * unsafeLookupFactory, a reflective constructor that invokeDefaultMethod caches on first use.
 */
package ui.helpers

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.VideoView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.daltaza.editor.R
import com.daltaza.editor.domain.StyleModelWithGender
import com.daltaza.editor.net.Hosts
import prefs.AppPrefs
import fb.VersionInfo
import androidx.core.os.bundleOf
import java.io.EOFException
import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.HashSet
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.a_2
import kotlinx.coroutines.internal.c_2
import okio.Buffer
import app.editor.ui.VideoErrorListener
import app.editor.ui.VideoInfoListener
import app.editor.ui.VideoPreparedListener
import analytics.AnalyticsHolder
import pf.BackPressedHandler
import androidx.navigation.fragment.NavHostFragment
import pf.ResumableTask
import pf.ThreadContextJob
import q0.ValueFactory
import qe.RequiredModule
import u8.ContextExtractor
import u9.ComponentSpec
import u9.DependencySpec
import ua.ContextValueFactory
import uf.WrappedContinuation

/**
 * Holds the Lookup(Class, int) constructor found by invokeDefaultMethod; it is null until the
 * first call, and every later call reuses it.
 */
var unsafeLookupFactory: Constructor<*>? = null

fun Fragment.navigateSecondOnboardingPaywall(
    previousScreen: String,
    stylesList: List<String>?,
    step: Double?
) {
    val navController = NavHostFragment.findNavController(this)
    // Step is compared as a Double, so 3.0 matches, while null or any unlisted value such as 2.0
    // or 8.0 falls to billingFragment5; 5.0 goes to billingFragment6 and 6.0 to billingFragment7,
    // so ids do not track step numbers.
    val id = when (step) {
        3.0 -> R.id.onboardingFirstBillingFragment3
        4.0 -> R.id.billingFragment4
        5.0 -> R.id.billingFragment6
        6.0 -> R.id.billingFragment7
        7.0 -> R.id.billingFragment8
        else -> R.id.billingFragment5
    }
    val bundle = Bundle()
    bundle.putString("previousScreen", previousScreen)
    // A null stylesList stores a null array under the key, so the destination finds the key
    // present with a null value.
    bundle.putStringArray("stylesList", stylesList?.toTypedArray())
    bundle.putString("placement", "onb_second_paywall")
    navController.navigate(id, bundle, null)
}

infix fun IntRange.withStep(step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    // An IntRange's own step is always 1, so the result always ascends: (1..10) withStep 3 gives
    // 1, 4, 7, 10, and an empty range such as 5..1 stays empty.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}


public inline fun throwIfFailure(result: Result<*>) {
    // Rethrows the stored exception unchanged; a success returns normally whatever its value.
    result.exceptionOrNull()?.let { throw it }
}

fun createIntRange(start: Int, endExclusive: Int): IntRange = when {
    // When endExclusive is Int.MIN_VALUE, endExclusive - 1 would wrap to Int.MAX_VALUE, so that
    // case returns the empty range; otherwise createIntRange(2, 5) gives 2..4 and
    // createIntRange(5, 5) the empty 5..4.
    endExclusive <= Int.MIN_VALUE -> IntRange.EMPTY
    else -> IntRange(start, endExclusive - 1)
}



fun Fragment.showSystemBars() {
    // From API 30 the insets controller shows only the status bars, and a null controller does
    // nothing; older versions clear FLAG_FULLSCREEN instead. requireActivity throws if the
    // fragment is not attached.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        requireActivity().window.insetsController?.show(
            WindowInsets.Type.statusBars()
        )
    } else {
        requireActivity().window.clearFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }
}

fun createOnBackPressedDispatcher(): BackPressedHandler {
    // The handler is built with true and has initParentJob(null) called before it is returned, so
    // callers receive it already past that step.
    return BackPressedHandler(true).apply {
        initParentJob(null)
    }
}

fun Fragment.addBackPress(onBackPressedCallback: OnBackPressedCallback.() -> Unit): OnBackPressedCallback {
    // Bound to viewLifecycleOwner, so the callback is removed when the fragment's view is
    // destroyed; this must run while a view exists, since viewLifecycleOwner throws otherwise.
    return requireActivity().onBackPressedDispatcher.addCallback(
        owner = viewLifecycleOwner,
        onBackPressed = onBackPressedCallback
    )
}

fun logFragmentVisit(fragmentName: String) {
    val prefs = AppPrefs.sharedPreferences
    // The Elvis covers a null from getStringSet; the set returned by SharedPreferences must not be
    // changed in place, which is why the first-visit branch copies it before adding.
    val visitedFragments = prefs.getStringSet("FO_VISIT_KEY", HashSet()) ?: HashSet()

    // A name already in the set logs only all_<name>.
    if (visitedFragments.contains(fragmentName)) {
        val bundle = bundleOf("item" to 1)
        AnalyticsHolder.getAnalytics().logEvent(bundle, "all_$fragmentName")
    } else {
        // First visit: store the copy with the new name, then log fo_<name> followed by
        // all_<name>, so "home" yields fo_home then all_home; apply() writes the preference
        // asynchronously.
        val updatedSet = visitedFragments.toMutableSet().apply { add(fragmentName) }
        prefs.edit().putStringSet("FO_VISIT_KEY", updatedSet).apply()

        val firstBundle = bundleOf("item" to 1)
        AnalyticsHolder.getAnalytics().logEvent(firstBundle, "fo_$fragmentName")
        val allBundle = bundleOf("item" to 1)
        AnalyticsHolder.getAnalytics().logEvent(allBundle, "all_$fragmentName")
    }
}

fun checkNotNullWithTemplate(
  reference: RequiredModule?, errorMessageTemplate: String, clazz: Class<*>) {
  // A non-null reference returns at once; the template is only checked when it is about to be
  // used.
  if (reference == null) {
    if (!errorMessageTemplate.contains("%s")) {
      throw IllegalArgumentException("errorMessageTemplate has no format specifiers")
    }
    // indexOf equals lastIndexOf only when "%s" occurs exactly once, since contains already ruled
    // out zero, so "missing %s" becomes "missing " plus the class's canonical name; two or more
    // occurrences reach the IllegalArgumentException.
    if (errorMessageTemplate.indexOf("%s") == errorMessageTemplate.lastIndexOf("%s")) {
      throw NullPointerException(errorMessageTemplate.replace("%s", clazz.canonicalName))
    }
    throw IllegalArgumentException("errorMessageTemplate has more than one format specifier")
  }
}

/* Throws when a provider method returned null. */
fun requireNonNullProvides(result: Any?) {
  result ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}



fun createFbComponent(fbKey: String, fbValue: String): ComponentSpec {
  // The spec is for VersionInfo with type 1, and its factory is a ValueFactory wrapping a new
  // VersionInfo(fbKey, fbValue) and the number 1.
  var builder = ComponentSpec.builder((VersionInfo::class.java))
  builder.type = 1
  builder.factory =
      ValueFactory(VersionInfo(fbKey, fbValue), 1)
  return builder.build()
}

fun Throwable.toFailure(): Result<Nothing> {
  return Result.failure(this)
}

/**
 * Uses the system display density rather than a Context's: at density 2.75, 16.dpToPx() is 44.0.
 */
fun Int.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

fun createContextComponent(creationCallback: String, context: ContextExtractor): ComponentSpec {
  var builder = ComponentSpec.builder((VersionInfo::class.java))
  builder.type = 1
  // Unlike createFbComponent, this spec declares a required Context dependency and hands the
  // callback string and extractor to ContextValueFactory.
  builder.addDependency(DependencySpec.required(Context::class.java))
  builder.factory =
      ContextValueFactory(1, creationCallback, context)
  return builder.build()
}

/**
 * Returns the color state list of a ColorDrawable, or of a ColorStateListDrawable (Q+),
 * or null for any other drawable.
 */
fun Drawable.toColorStateList(): ColorStateList? =
    when {
        this is ColorDrawable -> ColorStateList.valueOf(color)
        // ColorStateListDrawable exists only from API 29, and the && checks the SDK before the
        // type test, so older versions never evaluate it.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && this is ColorStateListDrawable -> {
            colorStateList
        }
        else -> null
    }


fun String.toSnakeCase(): String {
    // Replaces only spaces and lowercases with the default locale: "Old Money Style" becomes
    // "old_money_style", while tabs and hyphens pass through unchanged.
    return this.replace(" ", "_").lowercase()
}

/**
 * Throws ClassCastException for any KClass that does not implement ClassBasedDeclarationContainer.
 */
fun KClass<*>.toJavaClass(): Class<*> = (this as ClassBasedDeclarationContainer).jClass

val KClass<*>.toBoxedJavaClass: Class<*>
    get() {
        val jClass = (this as ClassBasedDeclarationContainer).jClass
        // Reference types return unchanged; primitives map by name to their wrapper classes, so
        // Int::class gives java.lang.Integer and the void class gives Void.
        if (!jClass.isPrimitive) return jClass
        return when (jClass.name) {
            "double" -> Double::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "void" -> Void::class.java
            "boolean" -> Boolean::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "short" -> Short::class.javaObjectType
            else -> jClass
        }
    }

fun StyleModelWithGender.buildPreviewUrls(): ArrayList<String> {
  val baseUrl = Hosts.assets
  // A null amountOfPhoto yields one URL, and 0 or a negative count leaves the list empty. With 3
  // and style "Old Money" the URLs end in old_money/template_1.webp to template_3.webp, each
  // directly after Hosts.assets with no separator added.
  val amount = this.amountOfPhoto ?: 1
  val styleName = this.styleName.toSnakeCase()
  val urlList: ArrayList<String> = arrayListOf()

  for (i in 1..amount) {
      urlList.add(baseUrl + styleName + "/template_" + i + ".webp")
  }
  return urlList
}

// Calls an interface's default method through a private Lookup constructor.
fun invokeDefaultMethod(
  receiverInterface: Class<*>,
  instance: Any?,
  defaultImpl: Method,
  args: Array<out Any?>
): Any? {
  // Opens the private Lookup(Class, int) constructor reflectively once and caches it; the mode -1
  // sets every access bit, which lets unreflectSpecial run the interface's default body on
  // instance instead of dispatching to an override.
  var lookupFactory = unsafeLookupFactory
  if (lookupFactory == null) {
    lookupFactory = MethodHandles.Lookup::class
      .java
      .getDeclaredConstructor(Class::class.java, Int::class.javaPrimitiveType)
      .apply { isAccessible = true }
    unsafeLookupFactory = lookupFactory
  }
  // bindTo fixes instance as the receiver, so args carries only the method's own parameters;
  // exceptions thrown by the default method propagate from invokeWithArguments.
  return (lookupFactory!!.newInstance(receiverInterface, -1) as MethodHandles.Lookup)
    .unreflectSpecial(defaultImpl, receiverInterface)
    .bindTo(instance)
    .invokeWithArguments(*args)
}

val Int.isOneOrTwo: Boolean
    get() = this == 1 || this == 2


fun isInternetAvailable(context: Context): Boolean {
    // With no connection activeNetwork may be null, and the capabilities lookup then gives null,
    // so the safe call yields false; VALIDATED means the system confirmed internet reachability,
    // not merely a connected link.
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(network)
    return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
}

/**
 * Reads at most the first 64 bytes from a copy, so the buffer itself is not consumed, and checks
 * up to 16 code points: newline passes as whitespace, NUL fails as a control character, and
 * running out early counts as text.
 */
val Buffer.isProbablyText: Boolean get() {
    try {
        val prefix = Buffer()
        val byteCount = if (size < 64L) size else 64L
        copyTo(prefix, 0L, byteCount)
        repeat(16) {
            if (prefix.exhausted()) return true
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (_: EOFException) {
        return false
    }
}

fun ImageView.adjustAspectRatio(drawable: Drawable) {
    val width = drawable.intrinsicWidth
    val height = drawable.intrinsicHeight
    // Here density is the view's own width-to-height aspect, not screen density. A 200x100
    // drawable in a 100x100 view gives finalRatio 2.0 and scaleX 2; a 100x200 drawable gives 0.5
    // and scaleY 2. Only the chosen axis is set; the other keeps its earlier scale.
    val density = this.width.toFloat() / this.height
    val ratio = width.toFloat() / height
    val finalRatio = ratio / density

    if (finalRatio >= 1f) {
        scaleX = finalRatio
    } else {
        scaleY = 1f / finalRatio
    }
}




fun ResumableTask<*>.dispatchResume(continuation: Continuation<Any?>, useResumeMode: Boolean) {
    // The state is taken once, and both the exception check and the success value read that same
    // state to build the Result handed to the continuation.
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result: Result<Any?> = if (exception != null) {
        exception.toFailure()
    } else {
        Result.success(getSuccessfulResult(state))
    }
    // Without useResumeMode the continuation is resumed directly; with it, continuation must be a
    // WrappedContinuation or the cast throws.
    if (useResumeMode) {
        // Resume the wrapped continuation in place, with its thread context set up.
        val wrapped = continuation as WrappedContinuation
        val delegate = wrapped.continuation
        val context = delegate.context
        // The returned value is kept so the finally block can pass it back after resumeWith,
        // whether or not resumeWith throws; a job is made only when that value differs from c_2.a.
        val oldValue = c_2.c(context, wrapped.countOrElement)
        val job: ThreadContextJob? = if (oldValue !== c_2.a) {
            a_2.f(delegate, context, oldValue)
        } else {
            null
        }
        try {
            delegate.resumeWith(result)
        } finally {
            // With no job the context always gets oldValue back; with a job, only when
            // clearThreadContext returns true.
            if (job == null || job.clearThreadContext()) {
                c_2.a(context, oldValue)
            }
        }
    } else {
        continuation.resumeWith(result)
    }
}


fun Fragment.hideSystemBars() {
    // Mirrors showSystemBars: only the status bars are hidden on API 30 and up, FLAG_FULLSCREEN is
    // set on older versions, and a null controller does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        requireActivity().window.insetsController?.hide(
            WindowInsets.Type.statusBars()
        )
    } else {
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }
}




 fun VideoView.setupVideoView(videoUri: Uri) {
    setVideoURI(videoUri)
    // Each listener receives this view, and the prepared listener receives it in both its
    // arguments.
    setOnErrorListener(VideoErrorListener(this))

    setOnInfoListener(VideoInfoListener(this))

    setOnPreparedListener(VideoPreparedListener(this, this))
}

fun Fragment.navigateDefaultPaywall(
    previousScreen: String,
    stylesList: List<String>? = null,
    isPremiumStyle: Boolean = true,
    step: Double? = null
) {
    val navController = NavHostFragment.findNavController(this)
    // Unlike the other navigators, 6.0 and 7.0 go to onboarding ids here, and null or any other
    // value falls to onboardingFirstBillingFragment3, the same destination as 6.0.
    val id = when {
        step == 4.0 -> R.id.billingFragment4
        step == 5.0 -> R.id.billingFragment6
        step == 6.0 -> R.id.onboardingFirstBillingFragment3
        step == 7.0 -> R.id.onboardingFirstBillingFragment4
        else -> R.id.onboardingFirstBillingFragment3
    }
    val bundle = Bundle()
    bundle.putString("previousScreen", previousScreen)
    bundle.putStringArray("stylesList", stylesList?.toTypedArray())
    bundle.putString("placement", "default_paywall")
    // Only this navigator sends isPremiumStyle, which defaults to true.
    bundle.putBoolean("isPremiumStyle", isPremiumStyle)
    navController.navigate(id, bundle, null)
}

/** [navigateDefaultPaywall] in the form Take photoshoot calls it: the screen's name and its paywall type. */
fun Fragment.navigateDefaultPaywallDefaults(screenId: String, paywallType: Double?) =
    navigateDefaultPaywall(screenId, step = paywallType)

fun Fragment.navigateFirstPaywall(previousScreen: String, step: Double?) {
    val navController = NavHostFragment.findNavController(this)
    // Steps 1.0 to 3.0 map to matching onboarding ids, and null or other values reuse
    // onboardingFirstBillingFragment3; this navigator sends no stylesList.
    val id = when (step) {
        1.0 -> R.id.onboardingFirstBillingFragment1
        2.0 -> R.id.onboardingFirstBillingFragment2
        3.0 -> R.id.onboardingFirstBillingFragment3
        4.0 -> R.id.billingFragment4
        5.0 -> R.id.billingFragment6
        else -> R.id.onboardingFirstBillingFragment3
    }
    val bundle = Bundle()
    bundle.putString("previousScreen", previousScreen)
    bundle.putString("placement", "onb_first_paywall")
    navController.navigate(id, bundle, null)
}

abstract class ListSelector {
    /**
     * Subclasses decide which entries of candidates are returned for key.
     */
    abstract fun select(key: String, candidates: List<*>): List<*>
}

/**
 * The helpers above in the `UiUtils.x(fragment, ...)` call form that many screens use; each
 * forwards to the one definition above.
 */
object UiUtils {
    @JvmStatic
    fun hideSystemBars(fragment: Fragment) = fragment.hideSystemBars()

    @JvmStatic
    fun showSystemBars(fragment: Fragment) = fragment.showSystemBars()

    @JvmStatic
    fun addBackPress(fragment: Fragment, onBackPressedCallback: OnBackPressedCallback.() -> Unit) =
        fragment.addBackPress(onBackPressedCallback)

    /**
     * The package-qualified name is needed, since an unqualified call would resolve to this member
     * and recurse.
     */
    @JvmStatic
    fun logFragmentVisit(fragmentName: String) = ui.helpers.logFragmentVisit(fragmentName)

    /** The paywalls log their opening as a visit, under these names. */
    fun trackPaywallOpen(fragmentName: String) = logFragmentVisit(fragmentName)

    fun onPaywallOpened(fragmentName: String) = logFragmentVisit(fragmentName)

    @JvmStatic
    fun isInternetAvailable(context: Context) = ui.helpers.isInternetAvailable(context)

    /**
     * Returns a Float, not an Int pixel count.
     */
    @JvmStatic
    fun dpToPx(value: Int) = value.dpToPx()

    @JvmStatic
    fun toSnakeCase(value: String) = value.toSnakeCase()

    @JvmStatic
    fun setupVideoView(videoView: VideoView, videoUri: Uri) = videoView.setupVideoView(videoUri)

    @JvmStatic
    fun navigateFirstPaywall(fragment: Fragment, previousScreen: String, step: Double?) =
        fragment.navigateFirstPaywall(previousScreen, step)

    @JvmStatic
    fun navigateSecondOnboardingPaywall(fragment: Fragment, previousScreen: String, stylesList: List<String>?, step: Double?) =
        fragment.navigateSecondOnboardingPaywall(previousScreen, stylesList, step)

    @JvmStatic
    fun navigateDefaultPaywall(
        fragment: Fragment,
        previousScreen: String,
        stylesList: List<String>? = null,
        isPremiumStyle: Boolean = true,
        step: Double? = null
    ) = fragment.navigateDefaultPaywall(previousScreen, stylesList, isPremiumStyle, step)

    /** The hidden test-crash button on paywall 7. */
    @JvmStatic
    fun forceCrash(): Nothing = throw RuntimeException("Test crash")
}
