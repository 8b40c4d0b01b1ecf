/*
 * Backs a photo grid in which adapter position 0 is always an "add photo" tile and each later
 * position p shows list entry p - 1, which is a file name or a content URI string.
 * onBindViewHolder picks the binding by view type and loads the image. When delete buttons are
 * enabled, it also draws the highlight and handles taps that move the selection. selectedPosition
 * is shared state: taps, setSelectedPosition, updateSelectedPosition and
 * addItemChangeSelectionPosition change it, and each rebind reads it to choose the row's
 * foreground. The locked flag, set through setLocked or isLocked, stops taps from moving the
 * selection.
 */
package com.daltaza.editor.ui.fragment.onboarding.uploadphotos.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter

import com.bumptech.glide.Glide
import com.daltaza.editor.R
import com.daltaza.editor.databinding.ItemAddPhotoBinding
import com.daltaza.editor.databinding.ItemUploadPhotoBinding

import diff.ItemDiffCallback

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import viewholder.PhotoViewHolder

import java.io.File

class UserPhotosAdapter(private val showDeleteButton: Boolean) :
    ListAdapter<String, PhotoViewHolder>(DIFF_CALLBACK) {
    /**
     * Adapter position of the highlighted photo. 0 means the add tile, so no photo is highlighted,
     * and setSelectedPosition reports false to onSelectionChanged for it.
     */
    var selectedPosition = 0
        private set
    var onDeleteListener: ((String, androidx.recyclerview.widget.RecyclerView.ViewHolder) -> Unit)? =
        null
    var onPhotoClick: ((String) -> Unit)? = null
    var onAddClick: (() -> Unit)? = null
    var onSelectionChanged: ((Boolean) -> Unit)? = null

    var context: Context? = null
    var locked = false
    @JvmName("setLockedFlag")
    fun setLocked(locked: Boolean) {
        this.locked = locked
    }


    // Position 0 is reserved for the "add photo" item
    override fun getItemCount(): Int {
        // One more than the list size, for the add tile, so an empty list still shows one row.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // The add tile has no list entry, so it gets an empty name. Photo rows shift back by one:
        // for example, position 2 of [a, b] binds b.
        val lastPhoto = if (position == 0) "" else getItem(position - 1)
        val isSelected = selectedPosition == position

        when (val bind = holder.binding) {
            is ItemAddPhotoBinding -> {

                bind.root.setOnClickListener {
                    onAddClick?.invoke()
                }

            }

            is ItemUploadPhotoBinding -> {
                val imageFile = File(bind.root.context.filesDir, lastPhoto)
                val contentUri = lastPhoto.toUri()

                // Get image size
                val megaBytes = imageFile.length() / 1048576.0 // Size in MB

                // Content URIs go through Glide directly. Files over 5 MB also go through Glide,
                // and smaller files are set straight on the view.
                if (lastPhoto.startsWith("content")) {
                    Glide.with(bind.root)
                        .load(contentUri)
                        .into(bind.userImageView)
                } else if (megaBytes > 5) {
                    Glide.with(bind.root)
                        .load(Uri.fromFile(imageFile))
                        .into(bind.userImageView)
                } else {
                    bind.userImageView.setImageURI(Uri.fromFile(imageFile))
                }

                bind.deleteImageButton.setOnClickListener {
                    onDeleteListener?.invoke(lastPhoto, holder)
                }

                if (showDeleteButton) {
                    // The selected photo hides its delete button and gets the yellow stroke. Every
                    // other photo gets the translucent black foreground.
                    bind.deleteImageButton.isVisible = !isSelected

                    val context = holder.itemView.context
                    if (isSelected) {
                        bind.userImageView.foreground = ContextCompat.getDrawable(
                            context, R.drawable.foreground_yellow_stroke
                        )
                    } else {
                        bind.userImageView.foreground = ContextCompat.getDrawable(
                            context, R.drawable.foreground_black_alpha_20
                        )
                    }
                    bind.root.setOnClickListener {
                        if (!locked) {
                            val previousSelectedPosition = selectedPosition
                            // Both the old and the new positions are rebound so the highlight
                            // moves. The new position comes from the holder's current adapter
                            // position, not from the position this row was bound with.
                            notifyItemChanged(previousSelectedPosition)
                            setSelectedPosition(holder.absoluteAdapterPosition)
                            notifyItemChanged(selectedPosition)
                            // Reports a path made of the files directory plus the stored name.
                            onPhotoClick?.invoke("${context?.filesDir}/$lastPhoto")
                        }
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        // View type 0 inflates the add tile and 1 a photo row, matching getItemViewType.
        return when (viewType) {
            0 -> {
                val binding = ItemAddPhotoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PhotoViewHolder(binding)
            }

            1 -> {
                val binding = ItemUploadPhotoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PhotoViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    @JvmName("setOnDeleteListenerFunction")
    fun setOnDeleteListener(onDeleteListener: (String, androidx.recyclerview.widget.RecyclerView.ViewHolder) -> Unit) {
        this.onDeleteListener = onDeleteListener
    }

    @JvmName("setOnPhotoClickFunction")
    fun setOnPhotoClick(onPhotoClick: (String) -> Unit) {
        this.onPhotoClick = onPhotoClick
    }

    /**
     * Runs on the main thread. If the add tile is selected, it moves the selection to the first
     * photo and rebinds both rows. After 500 ms it reports the first list entry's path, but only
     * when the list is not empty.
     */
    fun addItemChangeSelectionPosition() {
        MainScope()
            .launch {
                val previousSelectedPosition = selectedPosition
                notifyItemChanged(previousSelectedPosition)
                if (selectedPosition == 0) {
                    setSelectedPosition(selectedPosition + 1)
                }
                notifyItemChanged(selectedPosition)
                delay(500)
                if (super.getItemCount() != 0) {
                    onPhotoClick?.invoke("${context?.filesDir}/${getItem(0)}")
                }
            }

    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Listeners learn only whether a photo, rather than the add tile, is selected.
        onSelectionChanged?.invoke(position != 0)
    }

    /** SelectBestSelfie reads and clears [locked] under this name. */
    var isLocked: Boolean
        get() = locked
        @JvmName("setIsLocked")
        set(value) {
            locked = value
        }

    /** Shows [photos]; the list stays live, so later changes to it show on the next rebind. */
    fun setPhotos(photos: List<String>) = submitList(photos)

    /** Rebinds every row, so that the highlight follows the selected position. */
    fun updateSelection() = notifyDataSetChanged()

    /** Moves the selection after a delete without telling the selection listener. */
    fun updateSelectedPosition(position: Int) {
        // No rows are rebound here; updateSelection does that.
        selectedPosition = position
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(3, 0)
    }
}
