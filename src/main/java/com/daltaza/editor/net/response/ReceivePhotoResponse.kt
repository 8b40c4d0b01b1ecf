/*
 * Holds the nullable logs, output and status strings Gson parses from a reply and passes them
 * through a Parcel.
 */
package com.daltaza.editor.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReceivePhotoResponse (
    @SerializedName("logs") val logs : String?,
    @SerializedName("output") val output : String?,
    @SerializedName("status") val status : String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReceivePhotoResponse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads the three strings in the order writeToParcel writes them: logs, output, then
            // status. Changing one order without the other swaps the fields.
            ReceivePhotoResponse(readString(), readString(), readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<ReceivePhotoResponse>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(logs)
            writeString(output)
            writeString(status)
        }
    }

    override fun describeContents() = 0
}
