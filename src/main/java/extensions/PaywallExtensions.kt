/*
 * Both functions only forward to AppUtils, passing the receiver as the first argument, so their
 * behaviour is wholly AppUtils'.
 */
package extensions

import android.widget.ImageView
import app.util3.AppUtils
import com.caltalia.sdk.domain.CaltaliaProduct

/* Billing helpers of app.util3.AppUtils in the extension form some paywalls call them in. */

fun CaltaliaProduct.getSubscriptionPeriod() = AppUtils.getSubscriptionPeriod(this)

fun ImageView.loadImageWithAnimation(imagePath: String) = AppUtils.loadImageWithAnimation(this, imagePath)
