/*
 * A path callback that ignores every path it receives.
 */
package com.daltaza.editor.ui.dialog

object NoOpPathListener : (String) -> Unit {
    override fun invoke(path: String) {}
}
