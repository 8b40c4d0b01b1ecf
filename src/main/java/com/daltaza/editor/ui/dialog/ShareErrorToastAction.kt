/*
 * When invoked, shows a short toast with the share error text, using the held activity as the
 * context.
 */
package com.daltaza.editor.ui.dialog

import android.widget.Toast

import androidx.fragment.app.FragmentActivity as HostActivity
import com.daltaza.editor.R

class ShareErrorToastAction(
    private val context: HostActivity
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, context.getString(R.string.toast_share_error), Toast.LENGTH_SHORT).show()
    }
}
