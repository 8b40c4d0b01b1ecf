/*
 * Holds a single user photo reference as the string image.
 */
package com.daltaza.editor.data.models

data class UserPhotoModel(
    val image: String
)
