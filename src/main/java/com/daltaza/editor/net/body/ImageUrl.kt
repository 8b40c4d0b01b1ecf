/*
 * Wraps one image reference, sent under the JSON key image_url and parcelled as a single string.
 */
package com.daltaza.editor.net.body

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ImageUrl(
    @SerializedName("image_url") val image_url: String
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image_url)
    }

    companion object CREATOR : Parcelable.Creator<ImageUrl> {
        /**
         * Reads back the one string written by writeToParcel; FaceGenBody calls this for each list
         * item.
         */
        override fun createFromParcel(parcel: Parcel): ImageUrl {
            return ImageUrl(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ImageUrl?> {
            return arrayOfNulls(size)
        }
    }
}
