/*
 * Supplies injector factories on demand, building a new one on each get() call as chosen by
 * caseIndex from the held injector. Indexes 0 to 10 treat the injector as a
 * MainActivitySubcomponent and pass its appComponent and mainActivity into a fragment or view
 * injector factory. Any other index treats it as an AppComponent and returns a
 * MainActivityFactory. The caller must pair each index with the matching injector type.
 */
package app.di;

import app.store.PrefixBuilder;
import qe.MembersInjector;
import javax.inject.Provider;

public final class ComponentProvider implements Provider {
    // Selects which injector factory get() returns.
    public final int caseIndex;

    /**
     * Its runtime type must match caseIndex: a MainActivitySubcomponent for 0 to 10 and an
     * AppComponent otherwise, or the casts in get() throw ClassCastException.
     */
    public final MembersInjector injector;

    public ComponentProvider(MembersInjector injector, int caseIndex) {
        this.caseIndex = caseIndex;
        this.injector = injector;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                // The third argument is always null. Its cast type only decides at compile time
                // which constructor overload runs, so case 0 and case 1 build the same class
                // through different constructors.
                return new FragmentInjectorFactory(((MainActivitySubcomponent) injector).appComponent, ((MainActivitySubcomponent) injector).mainActivity, (ComponentTag0) null);
            case 1:
                return new FragmentInjectorFactory(((MainActivitySubcomponent) injector).appComponent, ((MainActivitySubcomponent) injector).mainActivity, (ComponentTag1) null);
            case 2:
                return new FragmentInjectorFactory(((MainActivitySubcomponent) injector).appComponent, ((MainActivitySubcomponent) injector).mainActivity, (ComponentTag2) null);
            case 3:
                // Case 3 reaches ViewInjectorFactory through its PrefixBuilder overload.
                return new ViewInjectorFactory(((MainActivitySubcomponent) injector).appComponent, ((MainActivitySubcomponent) injector).mainActivity, (PrefixBuilder) null);
            case 4:
                return new FragmentInjectorFactory(((MainActivitySubcomponent) injector).appComponent, ((MainActivitySubcomponent) injector).mainActivity, (ComponentTag4) null);
            case 5:
                return new FragmentInjectorFactory(((MainActivitySubcomponent) injector).appComponent, ((MainActivitySubcomponent) injector).mainActivity, (ComponentTag5) null);
            case 6:
                return new ViewInjectorFactory(((MainActivitySubcomponent) injector).appComponent, ((MainActivitySubcomponent) injector).mainActivity, (ComponentTag6) null);
            case 7:
                return new ViewInjectorFactory(((MainActivitySubcomponent) injector).appComponent, ((MainActivitySubcomponent) injector).mainActivity, (ComponentTag7) null);
            case 8:
                return new FragmentInjectorFactory(((MainActivitySubcomponent) injector).appComponent, ((MainActivitySubcomponent) injector).mainActivity, (ComponentTag8) null);
            case 9:
                return new ViewInjectorFactory(((MainActivitySubcomponent) injector).appComponent, ((MainActivitySubcomponent) injector).mainActivity, (ComponentTag9) null);
            case 10:
                return new ViewInjectorFactory(((MainActivitySubcomponent) injector).appComponent, ((MainActivitySubcomponent) injector).mainActivity, (ComponentTag10) null);
            // Any index outside 0 to 10, such as 11 or -1, lands here.
            default:
                return new MainActivityFactory(((AppComponent) injector).self);
        }
    }
}
