/*
 * Implements both Runnable and the (View) -> Unit function type, so the same object can be posted
 * as a Runnable or passed as a view callback. invoke ignores the view and does the same load.
 */
package listeners

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.daltaza.editor.ui.fragment.billing.BillingFragment8
import com.daltaza.editor.ui.fragment.billing.onboarding.OnboardingFirstBillingFragment3
import com.daltaza.editor.ui.fragment.billing.onboarding.OnboardingFirstBillingFragment4

/**
 * Shows the first frame of a paywall's background video in [imageView], run once the view is
 * about to draw (so Glide knows its size). [kind] only names the caller.
 */
class BackgroundListener(
    private val imageView: ImageView,
    private val fragment: Fragment,
    private val kind: Int = 0
) : Runnable, (View) -> Unit {

    override fun run() {
        // Each supported paywall keeps its video Uri under a differently named property, so the
        // fragment's class picks which one to read. Any other fragment returns without loading
        // anything.
        val video: Uri = when (fragment) {
            is BillingFragment8 -> fragment.backgroundVideoUri
            is OnboardingFirstBillingFragment4 -> fragment.uri
            is OnboardingFirstBillingFragment3 -> fragment.videoUri
            else -> return
        }
        // Glide.with(fragment) ties the request to the fragment's lifecycle, so it stops when the
        // fragment does.
        Glide.with(fragment).load(video).into(imageView)
    }

    override fun invoke(view: View) = run()
}
