/*
 * Dismisses the dialog chosen by the type code and then runs the action; codes other than 0 and 1
 * only run the optional action.
 */
package app.ui.dialog

import android.view.View

import app.store.StoreDialogHolder

import com.bumptech.glide.c_2

class DialogButtonListener(
    val action: (() -> Unit)?,
    val type:Int
):View.OnClickListener{
    override fun onClick(view: View?) {
        when(type){
            0->{
                // A null action throws here, before any dismissal.
                val funcBuyPremium = action!!
                StoreDialogHolder.dialog.dismiss()
                funcBuyPremium.invoke()
            }
            1->{
                val funcOk = action!!
                c_2.d.dismiss()
                funcOk.invoke()
            }
            else -> action?.invoke()
        }
    }
}
