package billing

import android.content.Context
import android.content.SharedPreferences
import com.facebook.FacebookSdk

/**
 * Stand-in for the Facebook SDK's store of purchase tokens already logged (its members are private
 * in facebook-core). Each entry is "token;seconds", kept as a string set in the SDK's preferences.
 */
object PurchaseStore {
    val sharedPreferences: SharedPreferences
        get() = FacebookSdk.getApplicationContext().getSharedPreferences("PurchaseStore", Context.MODE_PRIVATE)

    val tokenSet: MutableSet<String> = HashSet()

    /** Token to the time, in seconds, it was logged. */
    val knownTokens: MutableMap<String, Long> = HashMap()

    fun loadPurchases() {
        tokenSet.clear()
        knownTokens.clear()
        for (entry in sharedPreferences.getStringSet("PURCHASE_DETAILS_SET", emptySet()).orEmpty()) {
            val parts = entry.split(";")
            val seconds = parts.getOrNull(1)?.toLongOrNull() ?: continue
            tokenSet.add(entry)
            knownTokens[parts[0]] = seconds
        }
    }
}
