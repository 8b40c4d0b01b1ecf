/*
 * Typed navigation arguments for the billing screen, read from a Bundle with defaults for missing
 * keys. fromBundle applies those defaults. equals, hashCode and toString treat the array by
 * content, so argument sets built from bundles with equal values compare equal.
 */
package ui.sale.billing

import android.os.Bundle
import androidx.navigation.NavArgs
import util.BundleArgs

class SaleBillingFragmentArgs(
    @JvmField public val placement: String,
    @JvmField public val previousScreen: String,
    @JvmField public val stylesList: Array<String>?,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SaleBillingFragmentArgs {
            val placement: String
            // The presence of placement is checked through BundleArgs, while the other keys use
            // bundle.containsKey.
            if (BundleArgs.containsArgument(bundle, "bundle", SaleBillingFragmentArgs::class.java, "placement")) {
                // A key that is present with a null value is rejected; an absent key falls back to
                // "none".
                placement = bundle.getString("placement")
                    ?: throw IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value.")
            } else {
                placement = "none"
            }
            val previousScreen: String
            if (bundle.containsKey("previousScreen")) {
                previousScreen = bundle.getString("previousScreen")
                    ?: throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
            } else {
                previousScreen = "none"
            }
            // Unlike the two strings, stylesList stays null when absent and also accepts a stored
            // null.
            val stylesList: Array<String>? =
                if (bundle.containsKey("stylesList")) bundle.getStringArray("stylesList") else null
            return SaleBillingFragmentArgs(placement, previousScreen, stylesList)
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaleBillingFragmentArgs) return false
        if (placement != other.placement) return false
        if (previousScreen != other.previousScreen) return false
        // Arrays compare by content, as hashCode hashes them.
        if (!stylesList.contentEquals(other.stylesList)) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = placement.hashCode()
        result = 31 * result + previousScreen.hashCode()
        // A null list hashes as 0, which matches contentEquals treating two nulls as equal.
        result = 31 * result + (stylesList?.contentHashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "SaleBillingFragment1Args(placement=$placement, previousScreen=$previousScreen, stylesList=${stylesList.contentToString()})"
    }

}
