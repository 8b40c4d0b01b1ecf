/*
 * Constructor references and lambdas that serve directly as Providers. Each get() on CLOCK or
 * STORAGE builds a new instance, while MAIN always returns the one AppPrefs.INSTANCE.
 */
package factories;

import com.daltaza.editor.data.repositoryimpl.RetryGenerationRepositoryImpl;
import javax.inject.Provider;
import jd.RetryGenerationRepository;
import prefs.AppPrefs;
import store.OnboardingStylesRepository;

/**
 * The bindings that need nothing from the graph.
 */
public final class ModuleProviders {
    public static final Provider<RetryGenerationRepository> CLOCK = RetryGenerationRepositoryImpl::new;

    public static final Provider<OnboardingStylesRepository> STORAGE = OnboardingStylesRepository::new;

    /**
     * The sharing use cases need nothing; their providers take this empty binding.
     */
    public static final Provider<Void> STORY = () -> null;

    public static final Provider<AppPrefs> MAIN = () -> AppPrefs.INSTANCE;

    /**
     * Private constructor, so the class is never instantiated.
     */
    private ModuleProviders() {
    }
}
