/*
 * Drives photo generation end to end under Robolectric through the app's own dependency graph.
 * Each test stores a selfie data URI and a remote-config key, and points the app at a local HTTP
 * server through the daltaza.server system property. `generate` enqueues work through the
 * controller the component supplies, then polls WorkManager until the unique work
 * photo_generation_worker_tag has finished. Results are read back from the Room progress and photo
 * DAOs and from the files their paths name. Other tests call the photo and paywall background
 * repositories directly, and one swaps in a failing server to count POSTs.
 */
package com.daltaza.editor.data

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaProduct
import com.daltaza.editor.LocalServer
import com.daltaza.editor.NoNameApplication
import cd.GenerationFailed
import com.daltaza.editor.data.database.AppDatabase
import com.daltaza.editor.data.repositoryimpl.GeneratedPhotoRepositoryImpl
import com.daltaza.editor.data.repositoryimpl.PaywallBgRepositoryImpl
import com.daltaza.editor.data.repositoryimpl.RetryGenerationRepositoryImpl
import com.daltaza.editor.net.NetService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import onboarding.PhotoGenerationController
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import prefs.AppPrefs
import dd.PaywallPrompts
import entity.PaywallBgEntity
import jd.PaywallBgRepository

/** The generation job through the app's own graph, against stubs/server/LocalServer.java. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoGenerationTest {

    /**
     * One server serves the whole class: it is started before the first test and stopped after the
     * last, so tests share it and must not stop it themselves.
     */
    companion object {
        private val server = LocalServer()

        @BeforeClass
        @JvmStatic
        fun startServer() = server.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * The application Robolectric builds for each test; it is the context used for WorkManager and
     * the repository built by hand.
     */
    private val app = ApplicationProvider.getApplicationContext<NoNameApplication>()
    /**
     * Re-read on every access, so each use sees the component the current application holds rather
     * than one cached by an earlier test.
     */
    private val component get() = NoNameApplication.appComponent
    /**
     * Cast because the provider's declared type does not expose the DAO accessors the assertions
     * need.
     */
    private val database get() = component.appDatabaseProvider.get() as AppDatabase

    @Before
    fun setUp() {
        // Set again before every test because the failing-server test redirects the property, and
        // the later runs in that test show the app's requests follow it.
        System.setProperty("daltaza.server", server.address)
        // Installs the test WorkManager on this application, so the work the controller enqueues
        // runs in the test process and can be queried by its unique name.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // The key set here is the value the first test later checks never reaches the HTTP log.
        FirebaseRemoteConfig.getInstance().apply { remoteValues["KEY"] = "test-key"; fetch(); activate() }
        // A plain 300×300 skin-toned bitmap is enough input for the generation requests the local
        // server answers.
        val selfie = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(224, 172, 140)) }
        // JPEG at quality 50 keeps the encoded selfie, and therefore the request body, small.
        val jpeg = ByteArrayOutputStream().also { selfie.compress(Bitmap.CompressFormat.JPEG, 50, it) }.toByteArray()
        // Stored with the data URI prefix, the form in which the generation sends the selfie.
        AppPrefs.putString("MAIN_USER_PHOTO_BASE64", "data:image/jpeg;base64," + Base64.encodeToString(jpeg, Base64.DEFAULT))
    }

    /**
     * Template images are fetched from the local server, for example template(2) gives the server
     * address followed by assets/droid/old_money/template_2.webp.
     */
    private fun template(n: Int) = "${server.address}assets/droid/old_money/template_$n.webp"

    /** Enqueues through the controller the graph hands out and waits for the unique work to end. */
    private fun generate(vararg templates: String) {
        (component.userRepository.get() as PhotoGenerationController).enqueuePhotoGeneration(templates.toList())
        // The work is looked up by its unique name, not by an id, because the controller does the
        // enqueueing.
        val work = WorkManager.getInstance(app)
        // At most 600 polls of 50 ms, about 30 s; on timeout the loop simply ends and the caller's
        // assertions decide the outcome.
        repeat(600) {
            // `all` is true on an empty list, so if nothing was enqueued under this name the wait
            // returns at once.
            if (work.getWorkInfosForUniqueWork("photo_generation_worker_tag").get().all { it.state.isFinished }) return
            Thread.sleep(50)
        }
    }

    /**
     * `first()` takes the flow's current emission, a snapshot of the progress row at the time of
     * the call; the `?.state` reads in the tests allow it to be null.
     */
    private fun progress() = runBlocking { database.generationProgressDao().observeProgress().first() }

    /**
     * Same snapshot approach for the generated photos table.
     */
    private fun photos() = runBlocking { database.generatedPhotoDao().getAllPhotos().first() }

    @Test
    fun generationStoresEachPhotoOnDiskAndInRoomAndFinishes() {
        // StringBuffer is synchronized, so log records published from worker threads can append
        // safely while the test thread later reads it.
        val logged = StringBuffer()
        // OkHttp's logger is looked up by this java.util.logging name; a handler on it sees every
        // line the client logs.
        val httpLog = Logger.getLogger("okhttp3.OkHttpClient")
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged.append(record.message).append('\n') }
            override fun flush() {}
            override fun close() {}
        }
        httpLog.addHandler(handler)
        generate(template(1), template(2))
        // Removed right after the run so later tests do not keep appending to this buffer.
        httpLog.removeHandler(handler)
        // The calls are logged, the key and the bodies are not.
        assertTrue(logged.contains("--> POST"))
        // Neither the API key nor any base64 image body may appear in what was logged.
        assertFalse(logged.contains("test-key") || logged.contains("base64"))
        val photos = photos()
        assertEquals(2, photos.size)
        // Counting distinct paths whose files are non-empty requires the two photos to be stored
        // in two separate files, not one shared file.
        assertEquals(2, photos.map { it.imagePath }.distinct().count { File(it).length() > 0 })
        assertEquals("finished", progress()?.state)
    }

    @Test
    fun faceSwapFailingThreeTimesEndsAsAFailedPhotoAndTheRunStillFinishes() {
        // Counts only POSTs, the generation requests; GETs are not counted.
        val calls = AtomicInteger()
        // Port 0 lets the OS choose a free port, which is read back from the server's address
        // below.
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") {
                // Every POST gets a 500 and is counted; any other method, such as a template
                // download, gets a 404. The -1 length sends headers with no body.
                it.sendResponseHeaders(if (it.requestMethod == "POST") 500.also { calls.incrementAndGet() } else 404, -1)
                it.close()
            }
            start()
        }
        val failingHost = "http://127.0.0.1:${failing.address.port}/"
        // From here on requests go to the failing server; setUp restores the local server for the
        // next test.
        System.setProperty("daltaza.server", failingHost)
        // Built by hand from the same DAOs and API as the app's graph, so that makeRequest and
        // generationEvents can be called directly.
        val repository = GeneratedPhotoRepositoryImpl(
            app, database.generationProgressDao(), database.generatedPhotoDao(), database, NetService.api, RetryGenerationRepositoryImpl()
        )
        // Unlimited capacity means the collector's send never suspends, even if no receiver is
        // waiting yet.
        val events = Channel<Any>(Channel.UNLIMITED)
        runBlocking {
            // UNDISPATCHED starts the collection right away, so the subscription exists before
            // makeRequest runs and its failure event cannot be missed.
            val collector = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { repository.generationEvents.collect { events.send(it) } }
            // Templates still come from the local server, so only the POSTs fail, and makeRequest
            // reports the failure by returning false.
            assertFalse(repository.makeRequest("data:image/png;base64,AA==", "data:image/jpeg;base64,AA==", template(1)))
            // The failure must appear as the GenerationFailed event within 5 s.
            assertEquals(GenerationFailed, withTimeout(5000) { events.receive() })
            collector.cancel()
        }
        // One call through makeRequest produced exactly three POSTs.
        assertEquals(3, calls.get())

        // A template that can't be downloaded fails before any request; the run finishes all the same.
        generate(template(1), "${failingHost}missing/template_1.webp")
        // Stopped only after the run, because the second generation's requests still go to this
        // server.
        failing.stop(0)
        // 3 + 3: template(1) downloads from the local server and adds three more failing POSTs,
        // while the missing template gets a 404 on download and adds none.
        assertEquals(6, calls.get())
        // Neither the direct call nor the run stored a photo, yet the progress row below still
        // reaches "finished".
        assertEquals(0, photos().size)
        assertEquals("finished", progress()?.state)
    }

    @Test
    fun freeGenerationCountDropsOnlyForANonSubscriber() {
        // Starts each run of this test from a known count of two free generations.
        AppPrefs.putLong("AMOUNT_OF_FREE_GENERATIONS", 2)
        generate(template(1))
        // The first run leaves the count at 2.
        assertEquals(2, AppPrefs.getLong("AMOUNT_OF_FREE_GENERATIONS"))
        generate(template(2))
        // The second run drops it from 2 to 1.
        assertEquals(1, AppPrefs.getLong("AMOUNT_OF_FREE_GENERATIONS"))
        // Makes the purchase succeed instead of taking the store's default answer.
        Caltalia.setPurchaseResultForTest(BillingResponseCode.OK)
        Caltalia.purchase(Robolectric.buildActivity(Activity::class.java).get(), CaltaliaProduct("yearly", null), null) {}
        // The purchase result is delivered on the main looper, so it is run before the third
        // generation.
        shadowOf(Looper.getMainLooper()).idle()
        generate(template(3))
        // With the subscription active the count stays at 1.
        assertEquals(1, AppPrefs.getLong("AMOUNT_OF_FREE_GENERATIONS"))
    }

    @Test
    fun paywallBackgroundsAreGeneratedPerPromptAndStoredWhenTheFlagIsOn() {
        // The flag is set and activated before the repository reads it.
        FirebaseRemoteConfig.getInstance().apply { remoteValues["PAYWALL_GENERATED_BG"] = "2"; fetch(); activate() }
        // The gender picks which prompt list applies: the assertion below compares against the man
        // prompts.
        AppPrefs.putString("USER_GENDER", "man")
        // The graph hands out the paywall background repository through styleRepository, hence the
        // cast.
        val repository = component.styleRepository.get() as PaywallBgRepository
        val images = runBlocking { repository.generatePaywallBgImages(); repository.getBgImages() }
        // One stored image per man prompt, matched on the prompt's first element; both sides are
        // sorted, so the order of generation does not matter.
        assertEquals(PaywallPrompts.manPrompts.map { it.first }.sorted(), images.map { it.titleRes }.sorted())
        // Every stored image path must name a non-empty file.
        assertTrue(images.all { File(it.image).length() > 0 })
    }

    @Test
    fun swappedPaywallBackgroundsAreStoredWithTheirOwnFiles() {
        // Cast to the implementation, which has the overload that takes source entities and a
        // selfie.
        val repository = component.styleRepository.get() as PaywallBgRepositoryImpl
        // Two sources, indexes 1 and 2, both old_money templates from the local server.
        val sources = (1..2).map { PaywallBgEntity(basicImageUrl = template(it), basicImageUrlIndex = it, basicImageUrlStyle = "old_money") }
        // The `!!` relies on setUp having stored the selfie data URI.
        val swapped = runBlocking { repository.generatePaywallBgImages(sources, AppPrefs.getString("MAIN_USER_PHOTO_BASE64")!!) }
        // Two distinct non-empty files: each swapped background gets its own file.
        assertEquals(2, swapped.map { it.image }.distinct().count { File(it!!).length() > 0 })
        val stored = runBlocking { database.paywallBgImageDao().getAll() }
        // The rows in the DAO hold exactly the image paths the call returned, compared as sorted
        // lists with nulls dropped.
        assertEquals(swapped.mapNotNull { it.image }.sorted(), stored.mapNotNull { it.image }.sorted())
    }
}
