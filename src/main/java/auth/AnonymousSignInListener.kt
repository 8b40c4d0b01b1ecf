/*
 * Logs the result of an anonymous Firebase sign-in: onComplete logs the signed-in user's uid on
 * success or the task's exception otherwise, while the cancel and failure callbacks do nothing and
 * get always throws.
 */
package auth

import android.util.Log
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

class AnonymousSignInListener : ValueProvider,
    OnCompleteListener<Nothing?>, OnFailureListener, OnCanceledListener{

    override fun get(): Any {
        throw IllegalStateException()
    }

    override fun onComplete(task: Task<Nothing?>) {
        if (task.isSuccessful) {
            // currentUser is read when the task completes; if it is null, the safe call makes the
            // logged text end in null.
            val user = FirebaseAuth.getInstance().currentUser
            Log.e("MyLog", "signInAnonymously:success " + user?.getUid())
        } else {
            Log.e("MyLog", "signInAnonymously:failure", task.exception)
        }
    }

    override fun onCanceled() {
        // Cancellation is ignored
    }

    override fun onFailure(exception: Exception) {
        // Failures are ignored here; onComplete logs them
    }
}
