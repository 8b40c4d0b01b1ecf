package com.daltaza.editor.net.falai

import com.google.gson.annotations.SerializedName

// Represents the request body for Fal AI face-swap API
data class FaceSwapRequest(
    @SerializedName("base_image_url") val baseImageUrl: String,
    @SerializedName("swap_image_url") val swapImageUrl: String,
    @SerializedName("enable_safety_checker") val enableSafetyChecker: Boolean = false
)
