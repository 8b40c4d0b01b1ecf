/*
 * Runs one full app start with fakes on the network side. The server comes up first, then
 * connectivity is faked as validated and the config value is seeded, all before the activity is
 * built, so they are already in place when it starts. Screen changes print while the looper runs,
 * and afterwards the decor view is drawn into a bitmap and written as a PNG.
 */
package com.daltaza.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The start command's host (README): Robolectric stands for the device. Starts the local server,
 * launches the app from its launcher activity on a validated network, runs the main looper for
 * `launch.seconds` (10), prints each screen it reaches and saves the window to `launch.png`
 * (target/start.png). Run by name only; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        val server = LocalServer().apply { start() }
        println("local server: ${server.address}")
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The fake capabilities are attached to the current active network, so capability queries
        // for that network report it validated.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        // The remote config backend's part: the fal.ai key, which MainActivity fetches and activates.
        FirebaseRemoteConfig.getInstance().remoteValues["KEY"] = "local-key"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // NavController reports the current destination to a new listener at once, so the screen
        // reached during setup is printed as well.
        host.navController.addOnDestinationChangedListener { _, destination, _ -> println("screen: ${destination.label}") }
        // Ten 100 ms steps per second: the default of 10 gives 100 steps, which is ten seconds of
        // looper time.
        repeat(System.getProperty("launch.seconds", "10").toInt() * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        val window = activity.window.decorView
        val picture = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(picture))
        val file = File(System.getProperty("launch.png", "target/start.png"))
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream even if
        // compress throws.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("window saved to ${file.absolutePath}")
        server.stop()
    }
}
