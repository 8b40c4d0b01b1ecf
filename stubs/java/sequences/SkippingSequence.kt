/** Stand-in for Kotlin's internal drop sequence: the source and how many leading elements to skip. */
package sequences

/**
 * No iteration and no negative-count check, unlike Kotlin's DropSequence.
 */
class SkippingSequence<T, R>(@JvmField val source: Sequence<T>, @JvmField val count: Int)
