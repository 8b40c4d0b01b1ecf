/*
 * Counts down a given duration in one-second ticks, writing hours, minutes and seconds into the
 * fragment's binding. At the end it zeroes the display and disables the purchase button.
 */
package ui.sale.billing

import android.os.CountDownTimer
import com.daltaza.editor.ui.fragment.billing.sale.SaleBillingFragment1

class PurchaseCountdownTimer(milisinFuture: Long, @JvmField val fragment: SaleBillingFragment1) :
    CountDownTimer(milisinFuture, 1000) {
    override fun onFinish() {
        fragment.binding.btnMakePurchaseBilling.setEnabled(false)
        fragment.binding.hoursTextView.text = "00"
        fragment.binding.minutesTextView.text = "00"
        fragment.binding.secondsTextView.text = "00"

    }

    override fun onTick(millisUntilFinished: Long) {
        // Example: 3,723,000 ms gives 1, 2 and 3, shown as 01:02:03. Hours wrap at 24, so 25 hours
        // remaining shows as 01.
        val hours = (millisUntilFinished / (1000 * 60 * 60)) % 24
        val minutes = (millisUntilFinished / (1000 * 60)) % 60
        val seconds = (millisUntilFinished / 1000) % 60
        fragment.binding.apply {
            hoursTextView.text = String.format("%02d", hours)
            minutesTextView.text = String.format("%02d", minutes)
            secondsTextView.text = String.format("%02d", seconds)
        }
    }
}
