/*
 * Copies a collection into an array by walking its iterator rather than trusting size alone. If
 * the iterator yields more than size, the array grows by about 1.5x, and if it yields fewer, the
 * result is trimmed. toArray returns a new Object array or the shared empty one. toArrayInto fills
 * the caller's array when it is large enough, and otherwise a new array of the same component
 * type.
 */
package app.util2

object CollectionArrays {

    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<out Any?> {
        val size = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }

        val iterator = collection.iterator()
        // The size can be out of date if the collection changes concurrently, so an empty iterator
        // still yields the empty array.
        if (!iterator.hasNext()) {
            return EMPTY_ARRAY
        }
        var result = arrayOfNulls<Any?>(size)
        var i = 0
        while (true) {
            result[i] = iterator.next()
            i++
            if (i >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }

                // Example: at i = 10, (31) ushr 1 = 15. ushr reads the sum as unsigned, so the
                // result stays correct while i*3+1 fits in 32 unsigned bits.
                val newSize =
                    (i * 3 + 1).ushr(1) // grow by about 1.5x
                when {
                    newSize > i -> result = result.copyOf(newSize)
                    // When growth no longer exceeds i, the array jumps to the cap 2147483645; at
                    // or past the cap, OutOfMemoryError is thrown.
                    i < 2147483645 -> result =
                        result.copyOf(2147483645) // prevent overflow
                    else -> throw OutOfMemoryError()
                }

            } else if (!iterator.hasNext()) {
                // The iterator gave fewer elements than size, so the array is cut to the count
                // actually copied.
                result = result.copyOf(i)
                return result
            }
        }
    }

    @JvmStatic
    fun toArrayInto(collection: Collection<*>, template: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // For an empty source, a null in slot 0 marks that no elements were copied.
            if (template.isNotEmpty()) template[0] = null
            return template
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (template.isNotEmpty()) template[0] = null
            return template
        }
        @Suppress("UNCHECKED_CAST")
        var result = (if (size <= template.size) {
            template
        } else {
            // The template is too small, so a new array is made with the template's component type
            // and size slots.
            java.lang.reflect.Array.newInstance(template.javaClass.componentType, size)
        }) as Array<Any?>

        var i = 0
        while (true) {
            result[i] = iterator.next()
            i++
            if (i >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }

                val newSize =
                    (i * 3 + 1).ushr(1) // grow by about 1.5x
                when {
                    newSize > i -> result = result.copyOf(newSize)
                    i < 2147483645 -> result =
                        result.copyOf(2147483645) // prevent overflow
                    else -> throw OutOfMemoryError()
                }
            } else if (!iterator.hasNext()) {
                if (result === template) {
                    // Mark the end of the copied elements in the caller's array
                    template[i] = null
                    return template
                }
                // Only a grown or newly made array is trimmed; the template keeps its own length.
                return result.copyOf(i)
            }
        }
    }
}
