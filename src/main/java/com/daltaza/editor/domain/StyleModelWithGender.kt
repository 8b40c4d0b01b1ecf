/*
 * Describes one style with an optional photo count, gender and premium flag, filled by Gson from
 * JSON and moved through Parcels. writeToParcel and the Parcel constructor must stay in step:
 * name, photo-count flag and value, gender, then premium flag and value.
 */
package com.daltaza.editor.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StyleModelWithGender(
    @SerializedName("style_name")
    val styleName:String,
    @SerializedName("amount_of_photo")
    val amountOfPhoto:Int?,
    @SerializedName("gender")
    val gender:String?,
    @SerializedName("isPremiumStyle")
    val isPremiumStyle:Boolean?,
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        if (parcel.readInt() == 1) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() == 1) parcel.readInt() == 1 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(styleName)
        // nullable values are written as a presence flag followed by the value
        val amount = amountOfPhoto
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        parcel.writeString(gender)
        val premium = isPremiumStyle
        if (premium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean travels as an int: false is written as 1, 0 and read back as 0 == 1,
            // which gives false.
            parcel.writeInt(if (premium) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StyleModelWithGender> {
        override fun createFromParcel(parcel: Parcel): StyleModelWithGender {
            return StyleModelWithGender(parcel)
        }

        override fun newArray(size: Int): Array<StyleModelWithGender?> {
            return arrayOfNulls(size)
        }
    }

}
