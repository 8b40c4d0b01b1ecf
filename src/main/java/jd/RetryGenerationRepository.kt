/*
 * A non-suspending interface: items are listed, and removed one at a time by imagePath.
 */
package jd

import cd.RetryItem

/** The photos made in the current generation run, shared by the worker and the photoshoot screen. */
interface RetryGenerationRepository {
    fun getItems(): List<RetryItem>

    fun removeItemFromList(imagePath: String)
}
