/** Stand-in for facebook-login's LoginClient (sign-in is not rebuilt here): only its request type is used. */
package com.facebook.login

class LoginClient {
    /** One login request, handed from the dialogs to the method handlers. */
    class Request
}
