/**
 * Stand-in for facebook-login's WebViewLoginMethodHandler (sign-in is not rebuilt here): n is its shrunk
 * web-dialog completion; with no web login behind it, the outcome has nowhere to go.
 */
package com.facebook.login

import android.os.Bundle
import com.facebook.FacebookException

open class WebViewLoginMethodHandler {
    fun n(request: LoginClient.Request, values: Bundle?, error: FacebookException?) {
    }
}
