/*
 * Turns a MainActivity into a new MainActivitySubcomponent built from the shared AppComponent; the
 * activity is only checked, not stored.
 */
package app.di;

import com.daltaza.editor.MainActivity;
import qe.Factory;
import qe.MembersInjector;

public final class MainActivityFactory implements Factory {
    public final AppComponent appComponent;

    public MainActivityFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final MembersInjector create(Object param0) {
        // Fails fast when no activity is given.
        ((MainActivity) param0).getClass();
        // A non-MainActivity argument throws ClassCastException before this point.
        return new MainActivitySubcomponent(appComponent);
    }
}
