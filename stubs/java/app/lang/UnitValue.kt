package app.lang

/** Stand-in for the renamed holder of Kotlin's Unit. */
object UnitValue {
    @JvmField
    val instance = Unit
}
