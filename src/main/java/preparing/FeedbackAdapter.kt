/*
 * Binds a replaceable list of reviews to rows that show each review's name and text; the list
 * changes only through submitItems.
 */
package preparing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltaza.editor.databinding.ItemStylePreparingFeedbackBinding
import feedback.FeedbackItem

/** The reviews on the preparing screen, one per row. */
class FeedbackAdapter(private var items: List<FeedbackItem>) : RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder>() {

    /**
     * Keeps the inflated row binding so that each bind reuses it instead of looking the views up
     * again.
     */
    class FeedbackViewHolder(val binding: ItemStylePreparingFeedbackBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitItems(items: List<FeedbackItem>) {
        /**
         * Swaps in the new list and redraws every row; no diff is computed, so the rows do not
         * animate.
         */
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeedbackViewHolder(ItemStylePreparingFeedbackBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        holder.binding.tvFeedbackName.setText(items[position].name)
        holder.binding.tvFeedbackDescription.setText(items[position].text)
    }

    companion object {
        /** The adapter starts empty; the screen submits the reviews when it is created. */
        val ITEMS = emptyList<FeedbackItem>()
    }
}
