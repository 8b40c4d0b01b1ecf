/*
 * Shows a rules confirmation step on the shared rules layout, with no navigation arguments. The
 * picture is fixed and does not depend on a gender name. On view creation it hides the system bars
 * and bottom navigation, sets the step label, subtitle and image, and wires back and confirm.
 * Confirming ticks the checkbox and then navigates through a raw action id toward photo selection.
 */
package com.daltaza.editor.ui.fragment.onboarding.onboarding_3.rules

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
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

class Onboarding3Rules3Fragment : BaseFragment<FragmentOnboarding3RulesBinding, Onboarding3ViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The label reads 4/6, the same as the first rules screen.
            stepsTextView.text = "4/6"
            hideSystemBars(this@Onboarding3Rules3Fragment)
            (requireActivity() as MainActivity).setBottomNavVisibility(View.GONE)

            subtitleTextView.text = getString(R.string.some_rules_subtitle_3_text)

            someRulesLeftMinus24ImageView.setGone()
            someRulesImageView.setVisible()
            // The image is set on every creation with no argument check, unlike the other rules
            // screens.
            someRulesImageView.setImageResource(R.drawable.some_rules_onboarding_3_3_img)

            backImageButton.setOnClickListenerInScope(lifecycleScope) {
                findNavController().navigateUp()
            }

            // onNextScreen builds directions straight from the action id with no arguments, using
            // the action defined for the second rules screen's move to photo selection.
            clIUnderstand.setOnClickListenerWithNextScreen(lifecycleScope, onClick = {
                clIUnderstand.isSelected = true
                checkbox.isChecked = true
            }, onNextScreen = {
                navigate(
                    ActionOnlyNavDirections(R.id.action_onboarding3Rules2Fragment_to_onboardignSelectPhotoFragment)
                )
            })

        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the checkbox during view teardown, undoing the tick made by the confirmation
        // click.
        binding.checkbox.isChecked = false
    }
}
