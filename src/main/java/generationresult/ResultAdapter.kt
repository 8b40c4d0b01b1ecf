/*
 * setItems replaces the whole list and redraws. getItemViewType maps selected items to type 1,
 * which inflates the blurred layout, and all others to type 0 with the plain one. Both layouts
 * expose ivGeneratedImg, so binding is identical: Glide loads the path, and a tap passes the item
 * on.
 */
package generationresult

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daltaza.editor.databinding.ItemRvBlurredStyleBinding
import com.daltaza.editor.databinding.ItemRvStyleBinding

/** The generated photos; a locked copy shows veiled. A tap hands the tile to [onItemClick]. */
class ResultAdapter(val mode: ResultDisplayMode) : RecyclerView.Adapter<ResultAdapter.ResultViewHolder>() {

    /**
     * The default does nothing, so taps before a handler is assigned are ignored.
     */
    var onItemClick: (GeneratedImageItem) -> Unit = {}
    private var items: List<GeneratedImageItem> = emptyList()

    fun setItems(list: List<GeneratedImageItem>) {
        items = list
        notifyDataSetChanged()
    }

    class ResultViewHolder(val root: ViewGroup, val image: ImageView) : RecyclerView.ViewHolder(root)

    /**
     * The view type follows each item's flag, so RecyclerView only recycles a blurred holder into
     * another locked tile.
     */
    override fun getItemViewType(position: Int) = if (items[position].selected) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            ItemRvBlurredStyleBinding.inflate(inflater, parent, false).let { ResultViewHolder(it.root, it.ivGeneratedImg) }
        } else {
            ItemRvStyleBinding.inflate(inflater, parent, false).let { ResultViewHolder(it.root, it.ivGeneratedImg) }
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val item = items[position]
        // Glide.with(view) ties the load to the view's lifecycle. into() on a recycled view
        // cancels its earlier request, so a stale image doesn't land late.
        Glide.with(holder.image).load(item.imagePath).into(holder.image)
        // The listener captures the item bound here; setItems redraws every row, so listeners are
        // replaced along with the data.
        holder.root.setOnClickListener { onItemClick(item) }
    }
}
