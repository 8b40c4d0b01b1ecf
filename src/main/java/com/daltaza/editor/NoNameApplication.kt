/*
 * Sets up process-wide services once, when the application is created and before any activity.
 * onCreate runs the SDK initializer, Caltalia, Firebase Analytics, AppsFlyer and Galdelia in turn;
 * only the Caltalia and AppsFlyer blocks catch throws, which are just logged. It then builds the
 * Dagger component, injects this object and publishes both through the companion. Attribution ids
 * flow into Caltalia: the AppsFlyer UID directly, and the Firebase app instance id through
 * initializeAnalytics.
 */
package com.daltaza.editor

import android.app.Application
import android.util.Log
import androidx.work.Configuration
import caltalia.CaltaLiaListener
import attribution.ConversionListener
import callbacks.ActivityLifecycleHandler
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.CaltaliaAttributionProvider
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.galdelia.android.GaldeliaSDK
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.di.AppComponent
import di.DaggerAppComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import provider.ContextProvider
import startup.SdkInitializer

class NoNameApplication:Application(), HasAndroidInjector, Configuration.Provider {

    companion object {
        /**
         * Assigned only at the end of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var appComponent:AppComponent
        /**
         * Null until onCreate finishes.
         */
        @JvmStatic
        var instance: NoNameApplication? = null
    }

    @Inject
    lateinit var dispatchingAndroidInjector:DispatchingAndroidInjector<Any>

    /**
     * Returns the injector filled by appComponent.inject(this), so it is only usable after that
     * call in onCreate.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Stays uninitialized if Caltalia setup throws, and reading it then throws.
     */
    lateinit var caltaLiaListener:CaltaLiaListener


    override fun onCreate() {
        super.onCreate()
        SdkInitializer.init(applicationContext)
        kotlin.run {
            try {
                val caltalia = Caltalia
                caltalia.start(
                    context = this@NoNameApplication,
                    apiKey = getString(R.string.caltalia_api_key)
                )
                caltalia.collectDeviceIdentifiers()
                // The listener gets an empty queue before it is registered, and the field is
                // assigned last, so it is set only when every earlier Caltalia call succeeded.
                val l = CaltaLiaListener()
                l.queueList = arrayListOf()
                caltalia.setListener(l)
                caltaLiaListener = l
            } catch (e: Throwable) {
                // A failure only logs, and start-up continues with the later Caltalia calls.
                Log.e("QQQ", "setupCaltaLia: Fail")
            }
        }
        kotlin.run {
    // The user id comes from Caltalia, so this block must run after Caltalia.start.
    FirebaseAnalytics.getInstance(this).setUserId(Caltalia.userId())
    // The Firebase app instance id is passed to Caltalia as attribution; failure and cancellation
    // are ignored.
    FirebaseAnalytics.getInstance(this).getAppInstanceId().addOnSuccessListener(
        ::initializeAnalytics
    ).addOnFailureListener { }.addOnCanceledListener { }
    ContextProvider.instance = ContextProvider(applicationContext)
        }
        kotlin.run {
            try {
                // conversionListener is declared further down but is initialised during
                // construction, so it is already set here.
                AppsFlyerLib.getInstance().init(
                    this@NoNameApplication.getString(R.string.appsflyer_api_key),
                    conversionListener,
                    this@NoNameApplication
                )



                AppsFlyerLib.getInstance()
                    .start(this@NoNameApplication,this@NoNameApplication.getString(R.string.appsflyer_api_key))

                val afRevenueBuilder =
                    AppsFlyerAdRevenue.Builder(this@NoNameApplication).build()
                AppsFlyerAdRevenue.initialize(afRevenueBuilder)
                // Any throw from init onward skips the remaining steps, so the AppsFlyer UID
                // reaches Caltalia only when init, start and ad revenue setup all succeeded.
                val afId = AppsFlyerLib.getInstance().getAppsFlyerUID(this@NoNameApplication)
                Caltalia.addAttribution(
                    CaltaliaAttributionProvider.appsFlyer,
                    null,
                    afId
                )

            } catch (e: Throwable) {
                Log.e("QQQ", "initializeAppsFlyer: Fail")
            }
        }

        FirebaseApp.initializeApp(this)

        // Galdelia starts on an IO thread, and this scope is not tied to any lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            GaldeliaSDK.getInstance(
                this@NoNameApplication,
                getString(R.string.galdelia_sdk_key)
            ).setAppStoreType(GaldeliaSDK.AppStoreType.googleplay)
        }

        val appComponent =
            DaggerAppComponent.builder().application(this).build()

        // The companion fields are assigned only after inject and initialize return, since
        // activities inject themselves through appComponent.
        appComponent.inject(this)
        appComponent.initialize()

    registerActivityLifecycleCallbacks(ActivityLifecycleHandler())
        // The local appComponent shadows the companion property, so the qualifier is needed to
        // publish it.
        NoNameApplication.appComponent = appComponent
        NoNameApplication.instance = this
    }

    private val conversionListener = ConversionListener()

    /** No manifest merging here, so WorkManager starts on first use from this configuration. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

  /**
   * Registers the Firebase app instance id with Caltalia as the firebase identifier, with no extra
   * data.
   */
  private fun initializeAnalytics(result: String){
        Caltalia.addAttribution(
            provider = CaltaliaAttributionProvider.firebase,
            data = null,
            identifier = result)
  }




}
