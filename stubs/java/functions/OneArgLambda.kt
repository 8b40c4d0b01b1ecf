/** Stand-in for Kotlin's Function1 under its renamed form (Java callers cannot use the generic one by this name). */
package functions

fun interface OneArgLambda {
    fun invoke(arg: Any?): Any?
}
