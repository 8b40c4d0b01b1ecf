/*
 * One Provider class serves two six-argument bindings chosen by caseIndex. get() pulls p1 to p6 in
 * order, casts each value to the parameter in the same position and returns a new object every
 * call. It caches nothing.
 */
package factories;

import android.app.Application;
import android.content.Context;
import com.daltaza.editor.data.database.AppDatabase;
import com.daltaza.editor.data.repositoryimpl.GeneratedPhotoRepositoryImpl;
import com.daltaza.editor.net.falai.FalAiApiService;
import com.daltaza.editor.ui.fragment.billing.BillingViewModel;
import dao.GeneratedPhotoDao;
import dao.GenerationProgressDao;
import dao.UserPhotoDao;
import jd.RetryGenerationRepository;
import javax.inject.Provider;
import onboarding.PaywallSelector;
import onboarding.PhotoGenerationController;
import onboarding.UploadPhotoUseCase;
import jd.PaywallBgRepository;

/**
 * Builds one object from six dependencies: 0 the generation repository, 1 the billing view model.
 */
public final class ServiceProvider implements Provider {
    /**
     * Untyped slots: under case 0, p1 must yield a Context. Under any other case it must yield an
     * Application, and the rest differ too, so the same wiring can't serve both cases.
     */
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final int caseIndex;

    public ServiceProvider(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, int caseIndex) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object get() {
        // Only 0 selects the repository; every other value, such as 1, 5 or -1, builds
        // BillingViewModel.
        if (caseIndex == 0) {
            return new GeneratedPhotoRepositoryImpl((Context) p1.get(), (GenerationProgressDao) p2.get(), (GeneratedPhotoDao) p3.get(),
                    (AppDatabase) p4.get(), (FalAiApiService) p5.get(), (RetryGenerationRepository) p6.get());
        }
        return new BillingViewModel((Application) p1.get(), (PaywallSelector) p2.get(), (PhotoGenerationController) p3.get(),
                (UserPhotoDao) p4.get(), (UploadPhotoUseCase) p5.get(), (PaywallBgRepository) p6.get());
    }
}
