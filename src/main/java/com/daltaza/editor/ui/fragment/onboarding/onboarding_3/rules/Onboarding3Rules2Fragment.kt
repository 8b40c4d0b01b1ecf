/*
 * Shows the second rules confirmation step, using the same shared rules layout as the first step
 * but with the other image view and a different subtitle. On view creation it hides the system
 * bars and bottom navigation, sets the step label and picture, and wires back and confirm actions.
 * Confirming ticks the checkbox and then leads to photo selection. The gender name ends here and
 * is not passed on.
 */
package com.daltaza.editor.ui.fragment.onboarding.onboarding_3.rules

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.onboarding.Onboarding3Rules2FragmentArgs
import androidx.lifecycle.lifecycleScope
import com.daltaza.editor.MainActivity
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentOnboarding3RulesBinding
import com.daltaza.editor.utils.setGone
import com.daltaza.editor.utils.setOnClickListenerInScope
import com.daltaza.editor.utils.setOnClickListenerWithNextScreen
import com.daltaza.editor.utils.setVisible
import ui.helpers.UiUtils.hideSystemBars
import viewmodel.Onboarding3ViewModel

class Onboarding3Rules2Fragment : BaseFragment<FragmentOnboarding3RulesBinding, Onboarding3ViewModel>() {

    /**
     * Supplies genderTextName, which this screen uses only to choose its illustration.
     */
    private val args: Onboarding3Rules2FragmentArgs by navArgs()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Follows the first rules screen's 4/6 label.
            stepsTextView.text = "5/6"
            hideSystemBars(this@Onboarding3Rules2Fragment)
            (requireActivity() as MainActivity).setBottomNavVisibility(View.GONE)

            subtitleTextView.text = getString(R.string.some_rules_subtitle_3_text)

            // This is the reverse of the first rules screen: the plain image view is shown and the
            // left-offset one is hidden.
            someRulesLeftMinus24ImageView.setGone()
            someRulesImageView.setVisible()
            // An exact match on "man" sets the second rules illustration; any other name leaves
            // the image view's resource unchanged.
            if ("man" == args.genderTextName) {
                someRulesImageView.setImageResource(R.drawable.image_rules_onboarding_2)
            }

            backImageButton.setOnClickListenerInScope(lifecycleScope) {
                findNavController().navigateUp()
            }

            // The next-screen callback uses the generated directions with no arguments, so the
            // gender name is not forwarded to photo selection.
            clIUnderstand.setOnClickListenerWithNextScreen(lifecycleScope, onClick = {
                clIUnderstand.isSelected = true
                checkbox.isChecked = true
            }, onNextScreen = {
                navigate(
                    Onboarding3Rules2FragmentDirections.actionOnboarding3Rules2FragmentToOnboardignSelectPhotoFragment()
                )
            })

        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the checkbox when the view is destroyed, reversing the tick made on confirmation.
        binding.checkbox.isChecked = false
    }
}
