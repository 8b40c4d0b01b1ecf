/** Stand-in for Kotlin's merged Intrinsics/StringBuilder helpers under their renamed form. */
package app.store

object PrefixBuilder {
    /** The element must be there; the callers go on only with a real item. */
    @JvmStatic
    fun checkItem(item: Any?) {
        requireNotNull(item)
    }

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** Concatenates like `prefix + value` does, printing a null value as "null". */
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}
