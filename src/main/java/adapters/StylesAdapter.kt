/*
 * Binds each shown style to a row with its name, first preview image and a check mark, and keeps
 * the picked styles in a separate list; a tap toggles the style there, redraws its row and reports
 * the whole picked list.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daltaza.editor.databinding.ItemOnbStyleBinding
import com.daltaza.editor.domain.StyleModelWithGender
import selectstyles.StyleClickListener
import ui.helpers.buildPreviewUrls

/** The onboarding styles; a tap picks or unpicks one. [items] holds the picked ones, [setItems] the shown ones. */
class StylesAdapter(private val listener: StyleClickListener) : RecyclerView.Adapter<StylesAdapter.StyleViewHolder>() {

    /**
     * setItems does not clear this list, so a pick survives a new list even when that style is no
     * longer shown.
     */
    val items: MutableList<StyleModelWithGender> = mutableListOf()
    private var styles: List<StyleModelWithGender> = emptyList()

    fun setItems(list: List<StyleModelWithGender>) {
        styles = list
        notifyDataSetChanged()
    }

    class StyleViewHolder(val binding: ItemOnbStyleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StyleViewHolder(ItemOnbStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = styles.size

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        val style = styles[position]
        holder.binding.labelTextView.text = style.styleName
        // Membership is tested with equals, so an equal style from a newer list still shows as
        // picked.
        holder.binding.checkbox.visibility = if (style in items) View.VISIBLE else View.INVISIBLE
        Glide.with(holder.binding.root).load(style.buildPreviewUrls().firstOrNull()).into(holder.binding.styleImageView)
        holder.binding.root.setOnClickListener {
            if (!items.remove(style)) items.add(style)
            // The holder's position is read at tap time because the position passed to this bind
            // may be stale by then.
            notifyItemChanged(holder.bindingAdapterPosition)
            // The listener gets this live list, not a copy, so later taps change what it holds.
            listener.onStylesChanged(items)
        }
    }
}
