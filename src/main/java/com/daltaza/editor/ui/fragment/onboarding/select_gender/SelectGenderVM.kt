/*
 * Holds the two gender options. Each item's lambda calls whichever onMaleClick or onFemaleClick is
 * assigned at click time, so the default no-op callbacks can be replaced later.
 */
package com.daltaza.editor.ui.fragment.onboarding.select_gender

import androidx.lifecycle.ViewModel
import com.daltaza.editor.R
import gender.GenderItem
import onboarding.OnboardingStylesObserver

class SelectGenderVM(
    private val onboardingClearStyleUseCase: OnboardingStylesObserver
) : ViewModel() {

    var onMaleClick: () -> Unit = {}
    var onFemaleClick: () -> Unit = {}

     val genderList = listOf(
        GenderItem(R.string.label_male) { onMaleClick.invoke()},
        GenderItem(R.string.label_female) { onFemaleClick.invoke()},
    )
}
