/*
 * Builds each row as a MaterialButton in code. A tap records the row as selected and redraws every
 * row, so only that button has the selected state and the yellow tint; the others get yellow_2.
 * Then the item's own onClick runs.
 */
package gender

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daltaza.editor.R
import com.google.android.material.button.MaterialButton

/** The gender step's buttons, one per [GenderItem]; the tapped one shows as chosen. */
class GenderAdapter : RecyclerView.Adapter<GenderAdapter.GenderViewHolder>() {

    /**
     * Replacing the list redraws every row but leaves selectedPosition alone. A previously chosen
     * index stays highlighted in the new list if it is still in range.
     */
    var genderList: List<GenderItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * NO_POSITION (-1) matches no row, so nothing shows as chosen until the first tap.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    class GenderViewHolder(val button: MaterialButton) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GenderViewHolder(
        MaterialButton(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun getItemCount() = genderList.size

    override fun onBindViewHolder(holder: GenderViewHolder, position: Int) {
        val item = genderList[position]
        holder.button.setText(item.title)
        holder.button.isSelected = position == selectedPosition
        holder.button.backgroundTintList = ContextCompat.getColorStateList(
            holder.button.context, if (position == selectedPosition) R.color.yellow else R.color.yellow_2
        )
        holder.button.setOnClickListener {
            // Read when tapped rather than at bind time; if the row is no longer bound it is
            // NO_POSITION, which clears every highlight.
            selectedPosition = holder.bindingAdapterPosition
            // A full redraw, so the previously selected button also loses its highlight and tint.
            notifyDataSetChanged()
            item.onClick()
        }
    }
}
