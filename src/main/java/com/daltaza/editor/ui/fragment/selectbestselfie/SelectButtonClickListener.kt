/*
 * Handles the select button by disabling it, showing a loading animation and locking the
 * fragment's adapter, then asking the view model whether the main photo contains a face.
 */
package com.daltaza.editor.ui.fragment.selectbestselfie

import android.view.View
import com.daltaza.editor.databinding.FragmentSelectBestSelfieBinding
import com.daltaza.editor.utils.setVisible

class SelectButtonClickListener(
    private val binding: FragmentSelectBestSelfieBinding,
    private val fragment: SelectBestSelfieFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.selectButton.isEnabled = false
        binding.circularLottie.setVisible()
        fragment.adapter.locked = true
        val path = fragment.mainUserPhotoPath
        // A null result counts as no face, because only a true result is passed on as true to
        // SelfieFaceCheckCallback.
        fragment.viewModel.checkIfImageContainFace(path) { SelfieFaceCheckCallback(fragment, path, binding)(it == true) }
    }
}
