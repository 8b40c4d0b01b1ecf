/*
 * Rebuilds an object from a Parcel, with the reading path chosen by the type fixed at
 * construction. Type 0 reads two count-prefixed lists in fixed order, styles then categories, so
 * the writing side must use that same order. Any other type reads headed fields up to an end
 * position and skips unknown field ids.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.e_2
import com.google.android.gms.appset.zzc
import com.daltaza.editor.domain.CategoryModel
import com.daltaza.editor.domain.StyleModelWithGender
import com.daltaza.editor.domain.StylesJsonResponse

/**
 * Creator shared by two parcelable types: type 0 reads a [StylesJsonResponse], any other type reads a [zzc].
 */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            0 -> {
                // The count is also the initial capacity; a count of 0 gives an empty list.
                val styleCount = parcel.readInt()
                val styles = ArrayList<StyleModelWithGender>(styleCount)
                for (index in 0 until styleCount) {
                    styles.add(StyleModelWithGender.CREATOR.createFromParcel(parcel))
                }
                val categoryCount = parcel.readInt()
                val categories = ArrayList<CategoryModel>(categoryCount)
                for (index in 0 until categoryCount) {
                    categories.add(CategoryModel.CREATOR.createFromParcel(parcel))
                }
                return StylesJsonResponse(styles, categories)
            }
            else -> {
                val end = e_2.Y(parcel)
                var stringValue: String? = null
                var intValue = 0
                // Fields may arrive in any order, and a repeated id overwrites the earlier value.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // The low 16 bits of the header hold the field id
                    when ((header and 65535).toChar()) {
                        '\u0001' -> {
                            stringValue = e_2.r(header, parcel)
                        }
                        '\u0002' -> {
                            intValue = e_2.P(header, parcel)
                        }
                        else -> {
                            e_2.X(header, parcel)
                        }
                    }
                }

                e_2.x(end, parcel)
                // A field that never appeared keeps its default: null for the string, 0 for the
                // int.
                return zzc(stringValue, intValue)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(i: Int): Array<Any?> {
        return when (type) {
            // Each branch builds a typed array of i nulls, cast so one Creator serves both types.
            0 -> arrayOfNulls<StylesJsonResponse>(i) as Array<Any?>
            else -> arrayOfNulls<zzc>(i) as Array<Any?>
        }
    }
}
