/*
 * Gates Continue on the number of picks: with two or four styles picked the button is disabled,
 * and with three it is enabled.
 */
package selectstyles

import com.daltaza.editor.databinding.FragmentSelectStylesBinding
import com.daltaza.editor.domain.StyleModelWithGender

/** Told on each pick or unpick: Continue is enabled only while exactly three styles are picked. */
class StyleClickListener(val binding: FragmentSelectStylesBinding) {
    fun onStylesChanged(selected: List<StyleModelWithGender>) {
        binding.btnContinue.isEnabled = selected.size == 3
    }
}
