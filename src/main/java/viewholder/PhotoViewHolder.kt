package viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row of the photo list: the "add photo" item or a photo, told apart by its [binding]'s type. */
class PhotoViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
