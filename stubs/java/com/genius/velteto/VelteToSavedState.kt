package com.genius.velteto

import android.os.Parcel
import android.view.View

/** Stands in for VelteTo's saved state (filled by the app's velteto.VelteToSavedStateCreator). */
class VelteToSavedState(parcel: Parcel) : View.BaseSavedState(parcel) {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var r = 0
    @JvmField var s = 0
    @JvmField var c = 0f
    @JvmField var d = 0f
    @JvmField var e = 0f
    @JvmField var q = 0f
    @JvmField var f = 0f
    @JvmField var u = false
    @JvmField var v = false
    @JvmField var t = 0
    @JvmField var w = 0f
    @JvmField var x = false
    @JvmField var y = 0
}
