/*
 * Follows a style's examples into photo upload and on to the import dialog, with remote config
 * lowering the upload limit to 2 so that three picks hit it. Picks are tiny JPEGs in cacheDir,
 * returned as file URIs through a faked picker result. The import dialog is then checked for its
 * counter, its hand-off to the selfie choice and the copy it writes into filesDir.
 */
package com.daltaza.editor

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.daltaza.editor.domain.StyleModelWithGender
import com.daltaza.editor.ui.dialog.ImportPhotosDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A style's examples, then the photo upload (permission, picker, limit, delete, counter), then the import dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoUploadTest {

    private val app = ApplicationProvider.getApplicationContext<NoNameApplication>()

    /**
     * With no argument, only tasks already due run; idle(100) also moves the looper clock 100 ms
     * forward.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A picked photo: a small JPEG outside the app's files. */
    private fun photo(name: String) = Uri.fromFile(File(app.cacheDir, name).apply {
        // Each call rewrites the same file, so calling photo("a.jpg") again later yields an equal
        // URI for the assertions to compare.
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    })

    @Test
    fun examplesLeadToUploadWhichKeepsTheLimitAndOpensTheImport() {
        // Set before the activity is built, so the limit is already in place when the upload
        // screen applies it.
        FirebaseRemoteConfig.getInstance().remoteValues["MAX_AMOUNT_OF_UPLOADED_PHOTOS"] = "2"
        // With the media permission granted up front, the add tile goes straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(R.id.examplesFragment, bundleOf("style" to StyleModelWithGender("Red Carpet", 2, "woman", false)))
        idle()

        tap(activity.findViewById(R.id.upload_photos_button))
        idle()
        assertEquals(R.id.uploadPhotosFragment, nav.currentDestination?.id)
        val counter = activity.findViewById<TextView>(R.id.photo_counter_text_view)
        assertEquals("0 photos uploaded", counter.text)
        assertFalse(activity.findViewById<TextView>(R.id.next_button).isEnabled)

        val photos = activity.findViewById<RecyclerView>(R.id.photos_recycler_view)
        // Child 0 is the add tile.
        tap(photos.getChildAt(0))
        idle(100)
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Three picks against a limit of 2: a and b are kept and c is refused with a toast, as the
        // later arguments show.
        val picked = ClipData.newRawUri(null, photo("a.jpg")).apply { addItem(ClipData.Item(photo("b.jpg"))); addItem(ClipData.Item(photo("c.jpg"))) }
        // The picks come back as ClipData, the multi-select form, not as the intent's data.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        idle()
        assertEquals("The maximum number of photos is 2", ShadowToast.getTextOfLatestToast())
        assertEquals("2 photos uploaded", counter.text)

        tap(photos.getChildAt(0))
        idle(100)
        // At the limit no picker starts; the earlier nextStartedActivityForResult already took the
        // first launch, so null here means no new one.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals("The number of photos is 2", ShadowToast.getTextOfLatestToast())

        // The children are the add tile, a.jpg and b.jpg, so child 2 removes b.
        tap(photos.getChildAt(2).findViewById<View>(R.id.delete_image_button))
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // In this dialog the negative button is the one that deletes, as the drop in the counter
        // shows.
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
        idle()
        assertEquals("1 photos uploaded", counter.text)
        // Next is enabled from one photo on, having been off at zero.
        assertTrue(activity.findViewById<TextView>(R.id.next_button).isEnabled)

        tap(activity.findViewById(R.id.next_button))
        idle()
        assertEquals(R.id.importPhotosDialog, nav.currentDestination?.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertArrayEquals(arrayOf(photo("a.jpg").toString()), args.getStringArray("userPhotosList"))
        assertEquals(listOf("https://assets.example/droid/red_carpet/template_1.webp", "https://assets.example/droid/red_carpet/template_2.webp"),
            args.getStringArray("stylesList")!!.toList())
    }

    @Test
    fun importDialogCountsThePhotosSavesThemAndOpensTheSelfieChoice() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val styles = arrayOf("https://assets.example/droid/red_carpet/template_1.webp")
        // The dialog is opened with its arguments directly, skipping the upload screen.
        host.navController.navigate(R.id.importPhotosDialog, bundleOf(
            "isAfterOnboarding" to true, "userPhotosList" to arrayOf(photo("a.jpg").toString(), photo("b.jpg").toString()),
            "stylesList" to styles, "previousScreen" to "none", "isPremiumStyle" to false))
        idle()
        val counter = (host.childFragmentManager.fragments.last() as ImportPhotosDialog).binding.counterTextView

        // Three seconds of looper time let the counter reach 2/2 and the dialog navigate on.
        idle(3000)
        assertEquals("2/2", counter.text)
        assertEquals(R.id.selectBestSelfieFragment, host.navController.currentDestination?.id)
        val args = host.navController.currentBackStackEntry!!.arguments!!
        assertEquals("style_preparing", args.getString("previousScreen"))
        assertTrue(args.getBoolean("isAfterOnboarding"))
        assertArrayEquals(styles, args.getStringArray("stylesList"))
        val picked = File(app.cacheDir, "a.jpg").readBytes()
        // Copies are found by extension and by the picked file's byte length, since the test does
        // not know their names.
        fun imported() = app.filesDir.listFiles { file -> file.name.endsWith(".jpg") && file.length() == picked.size.toLong() }
        // The copy is written off the main thread, so this polls real time for up to five seconds.
        val deadline = System.nanoTime() + 5_000_000_000
        while (imported().isNullOrEmpty() && System.nanoTime() < deadline) Thread.sleep(50)
        assertArrayEquals(picked, imported()!!.first().readBytes())

        // With no photos to count, the selfie choice opens at once.
        host.navController.navigate(R.id.importPhotosDialog, bundleOf("userPhotosList" to arrayOf<String>(),
            "stylesList" to styles, "previousScreen" to "none", "isPremiumStyle" to false))
        idle(1000)
        assertEquals(R.id.selectBestSelfieFragment, host.navController.currentDestination?.id)
    }
}
