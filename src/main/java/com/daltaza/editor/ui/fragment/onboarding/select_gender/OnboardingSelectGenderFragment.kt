/*
 * Onboarding step one, where the user picks one of two gender options before going on to photo
 * selection. The fragment replaces the view model's click callbacks so that each list item sets
 * selectedGender and refreshes the Next button. It also hands the view model's list to the
 * adapter. Next stays disabled until a choice exists, and pressing it saves the choice to AppPrefs
 * and passes it as a navigation argument.
 */
package com.daltaza.editor.ui.fragment.onboarding.select_gender

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentOnboardingSelectGenderBinding
import gender.GenderAdapter
import prefs.AppPrefs
import ui.helpers.addBackPress

class OnboardingSelectGenderFragment : BaseFragment<FragmentOnboardingSelectGenderBinding, SelectGenderVM>() {

    private val adapter = GenderAdapter()
    /**
     * Empty until a list item is tapped, and then "man" or "woman". A blank value counts as no
     * choice.
     */
    private var selectedGender: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding()) {
        mainActivity?.setBottomNavVisibility(View.GONE)
        // Runs before any choice exists, so the screen always opens with Next disabled and tinted
        // yellow_2.
        updateNextButton()
        stepsTextView.text = "1/6"

        // This works even though genderList was built earlier, because each GenderItem lambda
        // reads onMaleClick or onFemaleClick only at click time.
        viewModel().onMaleClick = {
            selectedGender = "man"
            updateNextButton()
        }
        viewModel().onFemaleClick = {
            selectedGender = "woman"
            updateNextButton()
        }

        // The adapter gets the view model's list, so clicks go through the callbacks assigned just
        // above.
        adapter.genderList = viewModel().genderList

        rvBtnGender.layoutManager = LinearLayoutManager(root.context)
        rvBtnGender.adapter = adapter

        btnNext.setOnClickListener {
            // The paywall backgrounds read the gender later.
            AppPrefs.putString("USER_GENDER", selectedGender)
            val action =
                OnboardingSelectGenderFragmentDirections.actionOnboardingSelectGenderFragmentToSelectPhotoFragment(selectedGender)
            // The same string is both saved and passed as the argument, so the next screen and
            // AppPrefs agree.
            navigateToDirection(action)
        }

        addBackPress { }
    }

    private fun updateNextButton() = with(viewBinding()) {
        // The only inputs are the enabled state and the tint, which differ between having a choice
        // and having none.
        if (selectedGender.isNotBlank() && selectedGender.isNotEmpty()) {
            btnNext.apply {
                isEnabled = true
                backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.yellow)
            }
        } else {
            btnNext.apply {
                isEnabled = false
                backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.yellow_2)
            }
        }
    }
}
