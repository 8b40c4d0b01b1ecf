/*
 * get() only builds a view model: it pulls a controller, a DAO and the premium state from its
 * three providers and passes them to a new MyPhotosViewModel each call.
 */
package myphotos;

import dao.GeneratedPhotoDao;
import javax.inject.Provider;
import onboarding.PaywallSelector;
import onboarding.PhotoGenerationController;
import photos.MyPhotosViewModel;

/**
 * Builds the My photos view model, a new one on each get().
 */
public final class PhotoUploader implements Provider<MyPhotosViewModel> {
    public final Provider generatedPhotoUseCase;
    public final Provider photoDao;
    public final Provider premiumState;

    public PhotoUploader(Provider generatedPhotoUseCase, Provider photoDao, Provider premiumState) {
        this.generatedPhotoUseCase = generatedPhotoUseCase;
        this.photoDao = photoDao;
        this.premiumState = premiumState;
    }

    @Override
    public MyPhotosViewModel get() {
        // Each value is cast to the parameter in its position, so providers wired to the wrong
        // fields fail here with ClassCastException.
        return new MyPhotosViewModel((PhotoGenerationController) generatedPhotoUseCase.get(), (GeneratedPhotoDao) photoDao.get(),
                (PaywallSelector) premiumState.get());
    }
}
