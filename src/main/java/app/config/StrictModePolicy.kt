/*
 * Holds a set of flags and an insertion-ordered copy of the allowed violations map; DEFAULT has
 * both empty.
 */
package app.config

class StrictModePolicy(
    val flags: Set<*>,
    allowedViolations: Map<*, *>
) {

    val violationMap: LinkedHashMap<Any?, Any?>

    init {
        violationMap = LinkedHashMap()
        for ((key, value) in allowedViolations) {
            violationMap[key] = value
        }
    }

    companion object {
        @JvmField
        val DEFAULT = StrictModePolicy(emptySet<Any?>(), emptyMap<Any?, Any?>())
    }
}
