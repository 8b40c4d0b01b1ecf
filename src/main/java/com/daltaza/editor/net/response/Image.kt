/*
 * Carries one image address that Gson can fill from JSON and that can be passed between Android
 * components as a Parcelable.
 */
package com.daltaza.editor.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One image of a [FaceGenResponse]; only its address is read.
 */
data class Image(
    @SerializedName("url") val url: String
) : Parcelable {
    /**
     * Android looks the creator up through the static CREATOR field, which naming the companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<Image> {
        /**
         * Reads back the one string that writeToParcel wrote, and throws if that read returns
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = Image(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Image>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents() = 0
}
