/*
 * Parcelable record of one generated photo: its id, local image path and optional server path.
 */
package com.daltaza.editor.data.database.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeneratedPhotoEntity(
    val id: Int,
    @JvmField
    val imagePath: String,
    val imageServerPath: String?
) : Parcelable
