/*
 * Closes one of four shared dialogs when clicked, chosen by type code: 0 DialogManager, 1 the
 * store dialog, 2 DialogHolder, and anything else the loading dialog.
 */
package app.ui.dialog

import android.view.View

import app.store.StoreDialogHolder

import com.daltaza.editor.ui.dialog.DialogManager

import dialogs.DialogHolder
import dialogs.LoadingDialogHolder

class DialogDismissListener(val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0-> DialogManager.dialog.dismiss()
            1 -> StoreDialogHolder.dialog.dismiss()
            2->DialogHolder.dialog.dismiss()
            else -> LoadingDialogHolder.dialog.dismiss()
        }
    }
}
