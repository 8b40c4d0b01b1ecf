package app.store

/**
 * String helpers the compiled code calls (Kotlin's string concatenation intrinsics under a shrunk
 * name).
 */
object PrefixBuilder {
    /** Concatenates like `prefix + value` does, printing a null value as "null". */
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value

    /** The element must be there (a null check under a shrunk name); the callers go on only with a real item. */
    @JvmStatic
    fun checkItem(item: Any?) {
        requireNotNull(item)
    }
}
