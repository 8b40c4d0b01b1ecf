/** Stand-in for RecyclerView.Adapter under its shrunk name: f creates a holder, a counts the items, e binds one. */
package z1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class v0_2 : RecyclerView.Adapter<u1>() {
    abstract fun f(parent: RecyclerView, viewType: Int): u1

    abstract fun a(): Int

    abstract fun e(holder: u1, position: Int)

    /**
     * Non-RecyclerView parents throw here; the library's signature takes any ViewGroup.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = f(parent as RecyclerView, viewType)

    override fun getItemCount() = a()

    override fun onBindViewHolder(holder: u1, position: Int) = e(holder, position)
}
