package com.daltaza.editor.net.falai

import com.google.gson.annotations.SerializedName

// Represents the response body from Fal AI face-swap API
data class FaceSwapResponse(
    @SerializedName("image") val image: FaceSwapImageDetails
)
