package com.daltaza.editor.net.falai

import com.google.gson.annotations.SerializedName

// Represents the details of the image returned by the face-swap API
data class FaceSwapImageDetails(
    @SerializedName("url") val url: String,
    @SerializedName("file_size") val fileSize: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("file_name") val fileName: String,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("width") val width: Int
)
