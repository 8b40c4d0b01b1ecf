/** Stand-in for RecyclerView.ViewHolder under its shrunk name. */
package z1

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class u1(itemView: View) : RecyclerView.ViewHolder(itemView)
