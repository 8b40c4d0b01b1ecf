/*
 * NavController subclass built straight from a Context, adding no behaviour.
 */
package navigation;

import android.content.Context;

public final class ContextNavigator extends androidx.navigation.NavController {
    public ContextNavigator(Context context) {
        super(context);
    }
}
