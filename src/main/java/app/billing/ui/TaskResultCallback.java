/*
 * Adapts task success and failure to one callback. Success forwards the result object, while any
 * failure invokes it with Boolean.FALSE and drops the exception.
 */
package app.billing.ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import functions.OneArgLambda;

public final class TaskResultCallback implements OnSuccessListener, OnFailureListener {
    public final OneArgLambda callback;

    public TaskResultCallback(OneArgLambda callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public void onSuccess(Object element) {
        this.callback.invoke(element);
    }
}
