/*
 * Turns five untyped providers into one typed Provider of UploadPhotosVM. Each get() takes one
 * value from every provider and casts it to the matching constructor parameter, so the graph must
 * supply the providers in the order the constructor declares them.
 */
package app.uploadphotos;

import android.app.Application;
import com.daltaza.editor.ui.fragment.onboarding.uploadphotos.UploadPhotosVM;
import dao.UserPhotoDao;
import javax.inject.Provider;
import onboarding.PaywallSelector;
import onboarding.PhotoGenerationController;
import onboarding.UploadPhotoUseCase;

/**
 * Builds the upload-photos view model, a new one on each get().
 */
public final class ProfileRepository implements Provider<UploadPhotosVM> {
    /**
     * These are raw Provider fields, so the compiler checks none of their types and a wrongly
     * bound provider fails only when get() casts its value.
     */
    public final Provider application;
    public final Provider uploadPhotoUseCase;
    public final Provider generatedPhotoUseCase;
    public final Provider caltaLiaUseCase;
    public final Provider userPhotoDao;

    public ProfileRepository(Provider application, Provider uploadPhotoUseCase, Provider generatedPhotoUseCase,
                             Provider caltaLiaUseCase, Provider userPhotoDao) {
        this.application = application;
        this.uploadPhotoUseCase = uploadPhotoUseCase;
        this.generatedPhotoUseCase = generatedPhotoUseCase;
        this.caltaLiaUseCase = caltaLiaUseCase;
        this.userPhotoDao = userPhotoDao;
    }

    @Override
    public UploadPhotosVM get() {
        // Going by the casts, generatedPhotoUseCase must yield a PhotoGenerationController and
        // caltaLiaUseCase a PaywallSelector.
        return new UploadPhotosVM((Application) application.get(), (UploadPhotoUseCase) uploadPhotoUseCase.get(),
                (PhotoGenerationController) generatedPhotoUseCase.get(), (PaywallSelector) caltaLiaUseCase.get(),
                (UserPhotoDao) userPhotoDao.get());
    }
}
