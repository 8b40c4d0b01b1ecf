/** Stand-in for the Facebook SDK's WebDialog.OnCompleteListener under its renamed form. */
package webdialog

import android.os.Bundle
import com.facebook.FacebookException

interface CompletionListener {
    fun onCompleted(values: Bundle?, error: FacebookException?)
}
