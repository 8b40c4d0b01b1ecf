/** Stand-in for profileinstaller's shrunk DiagnosticsCallback: n = a result code with its data, l = done. */
package x1

interface d_2 {
    fun n(code: Int, data: Any?)
    fun l()
}
