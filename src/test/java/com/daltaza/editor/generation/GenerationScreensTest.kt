package com.daltaza.editor.generation

import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.daltaza.editor.MainActivity
import com.daltaza.editor.NoNameApplication
import com.daltaza.editor.R
import com.daltaza.editor.data.database.AppDatabase
import com.daltaza.editor.domain.StyleModelWithGender
import com.daltaza.editor.ui.fragment.take_photoshoot.TakePhotoshootFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import prefs.AppPrefs

/** Home, Take photoshoot and the generation they start, against stubs/server/LocalServer.java. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenerationScreensTest {

    companion object {
        private lateinit var server: Process
        private lateinit var host: String

        /** The app logs whole request bodies (base64 images); kept quiet here. */
        private val httpLog = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient").apply { level = java.util.logging.Level.WARNING }

        @BeforeClass
        @JvmStatic
        fun startServer() {
            val log = File.createTempFile("local-server", ".log").apply { deleteOnExit() }
            server = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "stubs/server/LocalServer.java", "0")
                .redirectErrorStream(true).redirectOutput(log).start()
            repeat(300) { if (!log.readText().contains("listening on")) Thread.sleep(100) }
            host = log.readText().substringAfter("listening on ").lineSequence().first().trim()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.destroy()
            System.clearProperty("daltaza.server")
        }
    }

    private val app = ApplicationProvider.getApplicationContext<NoNameApplication>()

    @Before
    fun setUp() {
        System.setProperty("daltaza.server", host)
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        AppPrefs.putBoolean("IS_USER_END_ONBOARDING", true)
    }

    /** Runs the main looper (and lets the background threads work) until [done] or a minute. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun launch(): Pair<MainActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.navController.currentDestination?.id == R.id.homeFragment }
        return activity to host
    }

    /** A selfie on disk and as the data URI the generation sends. */
    private fun storeSelfie() {
        val selfie = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(224, 172, 140)) }
        val file = File(app.filesDir, "selfie.jpg").apply { outputStream().use { selfie.compress(Bitmap.CompressFormat.JPEG, 50, it) } }
        AppPrefs.putString("MAIN_USER_PHOTO_PATH", file.path)
        AppPrefs.putString("MAIN_USER_PHOTO_BASE64", "data:image/jpeg;base64," + Base64.encodeToString(file.readBytes(), Base64.DEFAULT))
    }

    @Test
    fun homeListsTheStylesWithPremiumBadgesAndAPickOpensItsPhotoshoot() {
        FirebaseRemoteConfig.getInstance().remoteValues["IS_FREE_GENERATION_LOGIC"] = "true"
        storeSelfie()
        val (activity, host) = launch()

        val categories = activity.findViewById<RecyclerView>(R.id.rvCategories)
        assertEquals(3, categories.adapter!!.itemCount)
        val trending = categories.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvStyles)
        val card = { position: Int ->
            trending.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            trending.findViewHolderForAdapterPosition(position)!!.itemView
        }
        val badge = { position: Int -> card(position).findViewById<View>(R.id.ivPremium).visibility }
        assertEquals(View.GONE, badge(0))
        assertEquals(View.VISIBLE, badge(1))

        card(1).performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.takePhotoshootFragment }
        val style = host.navController.currentBackStackEntry!!.arguments!!.getParcelable<StyleModelWithGender>("style")
        assertEquals("Old Money", style?.styleName)
    }

    @Test
    fun takingAPhotoshootGeneratesTheStylesPhotosIntoFilesAndRoomAndShowsThem() {
        FirebaseRemoteConfig.getInstance().remoteValues.putAll(mapOf("IS_FREE_GENERATION_LOGIC" to "true", "KEY" to "test-key"))
        storeSelfie()
        val (activity, host) = launch()
        host.navController.navigate(R.id.takePhotoshootFragment, bundleOf("style" to StyleModelWithGender("Red Carpet", 2, "woman", false)))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is TakePhotoshootFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as TakePhotoshootFragment
        idleUntil { screen.viewModel.generationState == "finished" }

        screen.binding.btnTakePhotoshoot.performClick()
        val result = activity.getString(R.string.label_result)
        idleUntil { screen.binding.tvTitle.text == result }

        val database = NoNameApplication.appComponent.networkProvider.get() as AppDatabase
        val photos = runBlocking { database.generatedPhotoDao().getAllPhotos().first() }
        assertEquals(2, photos.size)
        assertTrue(photos.all { File(it.imagePath).length() > 0 })
        assertEquals("finished", runBlocking { database.generationProgressDao().observeProgress().first() }?.state)
        assertEquals(View.VISIBLE, screen.binding.btnGenerateMore.visibility)
        assertEquals(2, screen.photosAdapter.itemCount)
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("photo_generation_worker_tag").get().single().state.isFinished)
    }
}
