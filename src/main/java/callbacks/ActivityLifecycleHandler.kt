/*
 * Each time an activity is created, registers one fragment callback on that activity's support
 * fragment manager, and the callback hands each qualifying fragment to the activity's own
 * injector. The other activity callbacks do nothing.
 */
package callbacks

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.di.ViewModelHost
import dagger.android.HasAndroidInjector

/**
 * Injects every fragment that hosts a view model just before it attaches, through the injector
 * of its activity. Nothing else triggers fragment injection.
 */
class ActivityLifecycleHandler : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Activities that lack either type get no callback, so the fragments they host are never
        // injected.
        if (activity !is FragmentActivity || activity !is HasAndroidInjector) return
        // The true flag makes the callback recursive, so fragments nested in child fragment
        // managers are injected too.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                // Pre-attach runs before the fragment's onAttach and onCreate, so the injected
                // fields are set before either of them reads them.
                override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                    if (f is ViewModelHost) activity.androidInjector().inject(f)
                }
            },
            true
        )
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
