/** Stand-in for Firebase Auth's shrunk RecaptchaCallWrapper (not served): C = go on with the call under a token. */
package j7

abstract class e_2 {
    abstract fun C(token: String?): Any?
}
