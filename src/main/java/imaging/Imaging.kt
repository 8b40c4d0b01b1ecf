package imaging

import android.graphics.Bitmap
import app.compat.BitmapUtils

/** A photo made small enough to be sent for generation (see [BitmapUtils.prepare]). */
fun Bitmap.scaleDown(): Bitmap = BitmapUtils.prepare(this)
