/*
 * Carries the four navigation arguments of a billing screen and rebuilds them from a Bundle.
 * fromBundle reads each key and falls back to the constructor's own default when a key is missing,
 * then passes the values on positionally. The constructor then copies previousScreen into
 * productId and stylesList into productIds. hashCode hashes stylesList by its contents.
 */
package app.billing.ui

import android.os.Bundle
import androidx.navigation.NavArgs

public data class BillingFragment4Args(
  public val isPremiumStyle: Boolean = true,
  public val placement: String = "none",
  public val previousScreen: String = "none",
  public val stylesList: Array<String>? = null,
) : NavArgs {

  /** The arguments under the names BillingDialogClickListener reads them by. */
  @JvmField
  public val productId: String = previousScreen

  /**
   * Holds the same array reference as stylesList, or null when stylesList is null.
   */
  @JvmField
  public val productIds: Array<String>? = stylesList

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BillingFragment4Args {
      bundle.setClassLoader(BillingFragment4Args::class.java.classLoader)
      val __isPremiumStyle : Boolean
      if (bundle.containsKey("isPremiumStyle")) {
        __isPremiumStyle = bundle.getBoolean("isPremiumStyle")
      } else {
        __isPremiumStyle = true
      }
      val __placement : String?
      if (bundle.containsKey("placement")) {
        __placement = bundle.getString("placement")
        // A present key holding null throws rather than taking the default: placement mapped to
        // null fails, while no placement key at all yields "none".
        if (__placement == null) {
          throw IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value.")
        }
      } else {
        __placement = "none"
      }
      val __previousScreen : String?
      if (bundle.containsKey("previousScreen")) {
        __previousScreen = bundle.getString("previousScreen")
        if (__previousScreen == null) {
          throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
        }
      } else {
        __previousScreen = "none"
      }
      val __stylesList : Array<String>?
      if (bundle.containsKey("stylesList")) {
        // Unlike the string arguments, a present key holding null is accepted and stored as null.
        __stylesList = bundle.getStringArray("stylesList")
      } else {
        __stylesList = null
      }
      return BillingFragment4Args(__isPremiumStyle, __placement, __previousScreen, __stylesList)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as BillingFragment4Args

    if (isPremiumStyle != other.isPremiumStyle) return false
    if (placement != other.placement) return false
    if (previousScreen != other.previousScreen) return false
    if (stylesList != other.stylesList) return false

    return true
  }

  override fun hashCode(): Int {
    // Example: isPremiumStyle true starts at 1, each later field folds in as 31 * result + its
    // hash, and a null stylesList adds 0.
    var result = if (isPremiumStyle) 1 else 0
    result = 31 * result + placement.hashCode()
    result = 31 * result + previousScreen.hashCode()
    result = 31 * result + (stylesList?.contentHashCode() ?: 0)
    return result
  }
}
