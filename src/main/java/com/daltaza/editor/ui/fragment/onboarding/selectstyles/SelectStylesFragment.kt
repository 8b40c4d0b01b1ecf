/*
 * Shows onboarding step 2 of 6: styles for the gender given in the navigation arguments, found by
 * parsing the full styles JSON with Gson and keeping exact gender matches. The adapter is first
 * filled from the view model's onboarding styles and then given the filtered list. On Continue,
 * each adapter item is logged to analytics, the items are stored through the view model, and
 * navigation moves on with the same gender.
 */
package com.daltaza.editor.ui.fragment.onboarding.selectstyles

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.editor.ui.AppConfig
import app.util.AppUtils
import com.google.gson.Gson
import com.daltaza.editor.MainActivity
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentSelectStylesBinding
import com.daltaza.editor.domain.StyleModelWithGender
import com.daltaza.editor.domain.StylesJsonResponse
import com.daltaza.editor.utils.setOnClickListenerInScope
import analytics.AnalyticsHolder
import selectstyles.GenderSelectedAction
import selectstyles.SelectStylesViewModel
import selectstyles.SelectStylesArgs
import selectstyles.StyleClickListener
import adapters.StylesAdapter
import androidx.core.os.bundleOf
import com.daltaza.editor.base.getBinding
import com.daltaza.editor.base.getViewModel
import ui.helpers.UiUtils

class SelectStylesFragment : BaseFragment<FragmentSelectStylesBinding,SelectStylesViewModel>() {

    companion object {
        const val defaultValue = 0
    }

    private val navArgs: SelectStylesArgs by navArgs()

    private lateinit var adapter: StylesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val binding = getBinding()

        // This is registered with an empty action, and a handler that navigates back is registered
        // again below.
        UiUtils.addBackPress(this) { }

        binding.stepsTextView.text = "2/6";

        (requireActivity() as MainActivity).setBottomNavVisibility(View.GONE)

        adapter = StylesAdapter(StyleClickListener(binding))

        binding.backImageButton.visibility = View.VISIBLE;

        UiUtils.addBackPress(this) {
            navigateBack()
        }
        binding.backImageButton.setOnClickListenerInScope(scope = lifecycleScope) {
            navigateBack()
        }

        binding.btnContinue.setOnClickListenerInScope(scope = lifecycleScope){

            // One event per item at click time, named after its style; a style named Retro logs
            // onboarding_style_selected_Retro.
            for (item in adapter.items) {
                AnalyticsHolder.getAnalytics().logEvent(bundleOf("item" to 1), "onboarding_style_selected_" + item.styleName)
            }

            getViewModel().selectStyles(
               adapter.items,
            )

            navigate(GenderSelectedAction(genderTextName = navArgs.genderTextName))
        }

        // Fills the adapter from the view model's current onboarding state before the gender
        // filtering below.
        val stylesList = getViewModel().onBoardingStyles.value.styles
        stylesList.forEach{
            adapter.items.add(it)
        }

        val selectedGender = navArgs.genderTextName


        // Get all styles by geneder
        val allStyles = AppConfig.defaults

        val fullStylesJson: String = AppUtils.getFullStylesJson()

        val gson = Gson()
        val stylesJsonResponse = gson.fromJson(fullStylesJson, StylesJsonResponse::class.java)

        // Filter the categories based on the passed genter
        val filteredStylesList = mutableListOf<StyleModelWithGender>()

        // A null parse result or null categories leaves the filtered list empty.
        stylesJsonResponse?.categories?.forEach { category ->
            category.styles.forEach { style ->
                if (style.gender != null && style.gender == selectedGender) {
                    filteredStylesList.add(style)
                }
            }
        }


        adapter.setItems(filteredStylesList)
        val recyclerView = binding.stylesRecyclerView
        recyclerView.adapter = adapter

        // Evaluated once at view creation: exactly three items enable Continue, while two or four
        // leave it disabled.
        binding.btnContinue.isEnabled = adapter.items.size == 3
    }


}
