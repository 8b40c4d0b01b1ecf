/*
 * Narrows create's return type from AndroidInjector to MembersInjector, so callers get
 * injectMembers directly.
 */
package qe;

import dagger.android.AndroidInjector;

/**
 * Builds the injector for one instance; the AndroidInjector.Factory that
 * DispatchingAndroidInjector looks up by class.
 */
public interface Factory extends AndroidInjector.Factory<Object> {
    @Override
    MembersInjector create(Object instance);
}
