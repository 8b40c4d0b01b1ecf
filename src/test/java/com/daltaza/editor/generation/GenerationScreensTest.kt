package com.daltaza.editor.generation

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.daltaza.editor.MainActivity
import com.daltaza.editor.NoNameApplication
import com.daltaza.editor.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
class GenerationScreensTest {

    private val app = ApplicationProvider.getApplicationContext<NoNameApplication>()

    @Before
    fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun idle(seconds: Long) = repeat((seconds * 10).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun homeListsCategories() {
        AppPrefs.putBoolean("IS_USER_END_ONBOARDING", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(6)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.rvCategories)
        assertEquals(3, list.adapter!!.itemCount)
    }
}
