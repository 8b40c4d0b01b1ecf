/*
 * Carries the images Gson parses from an "images" field and passes them through a Parcel as a
 * count followed by each image in order.
 */
package com.daltaza.editor.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FaceGenResponse(
    @SerializedName("images") val images: List<Image>
): Parcelable {
    companion object CREATOR : Parcelable.Creator<FaceGenResponse> {
        /**
         * Reads the count first, then that many images, so a count of zero gives back an empty
         * list.
         */
        override fun createFromParcel(parcel: Parcel) =
            FaceGenResponse(ArrayList<Image>().apply { repeat(parcel.readInt()) { add(Image.CREATOR.createFromParcel(parcel)) } })

        override fun newArray(size: Int) = arrayOfNulls<FaceGenResponse>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(images.size)
            images.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents() = 0
}
