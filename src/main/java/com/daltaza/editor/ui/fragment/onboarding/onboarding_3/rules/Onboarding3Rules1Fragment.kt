package com.daltaza.editor.ui.fragment.onboarding.onboarding_3.rules

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.onboarding.Onboarding3Rules1FragmentArgs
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

class Onboarding3Rules1Fragment : BaseFragment<FragmentOnboarding3RulesBinding, Onboarding3ViewModel>() {

    /**
     * Read lazily from the fragment's arguments; genderTextName chooses the illustration and is
     * forwarded to the next rules step.
     */
    private val args: Onboarding3Rules1FragmentArgs by navArgs()


    companion object {
        const val defaultIndex = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // A fixed progress label; the next rules screen shows 5/6.
            stepsTextView.text = "4/6"
            hideSystemBars(this@Onboarding3Rules1Fragment)
            (requireActivity() as MainActivity).setBottomNavVisibility(View.GONE)

            subtitleTextView.text = getString(R.string.some_rules_subtitle_2_text)

            // Both image views live in the shared layout. This screen shows the left-offset one
            // and hides the other, and the second rules screen does the reverse.
            someRulesLeftMinus24ImageView.setVisible()
            someRulesImageView.setGone()
            // Only the exact string "man" swaps in this illustration. Any other value, including a
            // different letter case, leaves the image resource unchanged.
            if ("man" == args.genderTextName) {
                someRulesLeftMinus24ImageView.setImageResource(R.drawable.image_rules_onboarding_1)
            }


            backImageButton.setOnClickListenerInScope(lifecycleScope) {
                findNavController().navigateUp()
            }

            // onClick marks the row selected and ticks the checkbox, and onNextScreen opens the
            // second rules screen with the same gender name.
            clIUnderstand.setOnClickListenerWithNextScreen(lifecycleScope, onClick = {
                clIUnderstand.isSelected = true
                checkbox.isChecked = true
            }, onNextScreen = {
                navigate(
                    Onboarding3Rules1FragmentDirections.actionOnboarding3Rules1FragmentToOnboarding3Rules2Fragment(args.genderTextName)
                )
            })

        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Unticks the checkbox as the view is torn down, undoing the tick set by the confirmation
        // click.
        binding.checkbox.isChecked = false
    }


}
