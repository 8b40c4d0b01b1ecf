/*
 * Small views over SplashVM's flows: one posts splash states and two read the remote-config flag,
 * while the aliases give SplashVM and two of the states extra names.
 */
package splash

import com.daltaza.editor.ui.fragment.splashscreen.SplashState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

typealias SplashViewModel = SplashVM

typealias LoadingProgress = SplashState.Progress

typealias LoadingFinished = SplashState.ConfigLoaded

/** Where the loading loop reports; the splash screen collects the result as states. */
class SplashEvents(private val states: MutableStateFlow<SplashState>) {
    fun post(state: SplashState) {
        // Setting a StateFlow's value keeps only the latest state and skips any state equal to the
        // current one.
        states.value = state
    }
}

/** Where the splash goes when loading ends: routing depends on whether remote config loaded. */
class SplashNavigator(private val configLoaded: StateFlow<Boolean>) {
    fun navigationTarget() = configLoaded.value
}

/** The remote config as the splash sees it: loaded this session, or styles already active. */
class ConfigCache(private val configLoaded: StateFlow<Boolean>) {
    fun isReady() = configLoaded.value

    /**
     * Returns the styles JSON only when its value came from the remote fetch; default or static
     * values give null.
     */
    fun cached(): String? = FirebaseRemoteConfig.getInstance().getValue("FULL_STYLES_JSON_WITH_GENDER")
        .takeIf { it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE }?.asString()
}
