/*
 * Hands out injector factories from one MainActivitySubcomponent. get() switches on caseIndex and
 * builds a new FragmentInjectorFactory or ViewInjectorFactory from the subcomponent's appComponent
 * and mainActivity. Unlike ComponentProvider, it holds the subcomponent under its own type, so it
 * needs no casts and every index returns a factory. Each call returns a new object, so callers
 * that need one shared factory must keep the result themselves.
 */
package app.di;

import app.store.PrefixBuilder;
import javax.inject.Provider;

public final class SubcomponentProvider implements Provider {
    // Selects which injector factory get() returns.
    public final int caseIndex;

    /**
     * Shared by every factory this provider creates; get() reads only its appComponent and
     * mainActivity fields.
     */
    public final MainActivitySubcomponent subcomponent;

    /**
     * The caseIndex is fixed at construction, so one provider instance always yields the same kind
     * of factory.
     */
    public SubcomponentProvider(MainActivitySubcomponent subcomponent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                // Each null third argument carries no value. Its cast type only picks the
                // constructor overload at compile time, so cases that name the same class can
                // still run different constructors.
                return new ViewInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag0) null);
            case 1:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag1) null);
            case 2:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag2) null);
            case 3:
                return new ViewInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag3) null);
            case 4:
                // Cases 4 and 22 pick the overload whose parameter accepts a plain Object.
                return new ViewInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (Object) null);
            case 5:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag5) null);
            case 6:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag6) null);
            case 7:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag7) null);
            case 8:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag8) null);
            case 9:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag9) null);
            case 10:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag10) null);
            case 11:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag11) null);
            case 12:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag12) null);
            case 13:
                // Cases 13 and 19 use the two-argument constructors and pass no third value.
                return new ViewInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity);
            case 14:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag14) null);
            case 15:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag15) null);
            case 16:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag16) null);
            case 17:
                return new ViewInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag17) null);
            case 18:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag18) null);
            case 19:
                // Same two-argument form as case 13, here for FragmentInjectorFactory.
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity);
            case 20:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag20) null);
            case 21:
                return new ViewInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag21) null);
            case 22:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (Object) null);
            case 23:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag23) null);
            case 24:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag24) null);
            case 25:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag25) null);
            case 26:
                // Case 26 passes a PrefixBuilder-typed null into FragmentInjectorFactory;
                // ComponentProvider uses the same type for ViewInjectorFactory in its case 3.
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (PrefixBuilder) null);
            case 27:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag27) null);
            case 28:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag28) null);
            // Catches every index outside 0 to 28, including 29, negatives and larger values, so
            // an out-of-range index still returns this factory rather than throwing.
            default:
                return new FragmentInjectorFactory(subcomponent.appComponent, subcomponent.mainActivity, (SubcomponentTag29) null);
        }
    }
}
