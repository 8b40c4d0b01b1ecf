/*
 * Shows an onboarding screen of four style cards, each with its own background and title, and
 * moves on to the first paywall once a card is tapped. On view creation it hides the bottom
 * navigation, fills the cards and wires a listener to each one. A tap highlights only that card's
 * stroke and disables all four cards. The next-screen callback then opens the paywall.
 */
package com.daltaza.editor.ui.fragment.onboarding.onboarding_3.select_styles

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentOnboardingSelectStylesBinding
import com.daltaza.editor.utils.setGone
import com.daltaza.editor.utils.setOnClickListenerWithNextScreen
import com.daltaza.editor.utils.setVisible
import ui.helpers.UiUtils
import listeners.AddPhotoClickListener
import viewmodel.Onboarding3ViewModel

class OnboardingSelectStyles : BaseFragment<FragmentOnboardingSelectStylesBinding, Onboarding3ViewModel>() {

    companion object {
        const val startIndex = 0

        // Locks all items once one of them has been picked
        fun disableItems(styles: OnboardingSelectStyles) {
            // Sits in the companion, so it reaches the binding through the fragment it is given.
            // Only each card's root is disabled, which stops Android from delivering further taps
            // to that root.
            styles.viewBinding().apply {
                lFirst.root.isEnabled = false
                lSecond.root.isEnabled = false
                lThird.root.isEnabled = false
                lFourth.root.isEnabled = false
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding().apply {
            // The safe call skips hiding the bar when mainActivity is null.
            mainActivity?.setBottomNavVisibility(View.GONE)

            // Card order is fixed: first is red carpet, second business, third vacation, fourth
            // travel.
            lFirst.ivPhoto.setBackgroundResource(R.drawable.bg_onboarding_select_styles_item_1)
            lSecond.ivPhoto.setBackgroundResource(R.drawable.bg_onboarding_select_styles_item_2)
            lThird.ivPhoto.setBackgroundResource(R.drawable.bg_onboarding_select_styles_item_3)
            lFourth.ivPhoto.setBackgroundResource(R.drawable.bg_onboarding_select_styles_item_4)

            lFirst.tvTitle.text = getString(R.string.label_red_carpet)
            lSecond.tvTitle.text = getString(R.string.label_business)
            lThird.tvTitle.text = getString(R.string.label_vacation)
            lFourth.tvTitle.text = getString(R.string.label_travel)

            // Inside this block `this` is the binding, so the fragment must be named as
            // this@OnboardingSelectStyles wherever it is passed.
            with(viewBinding()) {
                btnBack.setOnClickListener(AddPhotoClickListener(this@OnboardingSelectStyles, 9))

                // Each card's onClick sets its own stroke visible and the other three gone.
                // Tapping lThird, for example, leaves only lThird's stroke shown. onNextScreen
                // sends the same "video_onboarding" source and paywall type for all four cards, so
                // the chosen style never reaches the paywall.
                lFirst.root.setOnClickListenerWithNextScreen(lifecycleScope, onClick = {
                    lFirst.viewStroke.setVisible()
                    lSecond.viewStroke.setGone()
                    lThird.viewStroke.setGone()
                    lFourth.viewStroke.setGone()
                    disableItems(this@OnboardingSelectStyles)
                }, onNextScreen = {
                    UiUtils.navigateFirstPaywall(this@OnboardingSelectStyles, "video_onboarding", firstOnboardingPaywallType)
                })
                // Same as the first card, with only the second card's stroke shown.
                lSecond.root.setOnClickListenerWithNextScreen(lifecycleScope, onClick = {
                    lFirst.viewStroke.setGone()
                    lSecond.viewStroke.setVisible()
                    lThird.viewStroke.setGone()
                    lFourth.viewStroke.setGone()
                    disableItems(this@OnboardingSelectStyles)
                }, onNextScreen = {
                    UiUtils.navigateFirstPaywall(this@OnboardingSelectStyles, "video_onboarding", firstOnboardingPaywallType)
                })
                // Same pattern, with the third card's stroke shown.
                lThird.root.setOnClickListenerWithNextScreen(lifecycleScope, onClick = {
                    lFirst.viewStroke.setGone()
                    lSecond.viewStroke.setGone()
                    lThird.viewStroke.setVisible()
                    lFourth.viewStroke.setGone()
                    disableItems(this@OnboardingSelectStyles)
                }, onNextScreen = {
                    UiUtils.navigateFirstPaywall(this@OnboardingSelectStyles, "video_onboarding", firstOnboardingPaywallType)
                })
                // Same pattern, with the fourth card's stroke shown.
                lFourth.root.setOnClickListenerWithNextScreen(lifecycleScope, onClick = {
                    lFirst.viewStroke.setGone()
                    lSecond.viewStroke.setGone()
                    lThird.viewStroke.setGone()
                    lFourth.viewStroke.setVisible()
                    disableItems(this@OnboardingSelectStyles)
                }, onNextScreen = {
                    UiUtils.navigateFirstPaywall(this@OnboardingSelectStyles, "video_onboarding", firstOnboardingPaywallType)
                })
            }

        }
    }
}
