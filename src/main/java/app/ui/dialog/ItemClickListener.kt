/*
 * Dispatches a click to one of several handlers by a numeric code, casting the untyped receiver
 * and argument to the types that code expects. Codes 0 through 6 route to a dialog callback, to
 * adapter click handlers or to the style-selection toggle. Any other code installs a scoped click
 * listener on the view instead. Callers must pair each code with a matching receiver and argument,
 * or the casts throw.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.view.View
import android.widget.Toast

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.daltaza.editor.R
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.domain.StyleModelWithGender
import com.daltaza.editor.ui.fragment.home.HomeSectionAdapter
import com.daltaza.editor.utils.setOnClickListenerInScope

import photos.PhotoListAdapter

import generationresult.GeneratedImageItem
import generationresult.ResultAdapter

import styleselection.StyleSelectionAdapter
import styleselection.StyleSelectionHolder

class ItemClickListener(
    val type: Int,
    val receiver: Any?,
    val argument: Any?,
): View.OnClickListener{
    override fun onClick(view: View) {
        when(type){
            // Code 0 hands the dialog argument to the receiver function.
            0->(receiver as (AlertDialog) -> Unit).invoke(argument as AlertDialog)
            1 -> ((receiver as HomeSectionAdapter).onStyleClick(argument as StyleModelWithGender))
            2 -> ((receiver as PhotoListAdapter).onPhotoClick(argument as GeneratedPhotoEntity))
            3 -> ((receiver as PhotoListAdapter).onImageNameClick(argument as String))
            4-> {
                val adapter = receiver as ResultAdapter
                val item = argument as GeneratedImageItem
                // A null onItemClick makes the click do nothing.
                adapter.onItemClick?.invoke(item)
            }
            5->{
                // Toggles the clicked style's selection; at most three styles can be selected
                val holder = receiver as StyleSelectionHolder
                val outerAdapter = argument as StyleSelectionAdapter
                // A holder with no adapter position yields NO_POSITION, and the click is then
                // ignored.
                val position = holder.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val adapter = holder.adapter
                    val selectedStyles = adapter.selectedStyles
                    if (selectedStyles.contains(adapter.currentList[position])) {
                        selectedStyles.remove(adapter.currentList[position])
                    } else if (selectedStyles.size < 3) {
                        selectedStyles.add(adapter.currentList[position])
                    } else {
                        // A fourth pick is refused: the selection stays at three, and a toast
                        // gives the limit.
                        Toast.makeText(
                            holder.binding.root.context,
                            holder.binding.root.context.getString(R.string.label_maximum_amount_of_styles, "3"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    if (selectedStyles.size <= 3) {
                        adapter.notifyItemChanged(position)
                    }
                    // Continue is enabled only while outerAdapter.selectedStyles holds at least
                    // three entries.
                    outerAdapter.continueButtonHolder.binding.btnContinue.isEnabled =
                        outerAdapter.selectedStyles.size >= 3
                }
            }
            // The onStyleClick value is cast to a String callback and called with the argument.
            6 -> ((receiver as HomeSectionAdapter).onStyleClick as (String) -> Unit)(argument as String)
            else -> view.setOnClickListenerInScope(receiver as LifecycleCoroutineScope, argument as () -> Unit)
        }
    }
}
