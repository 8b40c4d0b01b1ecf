/*
 * Holds one named category of styles, filled by Gson through the serialized names and passed
 * between Android components as a Parcelable. writeToParcel puts the name, then the style count,
 * then each style in StyleModelWithGender's own format, and the Parcel constructor reads them back
 * in that same order.
 */
package com.daltaza.editor.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CategoryModel(
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("styles")
    val styles: ArrayList<StyleModelWithGender>
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        mutableListOf<StyleModelWithGender>().apply {
            // The count written first decides how many styles are read, so a count of 0 gives an
            // empty list.
            repeat(parcel.readInt()) {
                add(
                    StyleModelWithGender.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
        } as ArrayList<StyleModelWithGender>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeInt(styles.size)
        styles.map {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            return CategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }
    }


}
