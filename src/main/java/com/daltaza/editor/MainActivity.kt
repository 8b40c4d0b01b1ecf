/*
 * Hosts the bottom-navigation screen and ties start-up and reminder work to the activity
 * lifecycle. onCreate injects dependencies, wires the bottom bar to the navigation host, fetches
 * Remote Config, signs in anonymously, counts sessions and logs notification taps. onNewIntent
 * logs taps that reach a running instance. onStart cancels the pending reminder job and onStop
 * schedules it again for users who are not premium.
 */
package com.daltaza.editor

import analytics.AnalyticsHolder
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.daltaza.editor.base.BaseActivity
import com.daltaza.editor.data.worker.NotificationWorker
import com.daltaza.editor.databinding.ActivityMainBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import prefs.AppPrefs as Preferences
import repository.NotificationRepositoryImpl
import splash.SplashViewModel

class MainActivity : BaseActivity<ActivityMainBinding, ActivityMainVM>() {

    companion object {
        const val DEFAULT_INDEX = 0
          }

    private val splashViewModel: SplashViewModel by viewModels { viewModelFactory }

    private lateinit var navController: NavController

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

   /**
    * Only the ACTION_DEFAULT_NOTIFICATION action is logged, as the event
    * default_notification_clicked with item set to 1; a null intent or any other action does
    * nothing.
    */
   private fun handleNotificationIntent(intent: Intent?){
       if(intent==null){return}
          when(intent.action){
              "ACTION_DEFAULT_NOTIFICATION" -> {
                  val eventName = "default_notification_clicked"
                  val bundle = Bundle()
                  bundle.putInt("item", 1)
                  AnalyticsHolder.getAnalytics().logEvent(bundle, eventName)
              }
          }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are set before any later step
        // here reads them; it needs NoNameApplication.onCreate to have already assigned
        // appComponent.
        NoNameApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        val navFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        navController = (navFragment as NavHostFragment).navController
        binding.bottomNav.setupWithNavController(navController)
        binding.bottomNav.itemIconTintList=null
        // With a reselection listener set, tapping the current tab calls this empty block instead
        // of the item-selected listener, so it does not navigate again.
        binding.bottomNav.setOnItemReselectedListener {

        }
        kotlin.run {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder().build()
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // The viewmodel flag and daily generations step run only when both the fetch and the
            // activation succeed; a failed fetch leaves remoteConfigLoaded untouched.
            firebaseRemoteConfig.fetch().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    firebaseRemoteConfig.activate().addOnSuccessListener {
                        splashViewModel.remoteConfigLoaded.value = true
                        viewModel.addDailyGenerations()
                    }
                }
            }
        }
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(this) { }
        // The counter goes up on every onCreate, recreations included: a first launch reads the
        // default 0 and stores 1, and apply writes it in the background.
        val sessionNumber = Preferences.sharedPreferences.getInt("SESSION_NUMBER", 0)
        Preferences.sharedPreferences.edit().putInt("SESSION_NUMBER", sessionNumber + 1).apply()
        handleNotificationIntent(intent)
 
    }


    override fun setupViews(){}

    fun setBottomNavVisibility(visible:Int){
        binding.bottomNav.visibility =visible
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleNotificationIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        val notificationRepository = viewModel.notificationRepository as NotificationRepositoryImpl
        // The cast needs the repository to be NotificationRepositoryImpl, whose context supplies
        // WorkManager; cancelling here keeps no reminder queued while the activity is visible.
        WorkManager.getInstance(notificationRepository.context).cancelUniqueWork("NotificationWorker")
    }

    override fun onStop() {
        super.onStop()
        val notificationRepository = viewModel.notificationRepository as NotificationRepositoryImpl
        // Premium users get nothing scheduled; others get a one-time NotificationWorker 30 minutes
        // after the activity stops, under the same unique name that onStart cancels.
        if (!notificationRepository.subscriptionManager.isPremium()) {
            val workRequest = OneTimeWorkRequestBuilder<NotificationWorker>()
                .setInitialDelay(30, TimeUnit.MINUTES)
                .build()
            // APPEND_OR_REPLACE chains this request after unfinished work of that name, or starts
            // a new chain if the earlier one failed or was cancelled.
            WorkManager.getInstance(notificationRepository.context)
                .enqueueUniqueWork("NotificationWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest)
        }
    }

}
