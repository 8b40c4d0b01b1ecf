/*
 * Forwards a finished web dialog's result bundle and error, either possibly null, with the stored
 * login request to n on the held handler.
 */
package app.login

import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.login.LoginClient
import com.facebook.login.WebViewLoginMethodHandler
import webdialog.CompletionListener

class WebViewLoginCallback(
    @JvmField val handler: WebViewLoginMethodHandler,
    @JvmField val request: LoginClient.Request
) : CompletionListener {

    override fun onCompleted(values: Bundle?, error: FacebookException?) {
        handler.n(
            request,
            values,
            error
        )
    }
}
