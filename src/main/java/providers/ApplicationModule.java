/*
 * A Provider whose get() returns the same Application instance it was constructed with, creating
 * and copying nothing.
 */
package providers;

import android.app.Application;
import javax.inject.Provider;

/**
 * The graph's root binding: always the application it was built with.
 */
public final class ApplicationModule implements Provider<Application> {
    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Override
    public Application get() {
        return application;
    }
}
