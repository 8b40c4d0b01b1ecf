/*
 * Lets one Provider class stand for three bindings. The constructor stores four upstream providers
 * and a case number. Each get() then asks p1 to p4 for their values, in that order, and passes
 * them to the constructor the case picks. Nothing is cached, so every call builds a new object.
 */
package factories;

import android.content.Context;
import com.daltaza.editor.data.repositoryimpl.PaywallBgRepositoryImpl;
import com.daltaza.editor.net.falai.FalAiApiService;
import com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageVM;
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.styles_generation.StyleAnimatedPreparingVM;
import dao.GenerationProgressDao;
import dao.PaywallBgImageDao;
import javax.inject.Provider;
import onboarding.PaywallSelector;
import onboarding.PhotoGenerationController;
import jd.PaywallBgRepository;
import sharing.ShareImageUseCase;
import sharing.ShareSinglePhotoToInstagramUseCase;

/**
 * Builds one object from four dependencies: 0 the paywall-background repository, 1 the full-screen
 * viewer's view model, 2 the style-preparing view model.
 */
public final class ArgumentProvider implements Provider {
    /**
     * Untyped upstream providers whose meaning depends on caseIndex; a provider wired to the wrong
     * slot only shows up as a ClassCastException when get() runs.
     */
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final int caseIndex;

    public ArgumentProvider(Provider p1, Provider p2, Provider p3, Provider p4, int caseIndex) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object get() {
        // Any index other than 0 and 1 falls to default, so for example 2, 7 or -1 all build the
        // style-preparing view model.
        switch (caseIndex) {
            case 0:
                return new PaywallBgRepositoryImpl((Context) p1.get(), (PaywallBgImageDao) p2.get(), (FalAiApiService) p3.get(), (PaywallSelector) p4.get());
            case 1:
                return new FullScreenImageVM((PhotoGenerationController) p1.get(), (PaywallSelector) p2.get(),
                        (ShareImageUseCase) p3.get(), (ShareSinglePhotoToInstagramUseCase) p4.get());
            default:
                return new StyleAnimatedPreparingVM((PaywallSelector) p1.get(), (PhotoGenerationController) p2.get(),
                        (GenerationProgressDao) p3.get(), (PaywallBgRepository) p4.get());
        }
    }
}
