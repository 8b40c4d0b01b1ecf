/** Stand-in for a renamed indexed collection of the Kotlin/AndroidX internals: size and element by index. */
package util.iterator

interface IndexedStore<T> {
    fun size(): Int
    fun elementAt(index: Int): T
}
