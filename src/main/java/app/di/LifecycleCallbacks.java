package app.di;

import javax.inject.Provider;
import qe.Factory;

/**
 * Hands out the injector factory of MainActivity, a new one on each get(); the case index is
 * the graph's id for that binding.
 */
public final class LifecycleCallbacks implements Provider<Factory> {
    public final AppComponent appComponent;
    public final int caseIndex;

    public LifecycleCallbacks(AppComponent appComponent, int caseIndex) {
        this.appComponent = appComponent;
        this.caseIndex = caseIndex;
    }

    @Override
    public Factory get() {
        return new MainActivityFactory(appComponent.self);
    }
}
