/*
 * A builder for AppComponent that takes the application and makes new module instances on each
 * build.
 */
package di;

import android.app.Application;
import app.config2.AppPreferences;
import app.di.AppComponent;
import storage.DataModule;

/**
 * Builds the hand-written graph from the application and fresh module instances.
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Application application;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public AppComponent build() {
            // Without a prior application call the field is null and goes to AppComponent as is;
            // two builds share no modules.
            return new AppComponent(new DataModule(), new AppPreferences(), new DataModule(), application);
        }
    }
}
