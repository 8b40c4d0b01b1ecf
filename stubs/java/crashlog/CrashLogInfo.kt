package crashlog

import com.facebook.internal.instrument.InstrumentData
import org.json.JSONArray

/**
 * Stand-in for the fields of the Facebook SDK's crash-log record (InstrumentData keeps them
 * private): what app.util.AppUtils.parseLogFile reads from a log file.
 */
class CrashLogInfo {
    var fileName: String? = null
    var type: InstrumentData.Type? = null
    var timestamp: Long = 0
    var appVersion: String? = null
    var reason: String? = null
    var callstack: String? = null
    var featureNames: JSONArray? = null
}
