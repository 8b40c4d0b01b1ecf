/*
 * One adapter class drives three kinds of list, chosen by the type fixed at construction: category
 * rows, style cards and photo thumbnails. Each category row builds its own style-level
 * HomeSectionAdapter at bind time and hands down the click callback and the premium flag. Items
 * are stored untyped and cast by type in onBindViewHolder, so callers must supply CategoryModel,
 * StyleModelWithGender or String to match; viewType is never consulted, so every row in one
 * adapter has the same layout.
 */
package com.daltaza.editor.ui.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltaza.editor.R
import com.daltaza.editor.databinding.ItemHomeCategoryBinding
import com.daltaza.editor.databinding.ItemHomeStyleBinding
import com.daltaza.editor.databinding.ItemStylePhotoBinding
import com.daltaza.editor.domain.CategoryModel
import com.daltaza.editor.domain.StyleModelWithGender
import ui.helpers.UiUtils
import app.util.AppUtils
import com.daltaza.editor.net.Hosts

class HomeSectionAdapter(
    private val type: Int,
    val onStyleClick: (StyleModelWithGender) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_CATEGORY = 0
        const val TYPE_STYLE = 1
        const val TYPE_PHOTO = 2
    }

    /**
     * Replaced whole by setItems; an element of the wrong class for type fails its cast when
     * bound.
     */
    private var items: List<Any> = ArrayList()
    /**
     * In style lists it decides the premium badge; in photo lists it enables taps.
     */
    var premium: Boolean = false

    // The photo list shares the single click callback, called with the photo URL
    @Suppress("UNCHECKED_CAST")
    constructor(onClick: (String) -> Unit) : this(TYPE_PHOTO, onClick as (StyleModelWithGender) -> Unit) {
        // Photo lists built through this constructor always accept taps.
        premium = true
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            TYPE_CATEGORY -> (holder as CategoryViewHolder).bind(items[position] as CategoryModel)
            TYPE_STYLE -> (holder as StyleViewHolder).bind(items[position] as StyleModelWithGender)
            else -> (holder as PhotoViewHolder).bind(items[position] as String)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            TYPE_CATEGORY -> {
                val binding =
                    ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CategoryViewHolder(binding)
            }

            TYPE_STYLE -> {
                val binding =
                    ItemHomeStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StyleViewHolder(binding)
            }

            else -> {
                val binding = ItemStylePhotoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PhotoViewHolder(binding)
            }
        }
    }

    fun setItems(value: List<Any>) {
        items = value
        // Full refresh with no diffing; fine for the short lists shown here.
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(val binding: ItemHomeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CategoryModel) {
            // A fresh nested adapter is made on every bind and forwards taps to this adapter's
            // callback.
            binding.rvStyles.adapter = HomeSectionAdapter(TYPE_STYLE) {
                onStyleClick(it)
            }.apply {
                setItems(ArrayList(item.styles))
                // Copied at bind time, so a later change to the parent flag reaches nested lists
                // only when their rows are bound again.
                premium = this@HomeSectionAdapter.premium
                notifyDataSetChanged()
            }
            binding.tvCategoryTitle.text = item.categoryName
        }
    }

    inner class StyleViewHolder(val binding: ItemHomeStyleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StyleModelWithGender) {
            val placeholderConfig = x5.a_2().n().l().o().m().k().d()
            val placeholder = x5.d_2()
            placeholder.a(placeholderConfig)
            val folder = UiUtils.toSnakeCase(item.styleName)
            // A null photo count falls back to 1, so the URL then always uses template_1.
            val count = item.amountOfPhoto ?: 1
            // A random template is chosen per bind, e.g. count 3 picks 1, 2 or 3, so a rebound
            // card can show a different image.
            val index = (1..count).random()
            val url = "${Hosts.photos}$folder/template_$index.webp"
            com.bumptech.glide.b_2.e(binding.root.context).h(url)
                .l(placeholder)
                .d(a4.n_2.a)
                .E(binding.ivPhoto)
            // The badge shows only when the style is not marked free (true or null), the user is
            // not premium and the free-generation logic is on; e.g. a null isPremiumStyle with a
            // free user and that logic off hides it.
            binding.ivPremium.visibility = when {
                item.isPremiumStyle == false -> View.GONE
                !premium -> if (AppUtils.isFreeGenerationLogic()) View.VISIBLE else View.GONE
                else -> View.GONE
            }
            binding.tvTitle.text = item.styleName
            binding.tvDescription.text =
                binding.root.resources.getString(R.string.label_n_photos, (item.amountOfPhoto ?: 1).toString())
            binding.root.setOnClickListener {
                onStyleClick(item)
            }
        }
    }

    inner class PhotoViewHolder(val binding: ItemStylePhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @Suppress("UNCHECKED_CAST")
        fun bind(item: String) {
            val placeholderConfig = x5.a_2().n().l().o().m().k().d()
            val placeholder = x5.d_2()
            placeholder.a(placeholderConfig)
            com.bumptech.glide.b_2.e(binding.root.context).h(item)
                .l(placeholder)
                .f(placeholder)
                .d(a4.n_2.a)
                .E(binding.ivPhoto)
            // The callback was stored under the style function type; function types are erased at
            // runtime, so casting it back to (String) -> Unit and passing the URL works.
            if (premium) {
                binding.ivPhoto.setOnClickListener {
                    (onStyleClick as (String) -> Unit)(item)
                }
            }
        }
    }
}
