/*
 * Holds the id Gson parses from an "id" field and writes it to a Parcel as a single string.
 */
package com.daltaza.editor.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GeneratePhotoResponse (
    @SerializedName("id") val id : String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GeneratePhotoResponse> {
        /**
         * The non-null assertion throws if the parcel holds a null string at this position.
         */
        override fun createFromParcel(parcel: Parcel) = GeneratePhotoResponse(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<GeneratePhotoResponse>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents() = 0
}
