/*
 * Holds one page's inflated binding and the adapter that created it.
 */
package app.fullscreenimage

import com.daltaza.editor.databinding.ItemPhotoPagerBinding
import z1.u1

class PhotoPagerViewHolder(val adapter: PhotoPagerAdapter, val binding: ItemPhotoPagerBinding) :
    u1(binding.root)
