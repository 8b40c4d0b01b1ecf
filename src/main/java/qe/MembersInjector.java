/*
 * inject only delegates to injectMembers, so an implementation writes injectMembers once and
 * serves both ways of calling it.
 */
package qe;

import dagger.android.AndroidInjector;

/**
 * Injects one object, as the hand-written graph calls it. Being an AndroidInjector lets
 * DispatchingAndroidInjector hand it out for the activity and its fragments.
 */
public interface MembersInjector extends AndroidInjector<Object> {
    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
