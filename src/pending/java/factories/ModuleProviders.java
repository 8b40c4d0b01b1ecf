package factories;

import com.daltaza.editor.data.repositoryimpl.RetryGenerationRepositoryImpl;
import javax.inject.Provider;
import prefs.AppPrefs;
import sharing.ShareRepository;
import store.OnboardingStylesRepositoryImpl;

/**
 * The bindings that need nothing from the graph.
 */
public final class ModuleProviders {
    public static final Provider<RetryGenerationRepositoryImpl> CLOCK = RetryGenerationRepositoryImpl::new;

    public static final Provider<OnboardingStylesRepositoryImpl> STORAGE = OnboardingStylesRepositoryImpl::new;

    public static final Provider<ShareRepository> STORY = ShareRepository::new;

    public static final Provider<AppPrefs> MAIN = () -> AppPrefs.INSTANCE;

    private ModuleProviders() {
    }
}
