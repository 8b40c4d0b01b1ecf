/**
 * Stand-in for an R8-merged static facade that sits under Glide's package (not Glide itself): the play-services
 * SafeParcelReader calls (header first, as the callers pass them), V (the app's roundedBackground; the block gets the
 * params both as receiver and as argument, the two forms the stories write) and w, which lays the rounded text background.
 */
package com.bumptech.glide

import android.graphics.Path
import android.os.Parcel
import android.widget.TextView
import app.background.BackgroundDrawable
import app.background.BackgroundParams
import com.daltaza.editor.utils.roundedBackground
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

object e_2 {
    @JvmStatic
    fun Y(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)

    @JvmStatic
    fun r(header: Int, parcel: Parcel): String? = SafeParcelReader.createString(parcel, header)

    @JvmStatic
    fun P(header: Int, parcel: Parcel): Int = SafeParcelReader.readInt(parcel, header)

    @JvmStatic
    fun X(header: Int, parcel: Parcel) = SafeParcelReader.skipUnknownField(parcel, header)

    @JvmStatic
    fun x(end: Int, parcel: Parcel) = SafeParcelReader.ensureAtEnd(parcel, end)

    /** Draws [params]' background behind each laid-out line of [textView], widened by its paddings. */
    @JvmStatic
    fun w(textView: TextView, params: BackgroundParams) {
        val layout = textView.layout ?: return
        val path = Path()
        for (line in 0 until layout.lineCount) {
            path.addRect(
                layout.getLineLeft(line) + textView.totalPaddingLeft - params.paddingHorizontal,
                layout.getLineTop(line) + textView.totalPaddingTop - params.paddingVertical,
                layout.getLineRight(line) + textView.totalPaddingLeft + params.paddingHorizontal,
                layout.getLineBottom(line) + textView.totalPaddingTop + params.paddingVertical,
                Path.Direction.CW
            )
        }
        textView.background = BackgroundDrawable(path, params, textView.context, textView.textSize)
    }

    @JvmStatic
    fun V(textView: TextView, block: BackgroundParams.(BackgroundParams) -> Unit) =
        textView.roundedBackground { block(this, this) }
}
