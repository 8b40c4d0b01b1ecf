/** Stand-in for firebase-components' Provider under its renamed form: supplies one value on demand. */
package auth

interface ValueProvider {
    fun get(): Any
}
