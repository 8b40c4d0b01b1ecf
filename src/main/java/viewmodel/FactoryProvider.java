/*
 * One Provider class stands in for ten factories: caseIndex picks the constructor that get()
 * calls, and first and second supply that constructor's two arguments in order. Every get() asks
 * both providers again and constructs a new object, so keeping an instance is left to whatever
 * wraps this provider. The casts are unchecked until then: an index paired with providers of the
 * wrong types fails only as a ClassCastException inside get().
 */
package viewmodel;

import android.content.Context;
import com.daltaza.editor.ActivityMainVM;
import com.daltaza.editor.data.repositoryimpl.UploadPhotoRepositoryImpl;
import com.daltaza.editor.ui.fragment.generation_progress_animation.GenerationProgressAnimationVM;
import com.daltaza.editor.ui.fragment.onboarding.select_photo.OnboardignSelectPhotoViewModel;
import dao.GeneratedPhotoDao;
import dao.GenerationProgressDao;
import dao.UserPhotoDao;
import generationresult.ResultFragmentViewModel;
import homescreen.HomeViewModel;
import javax.inject.Provider;
import nd.OnboardingRatingViewModel;
import onboarding.NotificationPermissionUseCase;
import onboarding.OnboardingStylesLoader;
import onboarding.OnboardingStylesSaver;
import onboarding.PaywallSelector;
import onboarding.PhotoGenerationController;
import onboarding.UploadPhotoUseCase;
import prefs.AppPrefs;
import progress.GenerationProgressViewModel;
import repository.NotificationRepositoryImpl;
import selectstyles.SelectStylesViewModel;

/**
 * Builds one object from two dependencies; the case picks which.
 */
public final class FactoryProvider implements Provider {
    public final Provider first;
    public final Provider second;
    /**
     * Fixed at construction, so a given instance always builds the same class.
     */
    public final int caseIndex;

    public FactoryProvider(Provider first, Provider second, int caseIndex) {
        this.first = first;
        this.second = second;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object get() {
        // Indices 0 to 8 each name one class; any other value, negatives included, reaches the
        // default branch.
        switch (caseIndex) {
            case 0:
                // Order matters: for index 0, first must yield AppPrefs and second must yield
                // NotificationRepositoryImpl.
                return new ActivityMainVM((AppPrefs) first.get(), (NotificationRepositoryImpl) second.get());
            case 1:
                // Indices 1 and 2 build repositories, not view models, through the same switch.
                return new NotificationRepositoryImpl((Context) first.get(), (PaywallSelector) second.get());
            case 2:
                return new UploadPhotoRepositoryImpl((UserPhotoDao) first.get(), (Context) second.get());
            case 3:
                return new GenerationProgressViewModel((PhotoGenerationController) first.get(), (GenerationProgressDao) second.get());
            case 4:
                return new GenerationProgressAnimationVM((PaywallSelector) first.get(), (PhotoGenerationController) second.get());
            case 5:
                return new HomeViewModel((PaywallSelector) first.get(), (NotificationPermissionUseCase) second.get());
            case 6:
                return new ResultFragmentViewModel((PaywallSelector) first.get(), (GeneratedPhotoDao) second.get());
            case 7:
                return new OnboardignSelectPhotoViewModel((OnboardingStylesLoader) first.get(), (UploadPhotoUseCase) second.get());
            case 8:
                return new SelectStylesViewModel((OnboardingStylesSaver) first.get(), (OnboardingStylesLoader) second.get());
            default:
                return new OnboardingRatingViewModel((Context) first.get(), (PaywallSelector) second.get());
        }
    }
}
