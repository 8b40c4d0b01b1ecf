package styleselection

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.daltaza.editor.databinding.FragmentSelectStylesBinding
import com.daltaza.editor.domain.StyleModelWithGender

/** The styles picked so far (at most three) and the screen's continue button, which needs three. */
class StyleSelectionAdapter(val continueButtonHolder: ContinueButtonHolder) {
    val selectedStyles = mutableListOf<StyleModelWithGender>()

    class ContinueButtonHolder(val binding: FragmentSelectStylesBinding)
}

/** One row of a style list; a tap toggles the style in [adapter]'s picked styles. */
class StyleSelectionHolder(val binding: ViewBinding, val adapter: StyleListAdapter) : RecyclerView.ViewHolder(binding.root)

/** A list of styles and those of them that are picked. */
abstract class StyleListAdapter : ListAdapter<StyleModelWithGender, StyleSelectionHolder>(
    object : DiffUtil.ItemCallback<StyleModelWithGender>() {
        override fun areItemsTheSame(oldItem: StyleModelWithGender, newItem: StyleModelWithGender) = oldItem == newItem

        override fun areContentsTheSame(oldItem: StyleModelWithGender, newItem: StyleModelWithGender) = oldItem == newItem
    }
) {
    val selectedStyles = mutableListOf<StyleModelWithGender>()
}
