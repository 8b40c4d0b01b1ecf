/** Stand-in for androidx.activity's ActivityResultCallback under its renamed form: receives one activity result. */
package app.registry

interface ResultCallback {
    fun onResult(result: Any?)
}
