/*
 * Holds the pieces of a style-pick list. The holders keep a card's binding and its adapter, and
 * StyleListAdapter binds each style's name and shows a check mark when the shared selection
 * contains that style.
 */
package styleselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltaza.editor.databinding.FragmentSelectStylesBinding
import com.daltaza.editor.databinding.ItemOnbStyleBinding
import com.daltaza.editor.domain.StyleModelWithGender

/**
 * The sectioned style picker whose card taps the merged click handler serves (ItemClickListener,
 * type 5): the style list, the picks it shares, and the Continue button below. The onboarding
 * picks its styles with adapters.StylesAdapter, so no screen builds this one.
 */
class StyleSelectionAdapter(val continueButtonHolder: ContinueButtonHolder, val selectedStyles: MutableList<StyleModelWithGender>)

/**
 * Gives access to the picker screen's binding, where the Continue button lives.
 */
class ContinueButtonHolder(val binding: FragmentSelectStylesBinding)

/** A style card; [adapter] is the list it sits in. */
class StyleSelectionHolder(val binding: ItemOnbStyleBinding, val adapter: StyleListAdapter) : RecyclerView.ViewHolder(binding.root)

/** The styles shown ([currentList]); a picked one shows its check mark. */
class StyleListAdapter(val selectedStyles: MutableList<StyleModelWithGender>) :
    ListAdapter<StyleModelWithGender, StyleSelectionHolder>(SameStyle) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StyleSelectionHolder(ItemOnbStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun onBindViewHolder(holder: StyleSelectionHolder, position: Int) {
        holder.binding.labelTextView.text = getItem(position).styleName
        // INVISIBLE rather than GONE keeps the card's layout fixed as the picks change; changing
        // selectedStyles redraws nothing until the card is bound again.
        holder.binding.checkbox.visibility = if (getItem(position) in selectedStyles) View.VISIBLE else View.INVISIBLE
    }

    private object SameStyle : DiffUtil.ItemCallback<StyleModelWithGender>() {
        /**
         * Styles match by name, so a changed style with the same name updates its card instead of
         * being replaced; contents compare by full equality.
         */
        override fun areItemsTheSame(old: StyleModelWithGender, new: StyleModelWithGender) = old.styleName == new.styleName

        override fun areContentsTheSame(old: StyleModelWithGender, new: StyleModelWithGender) = old == new
    }
}
