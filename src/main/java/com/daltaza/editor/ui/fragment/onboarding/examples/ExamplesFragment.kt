/*
 * Shows two lists of example photos, one from each adapter, before the user uploads a photo, and
 * then moves on to the style step. The navigation argument `source` is read once in `onCreate` to
 * choose animated or static examples. This fills both adapters before any view exists.
 * `onViewCreated` then only attaches the adapters and wires back and upload navigation.
 */
package com.daltaza.editor.ui.fragment.onboarding.examples

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.lifecycleScope
import com.daltaza.editor.MainActivity
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentExamplesBinding
import com.daltaza.editor.utils.setOnClickListenerInScope
import examplesadapter.ExamplesAdapter
import exampletypes.ExampleFilter
import exampletypes.ExampleKind
import ui.helpers.UiUtils
import onboardingexamples.ExamplesFragmentArgs
import onboardingexamples.ExamplesViewModel
import onboardingexamples.StyleSelectedAction

class ExamplesFragment : BaseFragment<FragmentExamplesBinding, ExamplesViewModel>() {

    /**
     * Both adapters are created together with the fragment, so `onCreate` can give them data
     * before the RecyclerViews are inflated.
     */
    private val goodAdapter = ExamplesAdapter(true)
    private val badAdapter = ExamplesAdapter(false)
    private val navArgs: ExamplesFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only this exact source string selects animated examples; any other value, including an
        // unexpected one, falls back to the static sets.
        val isAnimation = navArgs.source == "generation_progress_animation"

        if (isAnimation) {
            // The good list is chosen by `ExampleKind` and the bad list by `ExampleFilter`, so the
            // two adapters take different selector types.
            goodAdapter.setData(ExampleKind.ANIMATED)
            badAdapter.setData(ExampleFilter.ANIMATED)
        } else {
            goodAdapter.setData(ExampleKind.STATIC)
            badAdapter.setData(ExampleFilter.STATIC)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            UiUtils.hideSystemBars(this@ExamplesFragment)
            // Back press is routed to `navigateBack` instead of the default handling.
            UiUtils.addBackPress(this@ExamplesFragment) { navigateBack() }
            (requireActivity() as MainActivity).setBottomNavVisibility(View.GONE)

            titleTextView.text = getString(R.string.label_upload_photo)
            goodExamplesRecyclerView.adapter = goodAdapter
            badExamplesRecyclerView.adapter = badAdapter

            // The click runs in `lifecycleScope` and passes the `style` argument this screen
            // received on unchanged.
            uploadPhotosButton.setOnClickListenerInScope(lifecycleScope) {
                navigate(StyleSelectedAction(navArgs.style))
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
