package injection

import dagger.android.HasAndroidInjector

/**
 * An activity that injects the fragments it hosts through its own androidInjector().
 */
interface Injectable : HasAndroidInjector
