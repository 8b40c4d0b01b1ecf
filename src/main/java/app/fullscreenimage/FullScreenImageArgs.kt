/*
 * Carries the two navigation arguments of the full-screen viewer, the whole photo array and the
 * selected photo, and rebuilds them from a Bundle. fromBundle checks each key in turn and throws
 * IllegalArgumentException for a missing key or a null value, so a built instance always holds
 * both. The array is kept by reference: photos exposes that same array to Java callers, and
 * equality compares the reference rather than the contents.
 */
package app.fullscreenimage

import android.os.Bundle
import android.os.Parcelable
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import java.io.Serializable
import java.util.Arrays
import androidx.navigation.NavArgs

public data class FullScreenImageArgs(
        public val generatedPhotosList: Array<GeneratedPhotoEntity>,
        public val model: GeneratedPhotoEntity
) : NavArgs {

    /** The list under the name the Java scroll task reads it by. */
    @JvmField
    val photos: Array<GeneratedPhotoEntity> = generatedPhotosList

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FullScreenImageArgs

        // Two instances are equal only when they share one array instance, so arrays with equal
        // contents still compare unequal.
        if (generatedPhotosList !== other.generatedPhotosList) return false
        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing by contents still agrees with the identity check in equals, since one shared
        // array always yields one hash.
        var result = generatedPhotosList.contentHashCode()
        result = 31 * result + model.hashCode()
        return result
    }

    override fun toString(): String =
            "FullScreenImageFragmentArgs(generatedPhotosList=" + Arrays.toString(generatedPhotosList) +
                    ", model=" + model + ")"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FullScreenImageArgs {
            // Set before any read so the parcelled entities unmarshal with this app's class
            // loader.
            bundle.setClassLoader(FullScreenImageArgs::class.java.classLoader)
            if (!bundle.containsKey("generatedPhotosList")) {
                throw IllegalArgumentException("Required argument \"generatedPhotosList\" is missing and does not have an android:defaultValue")
            }
            val __generatedPhotosList =
                    bundle.getParcelableArray("generatedPhotosList")?.map { it as GeneratedPhotoEntity }?.toTypedArray()
            if (__generatedPhotosList == null) {
                throw IllegalArgumentException("Argument \"generatedPhotosList\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("model")) {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            // Both branches read the value the same way; the check only rejects, with
            // UnsupportedOperationException, an entity class that is neither Parcelable nor
            // Serializable.
            val __model = if (Parcelable::class.java.isAssignableFrom(GeneratedPhotoEntity::class.java)) {
                bundle.get("model")
            } else if (Serializable::class.java.isAssignableFrom(GeneratedPhotoEntity::class.java)) {
                bundle.get("model")
            } else {
                throw UnsupportedOperationException(GeneratedPhotoEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            } as GeneratedPhotoEntity?
            if (__model == null) {
                throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            }
            return FullScreenImageArgs(__generatedPhotosList, __model as GeneratedPhotoEntity)
        }
    }
}
