/*
 * Shows the chosen example drawable in a fixed row of plain ImageViews created in code. Either
 * setData overload stores the enum's drawable and redraws the whole list. Until setData is called,
 * the list stays empty.
 */
package examplesadapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import exampletypes.ExampleFilter
import exampletypes.ExampleKind

/** One row of example photos: the good ones ([good]) or the bad ones, of the set given to setData. */
class ExamplesAdapter(val good: Boolean) : RecyclerView.Adapter<ExamplesAdapter.ExampleViewHolder>() {

    /**
     * Drawable resource id, where 0 means nothing is set yet; getItemCount then reports no rows
     * rather than EXAMPLES_COUNT.
     */
    private var image = 0

    class ExampleViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    fun setData(kind: ExampleKind) = show(kind.image)

    fun setData(filter: ExampleFilter) = show(filter.image)

    private fun show(image: Int) {
        this.image = image
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (image == 0) 0 else EXAMPLES_COUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ExampleViewHolder(ImageView(parent.context))

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) = holder.imageView.setImageResource(image)

    companion object {
        const val EXAMPLES_COUNT = 3
    }
}
