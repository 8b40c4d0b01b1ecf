/* Stand-in for androidx.core's OnApplyWindowInsetsListener under its renamed form. */
package app.insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
