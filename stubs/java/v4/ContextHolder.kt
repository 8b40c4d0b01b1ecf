/** Stand-in for the renamed Facebook SDK context accessor: hands on to FacebookSdk's application context. */
package v4

import android.content.Context
import com.facebook.FacebookSdk

object ContextHolder {
    @JvmStatic
    fun getContext(): Context = FacebookSdk.getApplicationContext()
}
