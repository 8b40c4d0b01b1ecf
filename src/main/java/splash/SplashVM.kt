/*
 * Holds the splash screen's state flows and starts the loading job, the template preload and
 * per-style image preloading; the helper objects it builds all share its flows.
 */
package splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.daltaza.editor.domain.StyleModelWithGender
import com.daltaza.editor.net.Hosts
import com.daltaza.editor.ui.fragment.splashscreen.SplashState
import com.daltaza.editor.ui.fragment.splashscreen.SplashVMPreloadTemplates
import com.daltaza.editor.ui.fragment.splashscreen.SplashVMStartLoading
import java.util.Timer
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import provider.ContextProvider
import ui.helpers.toSnakeCase

/**
 * The splash screen's loading, shared at activity scope: MainActivity marks the remote config
 * loaded, the splash screen runs the progress bar and routes when it ends.
 */
class SplashVM : ViewModel() {

    /** Set by MainActivity once remote config is fetched and activated. */
    val remoteConfigLoaded = MutableStateFlow(false)
    /**
     * This is the same flow as remoteConfigLoaded, exposed read-only; navigator and configCache
     * read it too.
     */
    val configLoaded: StateFlow<Boolean> = remoteConfigLoaded

    private val _states = MutableStateFlow<SplashState>(SplashState.Start)
    val states: StateFlow<SplashState> = _states
    val events = SplashEvents(_states)
    val navigator = SplashNavigator(remoteConfigLoaded)
    val configCache = ConfigCache(remoteConfigLoaded)

    /** Pause between two of the 101 progress steps, so the bar fills in about three seconds. */
    var delayMillis = 30L
    var currentProgress = 0

    fun startLoading() {
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared;
        // Timer(true) runs its thread as a daemon.
        viewModelScope.launch { SplashVMStartLoading(Timer(true), this@SplashVM, IntRef()).run() }
    }

    fun preloadTemplates() = SplashVMPreloadTemplates(this).run()

    /** Warms the image cache with the template the home list shows for this style and index. */
    fun addStyle(style: StyleModelWithGender, position: Int) {
        // Does nothing when no context has been provided yet.
        val context = ContextProvider.instance?.context ?: return
        // The URL is the photos host, then the style name in snake case, then template_ and the
        // index. Position 2 gives a name ending in template_2.webp, so a later load of that exact
        // URL can come from the cache.
        Glide.with(context).load("${Hosts.photos}${style.styleName.toSnakeCase()}/template_$position.webp").preload()
    }
}
