/*
 * Locking is only the selected flag: duplicate copies the path unchanged, so locked and unlocked
 * tiles load the same image.
 */
package generationresult

/** One tile of the result grid; a [selected] tile is a locked copy that opens the paywall. */
data class GeneratedImageItem(val imagePath: String, val selected: Boolean) {
    companion object {
        /** The locked copy of [item] shown to a user without a subscription. */
        fun duplicate(item: GeneratedImageItem) = item.copy(selected = true)
    }
}
