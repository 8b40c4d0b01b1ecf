/*
 * A DAO for downloaded paywall backgrounds: storePaywallBgImages saves each image as a file and
 * inserts its path, and getAll reads every row back. One title resource maps to one file and one
 * row, so storing again overwrites both.
 */
package dao

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import entity.PaywallBgEntity
import id.PaywallBgImage
import java.io.File
import java.net.URL
import java.util.concurrent.Callable

/** Room access to `paywall_bg_images`, the generated paywall backgrounds. */
@Suppress("DEPRECATION")
class PaywallBgImageDao(val database: RoomDatabase) {

    /**
     * An id of 0 becomes NULL and gets a new rowid; a title resource id replaces its earlier row.
     */
    suspend fun insert(entity: PaywallBgEntity) = database.suspendWrite(
        "INSERT OR REPLACE INTO `paywall_bg_images` (`id`,`image`,`basicImageUrl`,`basicImageUrlIndex`,`basicImageUrlStyle`) VALUES (nullif(?, 0),?,?,?,?)",
        entity.id, entity.image, entity.basicImageUrl, entity.basicImageUrlIndex, entity.basicImageUrlStyle
    )

    suspend fun getAll(): List<PaywallBgEntity> = CoroutinesRoom.execute(database, false, Callable {
        database.query("SELECT `id`,`image`,`basicImageUrl`,`basicImageUrlIndex`,`basicImageUrlStyle` FROM `paywall_bg_images`", null).use { c ->
            buildList {
                while (c.moveToNext()) add(PaywallBgEntity(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3), c.getString(4)))
            }
        }
    })

    /**
     * Downloads each generated background into app storage, so the paywalls show it offline, and
     * stores it under its title's id; a background that can't be downloaded is left out.
     */
    suspend fun storePaywallBgImages(images: List<PaywallBgImage>, context: Context) {
        images.forEach { image ->
            val file = File(context.filesDir, "paywall_bg_${image.titleRes}.jpg")
            // runCatching also catches a malformed URL, so one failure doesn't stop the loop, and
            // insert runs only on success.
            runCatching { URL(image.image).openStream().use { input -> file.outputStream().use { input.copyTo(it) } } }
                .onSuccess { insert(PaywallBgEntity(id = image.titleRes, image = file.path, basicImageUrl = image.image)) }
        }
    }
}
