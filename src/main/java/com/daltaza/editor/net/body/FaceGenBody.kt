/*
 * Holds the request body for a face-generation call. Gson serializes it to JSON using the
 * SerializedName keys, and it can also be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, storing the reference images as a count
 * followed by each ImageUrl's own data. CREATOR reads them back in exactly that order, so the two
 * must change together.
 */
package com.daltaza.editor.net.body

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FaceGenBody (
    @SerializedName("negative_prompt") val negativePrompt:String,
    @SerializedName("image_size") val imageSize:String ="portrait_4_3",
    @SerializedName("id_scale") val idScale:Double,
    @SerializedName("reference_images") val reference_images: List<ImageUrl>,
    @SerializedName("prompt") val prompt:String,
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(negativePrompt)
        out.writeString(imageSize)
        out.writeDouble(idScale)
        // The count tells createFromParcel how many ImageUrl records follow; with 0, the range
        // 1..0 is empty and an empty list comes back.
        out.writeInt(reference_images.size)
        reference_images.forEach {
            it.writeToParcel(out,flags)
        }
        out.writeString(prompt)
    }

    companion object CREATOR : Parcelable.Creator<FaceGenBody> {
        override fun createFromParcel(parcel: Parcel): FaceGenBody {
            return FaceGenBody(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt().let {
                    val list = mutableListOf<ImageUrl>()
                    for (i in 1..it) {
                        list.add(ImageUrl.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<FaceGenBody?> {
            return arrayOfNulls(size)
        }
    }
}
