/*
 * Shows the generated photos as a list and loads each image file with Glide. Taps go to the two
 * callbacks the screen passes in: opening gets the whole entity, deleting gets only the file name.
 */
package photos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.databinding.ItemMyGeneratedPhotoBinding
import java.io.File

/**
 * The photos of My photos. Tapping a photo opens it full screen; its delete button asks to
 * delete it, by file name.
 */
class PhotoListAdapter(
    private val onDeleteClick: (String) -> Unit,
    private val onPhotoOpen: (GeneratedPhotoEntity) -> Unit,
) : RecyclerView.Adapter<PhotoListAdapter.Holder>() {

    /** The photos shown, in order; the full-screen viewer swipes through the same list. */
    var photos: MutableList<GeneratedPhotoEntity> = ArrayList()
        set(value) {
            // Only assigning a new list redraws the rows; changing the current list in place does
            // not notify the adapter.
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: ItemMyGeneratedPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    fun onPhotoClick(photo: GeneratedPhotoEntity) = onPhotoOpen(photo)

    fun onImageNameClick(name: String) = onDeleteClick(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemMyGeneratedPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = photos.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val photo = photos[position]
        // The image loads from the local file at imagePath, not from imageServerPath.
        Glide.with(holder.binding.userImageView).load(File(photo.imagePath)).into(holder.binding.userImageView)
        holder.binding.userImageView.setOnClickListener { onPhotoClick(photo) }
        // Only the last path segment is passed; for example, a path ending in /abc.jpg gives
        // abc.jpg.
        holder.binding.deleteImageButton.setOnClickListener { onImageNameClick(File(photo.imagePath).name) }
    }
}
