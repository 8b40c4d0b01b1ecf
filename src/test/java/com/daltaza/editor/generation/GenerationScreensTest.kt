/*
 * Runs the main screens under Robolectric against a local server: Home, Take photoshoot, Select
 * best selfie, the progress screens and the paywall they lead to. `launch` builds MainActivity and
 * waits for the navigation host to reach home. `idleUntil` alternates main-looper time with short
 * real sleeps, so WorkManager and network threads progress while the UI runs. Helpers write a
 * selfie or face/card pictures as files, data URIs and user_photos rows, and a test purchase turns
 * the user into a subscriber. The tests then assert destinations and arguments, dialogs and
 * toasts, Room rows, files and the unique work photo_generation_worker_tag.
 */
package com.daltaza.editor.generation

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.daltaza.editor.LocalServer
import com.daltaza.editor.MainActivity
import com.daltaza.editor.NoNameApplication
import com.daltaza.editor.R
import com.daltaza.editor.data.database.AppDatabase
import com.daltaza.editor.domain.StyleModelWithGender
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaProduct
import com.daltaza.editor.tap
import com.daltaza.editor.ui.fragment.selectbestselfie.SelectBestSelfieFragment
import com.daltaza.editor.ui.fragment.take_photoshoot.TakePhotoshootFragment
import entity.UserPhotoEntity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import prefs.AppPrefs

/** Home, Take photoshoot and the generation they start, against stubs/server/LocalServer.java. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenerationScreensTest {

    /**
     * Shared by all tests in the class, started once before them and stopped after them.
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
     * The application instance for the current test, used for system services, file directories
     * and WorkManager.
     */
    private val app = ApplicationProvider.getApplicationContext<NoNameApplication>()

    @Before
    fun setUp() {
        // Points the app's requests at the local server; the templates built below come from the
        // same address.
        System.setProperty("daltaza.server", server.address)
        // Installs the test WorkManager so the generation work enqueued by the screens runs in
        // this process and can be queried.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // A validated capability on the active network makes the device look online to code that
        // checks connectivity.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Marks onboarding as done; `launch` waits for the home screen.
        AppPrefs.putBoolean("IS_USER_END_ONBOARDING", true)
    }

    /** Runs the main looper (and lets the background threads work) until [done] or a minute. */
    private fun idleUntil(done: () -> Boolean) {
        // A one-minute deadline; when it passes the loop just returns and the caller's assertions
        // decide.
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass moves the main looper's clock 100 ms, which also lets animations and
            // delayed posts advance.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A short real sleep gives worker and server threads time, since their work does not
            // follow the looper's clock.
            Thread.sleep(20)
        }
    }

    /**
     * Kept so a test can recreate the same activity, as the rotation test does.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun launch(): Pair<MainActivity, NavHostFragment> {
        // setup() takes the activity through create, start, resume and visible, so the navigation
        // host exists.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Home is the start screen only because setUp marked onboarding as done.
        idleUntil { host.navController.currentDestination?.id == R.id.homeFragment }
        return activity to host
    }

    /** A selfie on disk and as the data URI the generation sends. */
    private fun storeSelfie() {
        // The same plain 300×300 skin-toned square used as the selfie in every test that needs
        // one.
        val selfie = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(224, 172, 140)) }
        val file = File(app.filesDir, "selfie.jpg").apply { outputStream().use { selfie.compress(Bitmap.CompressFormat.JPEG, 50, it) } }
        // Both prefs describe the same image: the path names the file and the data URI holds its
        // bytes.
        AppPrefs.putString("MAIN_USER_PHOTO_PATH", file.path)
        AppPrefs.putString("MAIN_USER_PHOTO_BASE64", "data:image/jpeg;base64," + Base64.encodeToString(file.readBytes(), Base64.DEFAULT))
    }

    @Test
    fun homeListsTheStylesWithPremiumBadgesAndAPickOpensItsPhotoshoot() {
        // Enables the free-generation rules before the screens read the flag.
        FirebaseRemoteConfig.getInstance().remoteValues["IS_FREE_GENERATION_LOGIC"] = "true"
        storeSelfie()
        val (activity, host) = launch()

        val categories = activity.findViewById<RecyclerView>(R.id.rvCategories)
        // Home shows three categories.
        assertEquals(3, categories.adapter!!.itemCount)
        // The nested style list of the first category.
        val trending = categories.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvStyles)
        // Scrolls and runs the looper so the card at that position is bound before it is looked
        // up.
        val card = { position: Int ->
            trending.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            trending.findViewHolderForAdapterPosition(position)!!.itemView
        }
        val badge = { position: Int -> card(position).findViewById<View>(R.id.ivPremium).visibility }
        // Card 0 has no premium badge and card 1 has one.
        assertEquals(View.GONE, badge(0))
        assertEquals(View.VISIBLE, badge(1))
        // The preview is a template image from the photos host, here the local server.
        val preview = { card(1).findViewById<ImageView>(R.id.ivPhoto).drawable }
        // Waits until the preview has been loaded from the local server and set as a bitmap.
        idleUntil { preview() is BitmapDrawable }
        assertTrue(preview() is BitmapDrawable)

        // Tapping the premium card still opens its photoshoot screen.
        tap(card(1))
        idleUntil { host.navController.currentDestination?.id == R.id.takePhotoshootFragment }
        // The picked style is passed as the parcelable argument named style.
        val style = host.navController.currentBackStackEntry!!.arguments!!.getParcelable<StyleModelWithGender>("style")
        assertEquals("Old Money", style?.styleName)

        // the last category's cards come wholly into view above the bottom bar
        host.navController.popBackStack()
        // Home's views are recreated after the pop, so the list is found again instead of reusing
        // the old reference.
        idleUntil { activity.findViewById<View>(R.id.rvCategories) != null }
        val list = activity.findViewById<RecyclerView>(R.id.rvCategories)
        // Scrolls to the last category, index 2 of the three.
        list.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        // Taps the first card of that category.
        tap(list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.rvStyles).getChildAt(0))
        idleUntil { host.navController.currentDestination?.id == R.id.takePhotoshootFragment }
        assertEquals("Beach Vacation", host.navController.currentBackStackEntry!!.arguments!!.getParcelable<StyleModelWithGender>("style")?.styleName)
    }

    @Test
    fun takingAPhotoshootGeneratesTheStylesPhotosIntoFilesAndRoomAndShowsThem() {
        // Free-generation logic on, plus the key the generation requests need.
        FirebaseRemoteConfig.getInstance().remoteValues.putAll(mapOf("IS_FREE_GENERATION_LOGIC" to "true", "KEY" to "test-key"))
        storeSelfie()
        val (activity, host) = launch()
        // Opens Take photoshoot straight with a style argument, without going through home.
        host.navController.navigate(R.id.takePhotoshootFragment, bundleOf("style" to StyleModelWithGender("Red Carpet", 2, "woman", false)))
        // Waits until the new fragment is the primary navigation fragment before casting it.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is TakePhotoshootFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as TakePhotoshootFragment
        // The screen is ready once its view model reports "finished"; only then is the button
        // tapped.
        idleUntil { screen.viewModel.generationState == "finished" }

        tap(screen.binding.btnTakePhotoshoot)
        val result = activity.getString(R.string.label_result)
        // The title switching to the result label marks the run's end on screen.
        idleUntil { screen.binding.tvTitle.text == result }

        val database = NoNameApplication.appComponent.appDatabaseProvider.get() as AppDatabase
        val photos = runBlocking { database.generatedPhotoDao().getAllPhotos().first() }
        // Two photos were generated, each in a non-empty file.
        assertEquals(2, photos.size)
        assertTrue(photos.all { File(it.imagePath).length() > 0 })
        assertEquals("finished", runBlocking { database.generationProgressDao().observeProgress().first() }?.state)
        // After the run, Generate more is shown and the adapter holds both photos.
        assertEquals(View.VISIBLE, screen.binding.btnGenerateMore.visibility)
        assertEquals(2, screen.photosAdapter.itemCount)
        // Exactly one unique work ran under this name, and it has finished.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("photo_generation_worker_tag").get().single().state.isFinished)
    }

    /**
     * Read through the component on each access, like the one in PhotoGenerationTest.
     */
    private val database get() = NoNameApplication.appComponent.appDatabaseProvider.get() as AppDatabase

    /**
     * Templates for these tests come from the red_carpet folder on the local server.
     */
    private fun template(n: Int) = "${server.address}assets/droid/red_carpet/template_$n.webp"

    @Test
    fun generationProgressFollowsTheRunAndThenShowsMyPhotos() {
        FirebaseRemoteConfig.getInstance().remoteValues["KEY"] = "test-key"
        storeSelfie()
        val (activity, host) = launch()
        // The progress screen starts the generation from the template URLs passed as photoUrls.
        host.navController.navigate(R.id.generationProgressFragment, bundleOf("photoUrls" to arrayOf(template(1), template(2))))
        idleUntil { host.navController.currentDestination?.id == R.id.generationProgressFragment }
        // Back press during the run is asserted to leave the screen in place.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.generationProgressFragment, host.navController.currentDestination?.id)

        // When the run ends the screen moves on to My photos by itself.
        idleUntil { host.navController.currentDestination?.id == R.id.myPhotosFragment }
        assertEquals(R.id.myPhotosFragment, host.navController.currentDestination?.id)
        // One stored photo per template passed in, two here.
        assertEquals(2, runBlocking { database.generatedPhotoDao().getAllPhotos().first() }.size)
    }

    /** A photo in [dir]: a face (skin-toned oval with eyes and a mouth) or a flat card. */
    private fun picture(dir: File, name: String, face: Boolean): File {
        // A white 300×300 background; without the face drawing it is the flat card.
        val picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        if (face) Canvas(picture).apply {
            // A skin-toned oval 120 px wide and 200 px tall, centred horizontally.
            drawOval(90f, 50f, 210f, 250f, Paint().apply { color = Color.rgb(224, 172, 140) })
            val feature = Paint().apply { color = Color.rgb(40, 30, 30) }
            // Two dark eyes of radius 10 at y 120, 50 px apart, and below them a 50×10 mouth bar.
            drawCircle(125f, 120f, 10f, feature)
            drawCircle(175f, 120f, 10f, feature)
            drawRect(125f, 190f, 175f, 200f, feature)
        }
        // JPEG quality 90 keeps the drawn features sharp in the saved file.
        return File(dir, name).apply { outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
    }

    /** A stored user photo, as the upload leaves it: a file and its user_photos row. */
    private fun userPhoto(name: String, face: Boolean): String {
        // Written to filesDir, like a photo the app has already stored.
        val file = picture(app.filesDir, name, face)
        // The row points at the file just written, so the selection screen lists it.
        runBlocking { database.userPhotoDao().insert(UserPhotoEntity(file.path, false)) }
        return file.path
    }

    private fun subscribe(activity: Activity) {
        // Makes the test purchase succeed.
        Caltalia.setPurchaseResultForTest(BillingResponseCode.OK)
        Caltalia.purchase(activity, CaltaliaProduct("yearly", null), null) {}
        // The purchase answers on the main looper, so it is run here before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens Select best selfie with its [photos] stored photos and taps the [position]th item. */
    private fun openSelectBestSelfie(host: NavHostFragment, photos: Int, position: Int): SelectBestSelfieFragment {
        // Opens the screen with one template as stylesList; the chosen selfie is passed on with
        // it.
        host.navController.navigate(R.id.selectBestSelfieFragment, bundleOf("stylesList" to arrayOf(template(1))))
        // The adapter holds one item more than the stored photos: the first item adds photos.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? SelectBestSelfieFragment)?.adapter?.itemCount == photos + 1 }
        val screen = host.childFragmentManager.primaryNavigationFragment as SelectBestSelfieFragment
        // the list shows once the loading dialog is gone
        idleUntil { screen.binding.photosRecyclerView.isShown && screen.binding.photosRecyclerView.findViewHolderForAdapterPosition(position) != null }
        // Tapping selects the photo at that position; position 0 would open the picker instead.
        tap(screen.binding.photosRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView)
        return screen
    }

    /** Opens Select best selfie with the two stored photos, picks the [position]th and presses select. */
    private fun selectSelfie(host: NavHostFragment, position: Int): SelectBestSelfieFragment =
        openSelectBestSelfie(host, 2, position).also { tap(it.binding.selectButton) }

    @Test
    fun theSelectedSelfieWithAFaceBecomesTheMainPhotoAndGoesOnToTheGeneration() {
        // No storeSelfie here: the main photo can only come from the selection.
        val (activity, host) = launch()
        subscribe(activity)
        // Inserted card first, face second; with the add item at 0, position 1 is the card and 2
        // the face.
        userPhoto("a_card.jpg", face = false)
        val face = userPhoto("b_face.jpg", face = true)

        // Position 2 selects the face and then presses select.
        selectSelfie(host, 2)
        idleUntil { host.navController.currentDestination?.id == R.id.generationProgressFragment }
        assertEquals(R.id.generationProgressFragment, host.navController.currentDestination?.id)
        // The progress screen gets the same template list that Select best selfie was opened with.
        assertEquals(listOf(template(1)), host.navController.currentBackStackEntry!!.arguments!!.getStringArray("photoUrls")!!.toList())
        // The selected file becomes the main photo path, and its data URI is stored with a JPEG
        // prefix.
        assertEquals(face, AppPrefs.getString("MAIN_USER_PHOTO_PATH"))
        assertTrue(AppPrefs.getString("MAIN_USER_PHOTO_BASE64")!!.startsWith("data:image/jpeg;base64,"))
    }

    @Test
    fun aSelfieWithoutAFaceIsRejectedAndTheScreenStaysReady() {
        val (activity, host) = launch()
        subscribe(activity)
        userPhoto("a_card.jpg", face = false)
        userPhoto("b_face.jpg", face = true)

        // Position 1 selects the card, which has no face.
        val screen = selectSelfie(host, 1)
        // Waits until the rejection dialog, recognised by its OK button, is up.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOk) != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.selectBestSelfieFragment, host.navController.currentDestination?.id)
        // The select button stays enabled, so another photo can be tried.
        assertTrue(screen.binding.selectButton.isEnabled)
        // No main photo was saved for the rejected card.
        assertEquals(null, AppPrefs.getString("MAIN_USER_PHOTO_PATH"))

        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk))
        // OK dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun selectBestSelfieAddsNoPickedPhotoPastTwenty() {
        val (activity, host) = launch()
        // 21 stored photos, already one above the 20 the toast names.
        repeat(21) { userPhoto("p$it.jpg", face = false) }
        // the first item adds photos
        val screen = openSelectBestSelfie(host, 21, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The picker was started for a result; its intent is what the result is delivered against.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Two picked files, returned as ClipData, the way a multi-select picker answers.
        val picked = ClipData.newRawUri(null, Uri.fromFile(picture(app.cacheDir, "x.jpg", false)))
            .apply { addItem(ClipData.Item(Uri.fromFile(picture(app.cacheDir, "y.jpg", false)))) }
        // Delivers the picked files as a successful picker result.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        // One second of looper time lets the screen handle the result and show its toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("The maximum number of photos is 20", ShadowToast.getTextOfLatestToast())
        // Still 21 photos plus the add item: neither picked photo was added.
        assertEquals(22, screen.adapter.itemCount)
    }

    @Test
    fun theAnimatedProgressEndsInTheSubscribersGenerationAndItsResult() {
        FirebaseRemoteConfig.getInstance().remoteValues["KEY"] = "test-key"
        storeSelfie()
        val (activity, host) = launch()
        // Subscribed before the animation starts, so the animation leads to the subscriber's path.
        subscribe(activity)
        val screens = mutableListOf<Int>()
        // Records every destination in order, so the screen reached right after the animation can
        // be checked.
        host.navController.addOnDestinationChangedListener { _, destination, _ -> screens += destination.id }
        host.navController.navigate(R.id.generationProgressAnimationFragment, bundleOf("photoUrls" to arrayOf(template(1))))

        idleUntil { R.id.onboardingGenerationResultFragment in screens }
        // The screen after the animation is the generation result, not a paywall.
        assertEquals(R.id.onboardingGenerationResultFragment, screens[screens.indexOf(R.id.generationProgressAnimationFragment) + 1])
        idleUntil { runBlocking { database.generatedPhotoDao().getAllPhotos().first() }.isNotEmpty() }
        // One template passed in gives one stored photo.
        assertEquals(1, runBlocking { database.generatedPhotoDao().getAllPhotos().first() }.size)
    }

    @Test
    fun theAnimatedProgressSendsAFreeUserToTheDefaultPaywallWithTheStyles() {
        // No subscription here, so the animation should end on the paywall.
        val first = launch().second
        first.navController.navigate(R.id.generationProgressAnimationFragment, bundleOf("photoUrls" to arrayOf(template(1))))
        // Commits the navigation so the animation screen exists before the rotation.
        first.childFragmentManager.executePendingTransactions()
        // a rotation keeps one count going: 100 steps of 80 ms from the start
        val start = SystemClock.uptimeMillis()
        // Recreate simulates a rotation; the host and its nav controller are looked up again
        // afterwards.
        controller.recreate()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var paywallAt = 0L
        // Records the looper time when the paywall is reached.
        host.navController.addOnDestinationChangedListener { _, destination, _ -> if (destination.id == R.id.billingFragment4) paywallAt = SystemClock.uptimeMillis() }

        idleUntil { host.navController.currentDestination?.id == R.id.billingFragment4 }
        // The paywall comes no sooner than 100 × 80 ms = 8000 ms after the start.
        assertTrue(paywallAt - start >= 8000)
        val arguments = host.navController.currentBackStackEntry!!.arguments!!
        // The paywall is told which screen sent the user and which styles to generate afterwards.
        assertEquals("generation_progress_animation", arguments.getString("previousScreen"))
        assertEquals(listOf(template(1)), arguments.getStringArray("stylesList")!!.toList())
        // Nothing was enqueued for the free user.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("photo_generation_worker_tag").get().isEmpty())
    }

    @Test
    fun aFreeUsersPhotoshootNeedsAFreeStyleAndATryLeftForTheDay() {
        // Only with the free-generation logic on do these checks apply.
        FirebaseRemoteConfig.getInstance().remoteValues["IS_FREE_GENERATION_LOGIC"] = "true"
        storeSelfie()
        val (activity, host) = launch()
        // Keeps the fragment that is current before navigating, so the wait matches the new screen
        // and not the old one.
        val takePhotoshoot = { style: StyleModelWithGender ->
            val before = host.childFragmentManager.primaryNavigationFragment
            host.navController.navigate(R.id.takePhotoshootFragment, bundleOf("style" to style))
            idleUntil { host.childFragmentManager.primaryNavigationFragment.let { it !== before && (it as? TakePhotoshootFragment)?.viewModel?.generationState == "finished" } }
            tap((host.childFragmentManager.primaryNavigationFragment as TakePhotoshootFragment).binding.btnTakePhotoshoot)
        }

        // Old Money is the card home shows with a premium badge; a free user tapping it is sent to
        // the paywall.
        takePhotoshoot(StyleModelWithGender("Old Money", 3, "woman", true))
        idleUntil { host.navController.currentDestination?.id == R.id.billingFragment4 }
        assertEquals("take_photoshoot", host.navController.currentBackStackEntry!!.arguments!!.getString("previousScreen"))

        // No free generations left for today.
        AppPrefs.putLong("AMOUNT_OF_FREE_GENERATIONS", 0)
        // A style without the premium badge, still refused for lack of tries.
        takePhotoshoot(StyleModelWithGender("Red Carpet", 2, "woman", false))
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitleNoFreeGen)
        // The dialog's title is the per-day string formatted with 1.
        assertEquals(activity.getString(R.string.ph_only_s_try_per_day, "1"), title.text)
        assertEquals(R.id.takePhotoshootFragment, host.navController.currentDestination?.id)
        // Refusing also means no generation work was enqueued.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("photo_generation_worker_tag").get().isEmpty())

        // Skip closes the dialog and keeps the user on Take photoshoot.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSkip))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.takePhotoshootFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theAvatarPickedOnTakePhotoshootMustShowAFace() {
        // No selfie stored, so the button starts disabled until an avatar is picked.
        val (activity, host) = launch()
        host.navController.navigate(R.id.takePhotoshootFragment, bundleOf("style" to StyleModelWithGender("Red Carpet", 2, "woman", false)))
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? TakePhotoshootFragment)?.viewModel?.generationState == "finished" }
        val screen = host.childFragmentManager.primaryNavigationFragment as TakePhotoshootFragment
        assertFalse(screen.binding.btnTakePhotoshoot.isEnabled)
        // Taps the avatar, answers the started picker with one file, then waits for either the
        // rejection dialog or an enabled button.
        val pick = { photo: File ->
            tap(screen.binding.includeAvatar.ivAvatar)
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri(null, Uri.fromFile(photo)) })
            idleUntil { (ShadowDialog.getLatestDialog()?.isShowing == true) || screen.binding.btnTakePhotoshoot.isEnabled }
        }

        // A card without a face brings up the dialog and leaves the button disabled with no main
        // photo saved.
        pick(picture(app.cacheDir, "card.jpg", face = false))
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk) != null)
        assertFalse(screen.binding.btnTakePhotoshoot.isEnabled)
        assertEquals(null, AppPrefs.getString("MAIN_USER_PHOTO_PATH"))

        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // the avatar takes no second tap within a second of the first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The face picture is accepted and enables the button.
        pick(picture(app.cacheDir, "face.jpg", face = true))
        assertTrue(screen.binding.btnTakePhotoshoot.isEnabled)
        // The picked file from cacheDir is stored anew in filesDir and becomes the main photo
        // path.
        assertTrue(File(AppPrefs.getString("MAIN_USER_PHOTO_PATH")!!).parentFile == app.filesDir)
        // The accepted photo is also stored as a JPEG data URI.
        assertTrue(AppPrefs.getString("MAIN_USER_PHOTO_BASE64")!!.startsWith("data:image/jpeg;base64,"))
    }
}
