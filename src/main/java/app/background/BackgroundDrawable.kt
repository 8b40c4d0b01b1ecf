/*
 * Draws a fixed path, with corners rounded by a CornerPathEffect, in either a vertical gradient or
 * a solid color taken from BackgroundParams. The constructor settles the corner radius once, and
 * each setBounds call rebuilds the paint's fill for the new height before draw paints the path.
 */
package app.background

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable

class BackgroundDrawable(
    @JvmField val shape: Path,
    @JvmField val params: BackgroundParams,
    context: Context,
    textSize: Float
) : ColorDrawable() {
    @JvmField
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Float.MIN_VALUE marks an unset radius, which is then derived as text size in sp times
        // 1.5 and written back into the shared params; for example, 42 px at scaledDensity 3 gives
        // 14 × 1.5 = 21.
        if (params.cornerRadius == Float.MIN_VALUE) {
            params.cornerRadius =
                ((textSize / context.resources.displayMetrics.scaledDensity) * 1.5f)
        }
        paint.pathEffect = CornerPathEffect(params.cornerRadius)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(shape, paint)
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // gradient must be non-null here; a non-empty list spreads its colors evenly from the top
        // to the bottom of the bounds, so bounds 0..200 give a 200-px gradient.
        if (params.gradient!!.isNotEmpty()) {
            paint.setShader(
                LinearGradient(
                    0f,
                    0f,
                    0f,
                    (bottom - top).toFloat(),
                    params.gradient!!.toIntArray(),
                    null,
                    Shader.TileMode.CLAMP
                )
            )
        } else {
            paint.setColor(params.backgroundColor)
        }
    }
}
