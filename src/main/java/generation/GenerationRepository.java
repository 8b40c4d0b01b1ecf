/*
 * Takes seven upstream providers, one per TakePhotoshootVM constructor parameter. On every get()
 * it pulls each value and passes them in constructor order, so no instance is kept here. The type
 * each value is cast to in get() decides what its provider must yield, whatever the field is
 * called.
 */
package generation;

import android.content.Context;
import com.daltaza.editor.ui.fragment.take_photoshoot.TakePhotoshootVM;
import dao.GeneratedPhotoDao;
import jd.RetryGenerationRepository;
import javax.inject.Provider;
import onboarding.PaywallSelector;
import onboarding.PhotoGenerationController;
import onboarding.RetryGenerationUseCase;
import onboarding.UploadPhotoUseCase;

/**
 * Builds the take-photoshoot view model, a new one on each get().
 */
public final class GenerationRepository implements Provider<TakePhotoshootVM> {
    public final Provider application;
    /**
     * caltaLiaUseCase must yield a PaywallSelector, and generatedPhotoUseCase a
     * PhotoGenerationController.
     */
    public final Provider caltaLiaUseCase;
    public final Provider generatedPhotoUseCase;
    /**
     * dao is cast to RetryGenerationRepository, and generatedPhotoRetryUseCase to
     * RetryGenerationUseCase; a provider of another type fails with ClassCastException in get().
     */
    public final Provider dao;
    public final Provider uploadPhotoUseCase;
    public final Provider generatedPhotoDao;
    public final Provider generatedPhotoRetryUseCase;

    public GenerationRepository(Provider application, Provider caltaLiaUseCase, Provider generatedPhotoUseCase, Provider dao,
                                Provider uploadPhotoUseCase, Provider generatedPhotoDao, Provider generatedPhotoRetryUseCase) {
        this.application = application;
        this.caltaLiaUseCase = caltaLiaUseCase;
        this.generatedPhotoUseCase = generatedPhotoUseCase;
        this.dao = dao;
        this.uploadPhotoUseCase = uploadPhotoUseCase;
        this.generatedPhotoDao = generatedPhotoDao;
        this.generatedPhotoRetryUseCase = generatedPhotoRetryUseCase;
    }

    @Override
    public TakePhotoshootVM get() {
        return new TakePhotoshootVM((Context) application.get(), (PaywallSelector) caltaLiaUseCase.get(),
                (PhotoGenerationController) generatedPhotoUseCase.get(), (RetryGenerationRepository) dao.get(),
                (UploadPhotoUseCase) uploadPhotoUseCase.get(), (GeneratedPhotoDao) generatedPhotoDao.get(),
                (RetryGenerationUseCase) generatedPhotoRetryUseCase.get());
    }
}
