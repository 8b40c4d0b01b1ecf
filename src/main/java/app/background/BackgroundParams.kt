/*
 * Mutable value holder for a background's padding, fill and corner radius, with equality, hashing
 * and text form built from all five fields. equals and hashCode read the same fields, so equal
 * instances hash alike, but changing any field, as BackgroundDrawable can do with cornerRadius,
 * changes the hash.
 */
package app.background

class BackgroundParams {
    @JvmField
    var paddingHorizontal: Float = 0f // Content padding horizontal
    @JvmField
    var paddingVertical: Float = 0f // Content padding vertical
    /**
     * A non-empty list takes priority over backgroundColor when BackgroundDrawable sets its
     * bounds.
     */
    @JvmField
    var gradient: ArrayList<Int>? = null // Gradient color list
    @JvmField
    var backgroundColor: Int = 0 // Solid background color
    /**
     * Only Float.MIN_VALUE, not the 0f default, makes BackgroundDrawable derive the radius from
     * its text size and store it here.
     */
    @JvmField
    var cornerRadius: Float = 0f // Border corner radius

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BackgroundParams) {
            return false
        }
        // Float compareTo counts NaN as equal to itself and 0f and -0f as different, which matches
        // the float hashCode used below.
        if (paddingHorizontal.compareTo(other.paddingHorizontal) != 0) {
            return false
        }
        if (paddingVertical.compareTo(other.paddingVertical) != 0) {
            return false
        }
        // List equality compares colors element by element in order, and two null lists count as
        // equal.
        if (gradient != other.gradient) {
            return false
        }
        if (backgroundColor != other.backgroundColor) {
            return false
        }
        if (cornerRadius.compareTo(other.cornerRadius) != 0) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = paddingHorizontal.hashCode()
        result = result * 31 + paddingVertical.hashCode()
        result = result * 31 + (gradient?.hashCode() ?: 0)
        result = result * 31 + backgroundColor.hashCode()
        result = result * 31 + cornerRadius.hashCode()
        // The shadow slot is always null and adds nothing.
        return result * 31
    }

    override fun toString(): String {
        return "BackgroundParams(paddingHorizontal=" + paddingHorizontal + ", paddingVertical=" + paddingVertical +
                ", gradient=" + gradient + ", backgroundColor=" + backgroundColor + ", cornerRadius=" + cornerRadius +
                ", shadow=null)"
    }
}
