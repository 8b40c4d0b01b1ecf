/** Stand-in for activity's shrunk name of ActivityResultCallback: b = onActivityResult. */
package app.registry

interface a_2 {
    fun b(data: Any?)
}
