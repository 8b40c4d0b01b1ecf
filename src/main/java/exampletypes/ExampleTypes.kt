/*
 * Pairs each style set, animated or static, with a drawable: good examples in one enum, bad ones
 * in the other. ExamplesAdapter shows whichever constant a screen passes to setData.
 */
package exampletypes

import androidx.annotation.DrawableRes
import com.daltaza.editor.R

/** The good examples shown before the upload: for an animated style or a still one. */
enum class ExampleKind(@DrawableRes val image: Int) {
    ANIMATED(R.drawable.example_good_animated),
    STATIC(R.drawable.example_good_static)
}

/** The bad examples (photos the generation can't use), in the same two sets. */
enum class ExampleFilter(@DrawableRes val image: Int) {
    ANIMATED(R.drawable.example_bad_animated),
    STATIC(R.drawable.example_bad_static)
}
