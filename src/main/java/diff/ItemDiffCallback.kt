/*
 * Compares photo list entries as strings, so two items match only when they are equal, and a new
 * file at an old path counts as unchanged.
 */
package diff

import androidx.recyclerview.widget.DiffUtil

/**
 * The photo lists' diff: an entry is a photo's path or URI, so one item is the same as another when
 * the strings are equal. The two numbers name the list it serves, as the callers give them.
 */
class ItemDiffCallback(val kind: Int, val variant: Int) : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
