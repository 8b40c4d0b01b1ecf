/* Stand-in for androidx.core's WindowInsetsCompat under its renamed form: impl holds the real insets. */
package app.insets;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsWrapper {
    public final WindowInsetsCompat impl;

    public WindowInsetsWrapper(WindowInsetsCompat impl) {
        this.impl = impl;
    }
}
