/*
 * Pairs two status constants with their lowercase text forms.
 */
package com.daltaza.editor.net.response

enum class ReceiveStatus(val status : String) {
    SUCCEEDED("succeeded"),
    PROCESSING("processing");
}
