/*
 * Top-level style response holding banners and categories, mapped by Gson and parceled by code
 * that @Parcelize generates.
 */
package com.daltaza.editor.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Parcelize
data class StylesJsonResponse(
    @SerializedName("banners")
    val banners:ArrayList<StyleModelWithGender>,
    @SerializedName("categories")
    val categories:ArrayList<CategoryModel>,
) : Parcelable
