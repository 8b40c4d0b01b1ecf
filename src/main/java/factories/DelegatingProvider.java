/*
 * One Provider class covers sixteen single-dependency bindings, chosen by caseIndex at
 * construction. Each get() fetches the dependency, casts it to what that case's constructor takes
 * and returns a new instance, so nothing is shared between calls. For example, caseIndex 3 over a
 * provider of PurchaseRepository yields a fresh PaywallSelector on every get().
 */
package factories;

import android.app.Application;
import android.content.Context;
import app.di.ViewModelFactory;
import com.daltaza.editor.data.repositoryimpl.CaltaLiaPurchaseRepositoryImpl;
import com.daltaza.editor.ui.fragment.onboarding.select_gender.SelectGenderVM;
import com.daltaza.editor.ui.fragment.settings.SettingsViewModel;
import jd.GeneratedPhotoRepository;
import jd.RetryGenerationRepository;
import jd.UploadPhotoRepository;
import java.util.Map;
import javax.inject.Provider;
import onboarding.NotificationPermissionUseCase;
import onboarding.OnboardingStylesLoader;
import onboarding.OnboardingStylesObserver;
import onboarding.OnboardingStylesSaver;
import onboarding.PaywallSelector;
import onboarding.PhotoGenerationController;
import onboarding.RetryGenerationUseCase;
import onboarding.UploadPhotoUseCase;
import onboardingexamples.ExamplesViewModel;
import purchase.PurchaseRepository;
import sharing.ShareImageUseCase;
import sharing.ShareSinglePhotoToInstagramUseCase;
import store.NotificationPermissionRepository;
import store.OnboardingStylesRepository;

/**
 * Builds one object from one dependency; the case picks which.
 */
public final class DelegatingProvider implements Provider {
    /**
     * Untyped: what it must yield depends on caseIndex, and a mismatch throws ClassCastException
     * only inside get().
     */
    public final Provider dependency;
    public final int caseIndex;

    public DelegatingProvider(Provider dependency, int caseIndex) {
        this.dependency = dependency;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object get() {
        // Several bindings chain through other instances of this class: case 6 needs the
        // repository that case 1 builds, and cases 13 and 14 take what cases 10 and 8 build.
        switch (caseIndex) {
            case 0:
                return new CaltaLiaPurchaseRepositoryImpl((Application) dependency.get());
            case 1:
                return new NotificationPermissionRepository((Context) dependency.get());
            case 2:
                return new ViewModelFactory((Map) dependency.get());
            case 3:
                return new PaywallSelector((PurchaseRepository) dependency.get());
            case 4:
                return new RetryGenerationUseCase((RetryGenerationRepository) dependency.get());
            case 5:
                return new PhotoGenerationController((GeneratedPhotoRepository) dependency.get());
            case 6:
                return new NotificationPermissionUseCase((NotificationPermissionRepository) dependency.get());
            case 7:
                return new OnboardingStylesSaver((OnboardingStylesRepository) dependency.get());
            case 8:
                return new OnboardingStylesObserver((OnboardingStylesRepository) dependency.get());
            case 9:
                return new OnboardingStylesLoader((OnboardingStylesRepository) dependency.get());
            case 10:
                return new UploadPhotoUseCase((UploadPhotoRepository) dependency.get());
            // Cases 11 and 12 never call dependency.get(), so the dependency given to them is
            // ignored, even if it yields null.
            case 11:
                return new ShareImageUseCase();
            case 12:
                return new ShareSinglePhotoToInstagramUseCase();
            case 13:
                return new ExamplesViewModel((UploadPhotoUseCase) dependency.get());
            case 14:
                return new SelectGenderVM((OnboardingStylesObserver) dependency.get());
            // Every index outside 0 to 14, such as 15 or -1, builds SettingsViewModel.
            default:
                return new SettingsViewModel((PaywallSelector) dependency.get());
        }
    }
}
