/*
 * Iterates over an IndexedStore, a List, an array or another iterator, chosen by an integer kind,
 * with position as the shared cursor. For kinds 0 to 2, position is the next index. For the
 * iterator kind, position counts elements still to skip, and the skip happens lazily on the first
 * hasNext or next.
 */
package util.iterator

import kotlin.collections.List as ReadOnlyList
import java.util.NoSuchElementException
import kotlin.jvm.internal.markers.KMappedMarker as MappedMarker
import sequences.SkippingSequence

/**
 * Read-only iterator over one of several kinds of backing store, selected by [kind].
 */
public open class MultiTypeIterator : Iterator<Any?>, MappedMarker {
    @JvmField
    public val target: Any

    @JvmField
    public var position: Int = 0

    @JvmField
    public val kind: Int

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(target: Array<Any?>) {
        this.kind = 2
        this.target = target
    }

    /**
     * Example: a count of 2 over a source yielding a, b, c makes the first next skip a and b and
     * return c.
     */
    constructor(target: SkippingSequence<*, *>) {
        this.target = target.source.iterator()
        this.kind = 3
        this.position = target.count
    }

    public override fun hasNext(): Boolean = when (kind) {
        0 -> position < (target as IndexedStore<*>).size()
        1 -> position < (target as ReadOnlyList<*>).size
        2 -> position < (target as Array<*>).size
        else -> {
            val iterator = target as Iterator<*>
            // Skip the leading elements once, before the first access
            while (position > 0) {
                if (!iterator.hasNext()) break
                iterator.next()
                position--
            }
            iterator.hasNext()
        }
    }

    public override fun next(): Any? = when (kind) {
        // Kind 0 does not check hasNext first, so reading past the end depends on elementAt.
        0 -> (target as IndexedStore<*>).elementAt(position++)
        1 -> {
            if (!hasNext()) throw NoSuchElementException()
            (target as ReadOnlyList<*>).get(position++)
        }
        2 -> {
            try {
                (target as Array<*>)[position++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Restores the cursor, so a failed read leaves position unchanged.
                position--
                throw NoSuchElementException(e.message)
            }
        }
        else -> {
            val iterator = target as Iterator<*>
            while (position > 0) {
                // If the source runs out during skipping, position stays above zero and the
                // underlying iterator's next decides how the call fails.
                if (!iterator.hasNext()) break
                iterator.next()
                position--
            }
            iterator.next()
        }
    }
}
