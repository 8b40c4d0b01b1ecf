/*
 * Navigation arguments for the upload-photos screen, read from a Bundle by fromBundle. Each
 * missing key falls back to a default, and a present key is read with its typed getter. The arrays
 * are hashed and printed by contents through java.util.Arrays.
 */
package app.uploadphotos

import android.os.Bundle
import androidx.navigation.NavArgs
import java.util.Arrays

data class UploadPhotosArgs(
    val isPremiumStyle: Boolean,
    val stylesList: Array<String>?,
    val previousScreen: String,
    val userPhotoList: Array<String>?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadPhotosArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = UploadPhotosArgs::class.java.classLoader
            val isPremiumStyle: Boolean
            if (bundle.containsKey("isPremiumStyle")) {
                isPremiumStyle = bundle.getBoolean("isPremiumStyle")
            } else {
                // A missing key defaults to true, not false.
                isPremiumStyle = true
            }

            val stylesList: Array<String>?
            if (bundle.containsKey("stylesList")) {
                // getStringArray yields null both for a null value and for a value of another
                // type, so these cases match an absent key.
                stylesList = bundle.getStringArray("stylesList")
            } else {
                stylesList = null
            }

            val previousScreen: String
            if (bundle.containsKey("previousScreen")) {
                // A present key holding null throws instead of falling back; "none" is used only
                // when the key is absent.
                previousScreen = bundle.getString("previousScreen")
                    ?: throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
            } else {
                previousScreen = "none"
            }

            val userPhotoList: Array<String>?
            if (bundle.containsKey("userPhotoList")) {
                userPhotoList = bundle.getStringArray("userPhotoList")
            } else {
                userPhotoList = null
            }

            return UploadPhotosArgs(isPremiumStyle, stylesList, previousScreen, userPhotoList)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is UploadPhotosArgs) {
            return false
        } else if (this.isPremiumStyle != other.isPremiumStyle) {
            return false
        } else if (this.stylesList != other.stylesList) {
            return false
        } else if (this.previousScreen != other.previousScreen) {
            return false
        } else {
            return this.userPhotoList == other.userPhotoList
        }
    }

    override fun hashCode(): Int {
        val result: Int = if (this.isPremiumStyle) 1 else 0
        // The multiplier is 31, and a null array adds 0. Example: true, two null lists and a
        // screen hash h give ((1*31+0)*31+h)*31+0 = 29791+31h.
        return (((result * 31 + (if (this.stylesList == null) 0 else Arrays.hashCode(this.stylesList))) * 31 + this.previousScreen.hashCode()) * 31 + (if (this.userPhotoList == null) 0 else Arrays.hashCode(
            this.userPhotoList
        )))
    }

    override fun toString(): String {
        val stylesText = Arrays.toString(this.stylesList)
        val userPhotosText = Arrays.toString(this.userPhotoList)
        // Arrays.toString prints "null" for a null array rather than throwing.
        return "UploadPhotosFragmentArgs(isPremiumStyle=" + this.isPremiumStyle + ", stylesList=" + stylesText + ", previousScreen=" + this.previousScreen + ", userPhotoList=" + userPhotosText + ")"
    }

}
