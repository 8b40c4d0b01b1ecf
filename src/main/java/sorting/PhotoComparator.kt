/*
 * Compares the second photo's id with the first's, which reverses the natural order: ids 3, 7, 5
 * sort as 7, 5, 3.
 */
package sorting

import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity

/**
 * The order of My photos: the newest photo (highest id) first. [kind] numbers the merged
 * comparator; 7, the only one used, is this order.
 */
class PhotoComparator(private val kind: Int) : Comparator<GeneratedPhotoEntity> {
    override fun compare(first: GeneratedPhotoEntity, second: GeneratedPhotoEntity) = second.id.compareTo(first.id)
}
