/*
 * Carries three navigation arguments of a billing screen, declared in the order previousScreen,
 * stylesList, placement, and rebuilds them from a Bundle. fromBundle fills each one from its key
 * or from the constructor's default and passes them on positionally, so its argument order must
 * follow the constructor's. productId and productIds then mirror previousScreen and stylesList.
 */
package app.billing.ui

import android.os.Bundle
import androidx.navigation.NavArgs

public data class BillingFragment5Args(
  @JvmField
  public val previousScreen: String = "none",
  @JvmField
  public val stylesList: Array<String>? = null,
  public val placement: String = "none",
) : NavArgs {

  /** The arguments under the names BillingDialogClickListener reads them by. */
  @JvmField
  public val productId: String = previousScreen

  @JvmField
  public val productIds: Array<String>? = stylesList

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BillingFragment5Args {
      bundle.setClassLoader(BillingFragment5Args::class.java.classLoader)
      val __previousScreen : String?
      if (bundle.containsKey("previousScreen")) {
        __previousScreen = bundle.getString("previousScreen")
        // A present previousScreen key holding null throws; only an absent key falls back to
        // "none".
        if (__previousScreen == null) {
          throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
        }
      } else {
        __previousScreen = "none"
      }
      val __stylesList : Array<String>?
      if (bundle.containsKey("stylesList")) {
        // A present key holding null is kept as null, unlike the two string arguments.
        __stylesList = bundle.getStringArray("stylesList")
      } else {
        __stylesList = null
      }
      val __placement : String?
      if (bundle.containsKey("placement")) {
        __placement = bundle.getString("placement")
        if (__placement == null) {
          throw IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value.")
        }
      } else {
        __placement = "none"
      }
      return BillingFragment5Args(__previousScreen, __stylesList, __placement)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as BillingFragment5Args

    if (previousScreen != other.previousScreen) return false
    if (stylesList != other.stylesList) return false
    if (placement != other.placement) return false

    return true
  }

  override fun hashCode(): Int {
    // With a null stylesList, which contributes 0, and placement "none", the result is 31 * (31 *
    // previousScreen.hashCode()) + "none".hashCode().
    var result = previousScreen.hashCode()
    result = 31 * result + (stylesList?.contentHashCode() ?: 0)
    result = 31 * result + placement.hashCode()
    return result
  }
}
