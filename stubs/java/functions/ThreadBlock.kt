/** Stand-in for Kotlin's Function0 under its renamed form (Java callers cannot use the generic one by this name). */
package functions

fun interface ThreadBlock {
    fun invoke(): Any?
}
