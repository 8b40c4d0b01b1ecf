/*
 * Exercises My photos, its full-screen viewer dialog and the full-screen fragment against the
 * app's real DAO. Rows and JPEG files are seeded as generation would store them, and the tests
 * check that a file and its row go only after a confirmed delete. Everything is driven by real
 * touches, with the main looper advanced explicitly and waitUntil polling whatever depends on
 * background work. Rows show newest first, so with two photos gen_2 is item 0, and with eight
 * gen_1 is item 7.
 */
package com.daltaza.editor

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.databinding.FragmentMyPhotosBinding
import com.daltaza.editor.ui.fragment.my_photos.MyPhotosFragment
import dao.GeneratedPhotoDao
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My photos and the full-screen viewer it opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyPhotosTest {

    private val app = ApplicationProvider.getApplicationContext<NoNameApplication>()
    /**
     * A getter, so every use asks the app component's provider afresh instead of keeping one DAO.
     */
    private val dao: GeneratedPhotoDao get() = NoNameApplication.appComponent.generatedPhotoDaoProvider.get()

    /** A generated photo as the generation stores it: a JPEG in filesDir and its row. */
    private fun storePhoto(name: String) {
        File(app.filesDir, name).outputStream().use {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Every row is inserted with id 0, yet two inserts list as two items, so the DAO assigns
        // the ids; the path is absolute, as the file checks expect.
        runBlocking { dao.insert(GeneratedPhotoEntity(0, "${app.filesDir}/$name", null)) }
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Each round moves the looper 50 ms and then sleeps 10 ms of real time for background
        // threads; 200 rounds allow ten seconds of looper time and at least two seconds of wall
        // time before the last check fails with timed out.
        repeat(200) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    private fun openMyPhotos(): Pair<MainActivity, FragmentMyPhotosBinding> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.myPhotosFragment)
        // Idling runs the navigation's fragment transaction, so the primary navigation fragment is
        // My photos when it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to (host.childFragmentManager.primaryNavigationFragment as MyPhotosFragment).binding
    }

    private fun RecyclerView.item(position: Int): View {
        // A RecyclerView only holds view holders for laid-out positions, so an off-screen position
        // needs the scroll before its holder exists.
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun confirm() {
        // The cast limits this to appcompat alert dialogs; the positive button is pressed by a
        // real tap.
        tap((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE))
    }

    @Test
    fun myPhotosListsNewestFirstDeletesOnlyAfterConfirmingAndAddsFromHome() {
        val (activity, binding) = openMyPhotos()
        // The list starts empty, so the placeholder shows before any row exists.
        waitUntil { binding.llEmptyImageList.visibility == View.VISIBLE }

        storePhoto("gen_1.jpg")
        storePhoto("gen_2.jpg")
        waitUntil { binding.rvPhotos.adapter?.itemCount == 2 }
        assertEquals(View.GONE, binding.llEmptyImageList.visibility)

        // Item 0 is the newest photo, gen_2; its delete button only asks, so the file stays until
        // the dialog is confirmed.
        tap(binding.rvPhotos.item(0).findViewById<View>(R.id.delete_image_button))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(File(app.filesDir, "gen_2.jpg").exists())
        confirm()
        waitUntil { binding.rvPhotos.adapter?.itemCount == 1 }
        assertFalse(File(app.filesDir, "gen_2.jpg").exists())
        // The older row survives with its path unchanged; comparing paths keeps generated ids out
        // of the check.
        assertEquals(listOf("${app.filesDir}/gen_1.jpg"), runBlocking { dao.getAllPhotos().first() }.map { it.imagePath })

        tap(binding.btnAdd)
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun viewerOpensOnTheTappedPhotoHintsSwipesOnceAndSharesSavesDeletesThePageShown() {
        // more photos than the window shows
        for (n in 1..8) storePhoto("gen_$n.jpg")
        // All eight rows exist before the fragment opens, so its first load already lists them.
        val (activity, binding) = openMyPhotos()
        waitUntil { binding.rvPhotos.adapter?.itemCount == 8 }

        // Item 1 is gen_7, and the viewer's pager has to open on that same index.
        tap(binding.rvPhotos.item(1).findViewById<View>(R.id.user_image_view))
        val first = ShadowDialog.getLatestDialog()
        val firstPager = first.findViewById<ViewPager2>(R.id.vpImages)
        waitUntil { firstPager.currentItem == 1 }
        // the one-time swipe hint keeps swipes off until it has played
        assertFalse(firstPager.isUserInputEnabled)
        // Input comes back on its own once the hint has played.
        waitUntil { firstPager.isUserInputEnabled }
        tap(first.findViewById<View>(R.id.back_image_button))
        assertFalse(first.isShowing)

        // the last (oldest) photo, scrolled into view: share and save act on the page shown
        tap(binding.rvPhotos.item(7).findViewById<View>(R.id.user_image_view))
        val viewer = ShadowDialog.getLatestDialog()
        val pager = viewer.findViewById<ViewPager2>(R.id.vpImages)
        waitUntil { pager.currentItem == 7 }
        // The hint already played in the first viewer, so this one takes swipes at once.
        assertTrue(pager.isUserInputEnabled)
        tap(viewer.findViewById<View>(R.id.share_button))
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        @Suppress("DEPRECATION")
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Uri.parse("content://com.daltaza.editor.provider/files/gen_1.jpg"), shared.getParcelableExtra(Intent.EXTRA_STREAM))

        tap(viewer.findViewById<View>(R.id.save_button))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast())
        // single() also proves that one save makes exactly one MediaStore insert.
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        // a file that no longer decodes is an error, not a crash
        File(app.filesDir, "gen_1.jpg").writeText("not an image")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(viewer.findViewById<View>(R.id.save_button))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Error", ShadowToast.getTextOfLatestToast())

        tap(viewer.findViewById<View>(R.id.delete_button))
        shadowOf(Looper.getMainLooper()).idle()
        confirm()
        // Confirming the delete closes the viewer, and the list behind it drops from eight items
        // to seven.
        waitUntil { !viewer.isShowing }
        assertFalse(File(app.filesDir, "gen_1.jpg").exists())
        waitUntil { binding.rvPhotos.adapter?.itemCount == 7 }
    }

    @Test
    fun fullScreenDeleteRemovesTheShownPhotosRowAndFileOnly() {
        storePhoto("gen_1.jpg")
        storePhoto("gen_2.jpg")
        val photos = runBlocking { dao.getAllPhotos().first() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The arguments carry the whole list and the model to show; photos[1] must land on pager
        // index 1.
        host.navController.navigate(R.id.fullScreenImageFragment, bundleOf("generatedPhotosList" to photos.toTypedArray(), "model" to photos[1]))
        waitUntil { activity.findViewById<ViewPager2>(R.id.vpImages)?.currentItem == 1 }

        tap(activity.findViewById<View>(R.id.delete_button))
        shadowOf(Looper.getMainLooper()).idle()
        confirm()
        waitUntil { host.navController.currentDestination?.id != R.id.fullScreenImageFragment }
        assertEquals(listOf(photos[0].imagePath), runBlocking { dao.getAllPhotos().first() }.map { it.imagePath })
        assertFalse(File(photos[1].imagePath).exists())
        assertTrue(File(photos[0].imagePath).exists())
    }
}
