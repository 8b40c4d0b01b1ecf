/*
 * ConnectivityManager delivers onLost on a background thread, so the callback hops to the main
 * thread. It shows a short toast only while the fragment is still attached.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.daltaza.editor.R

/** Tells the user on [fragment] when the connection drops (the generation needs it); [kind] names the screen. */
class FragmentNetworkCallback(private val fragment: Fragment, private val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onLost(network: Network) {
        // Posted to the main looper because the Toast and the fragment's state must be touched on
        // the UI thread.
        Handler(Looper.getMainLooper()).post {
            // Checked when the post runs, since the fragment may have been detached since the
            // loss; requireContext would throw then.
            if (fragment.isAdded) {
                Toast.makeText(fragment.requireContext(), R.string.label_no_network_title, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
