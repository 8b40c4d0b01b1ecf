/*
 * The states are sealed, so a when over SplashState needs no else branch; SplashVM aliases
 * splash.SplashVM here.
 */
package com.daltaza.editor.ui.fragment.splashscreen

/** What the splash shows: not started, loading progress, or done (with remote config loaded or not). */
sealed class SplashState {
    object Start : SplashState()

    data class Progress(val progress: Int) : SplashState()

    data class ConfigLoaded(val loaded: Boolean) : SplashState()
}

typealias SplashVM = splash.SplashVM
