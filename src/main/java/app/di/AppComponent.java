/*
 * Builds the app's object graph in one constructor. First come a context module, a database with
 * its DAOs and an API service. Then come shared providers built on those, and then one provider
 * per ViewModel class, gathered into a class-keyed map that backs the single
 * ViewModelProvider.Factory provider. Each later provider takes earlier ones as constructor
 * arguments, so the assignments run in dependency order. After construction, injectMembers must
 * run on the application to install a dispatching injector that binds only MainActivity, and
 * inject(MainActivity) goes through that injector.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import com.daltaza.editor.data.database.AppDatabase;
import com.daltaza.editor.net.falai.FalAiApiService;
import dao.GeneratedPhotoDao;
import dao.GenerationProgressDao;
import dao.UserPhotoDao;
import jd.RetryGenerationRepository;

import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Collections;
import java.util.Map;
import com.daltaza.editor.ActivityMainVM;
import com.daltaza.editor.MainActivity;
import com.daltaza.editor.NoNameApplication;
import com.daltaza.editor.ui.fragment.billing.BillingViewModel;
import com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageVM;
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.styles_generation.StyleAnimatedPreparingVM;
import com.daltaza.editor.ui.fragment.onboarding.select_gender.SelectGenderVM;
import com.daltaza.editor.ui.fragment.onboarding.uploadphotos.UploadPhotosVM;
import com.daltaza.editor.ui.fragment.take_photoshoot.TakePhotoshootVM;
import app.config2.AppPreferences;
import app.uploadphotos.ProfileRepository;
import onboarding.PaywallSelector;
import injector.MembersInjector;
import providers.ApplicationModule;
import javax.inject.Provider;
import providers.Providers;
import factories.DelegatingProvider;
import factories.ModuleProviders;
import factories.ServiceProvider;
import factories.ArgumentProvider;
import modules.ModuleFactory;
import modules.MapProvider;
import viewmodel.FactoryProvider;
import myphotos.PhotoUploader;
import photos.MyPhotosViewModel;
import generation.GenerationRepository;
import viewmodel.Onboarding3ViewModel;
import onboarding3.Onboarding3ViewModelFactory;
import splash.SplashVM;
import launch.LaunchViewModelFactory;
import homescreen.HomeViewModel;
import selectstyles.SelectStylesViewModel;
import com.daltaza.editor.ui.fragment.settings.SettingsViewModel;
import nd.OnboardingRatingViewModel;
import progress.GenerationProgressViewModel;
import com.daltaza.editor.ui.fragment.generation_progress_animation.GenerationProgressAnimationVM;
import onboardingexamples.ExamplesViewModel;
import com.daltaza.editor.ui.fragment.onboarding.select_photo.OnboardignSelectPhotoViewModel;
import generationresult.ResultFragmentViewModel;
import util.ClassKeyMap;
import storage.DataModule;

import java.util.LinkedHashMap;
import viewmodel.BaseViewModel;

/**
 * Implements MembersInjector so the application object can be passed to injectMembers. Every field
 * is final and set once in the constructor.
 */
public final class AppComponent implements MembersInjector {
  public final ApplicationModule contextModule;

  /**
   * Built from appDataModule and contextModule; most context-needing providers below take this
   * rather than the module itself.
   */
  public final Provider<Context> contextProvider;

  /**
   * Typed as ProfileRepository, yet it is stored in the ViewModel map under UploadPhotosVM.class.
   */
  public final ProfileRepository uploadPhotosVMProvider;

  public final Provider homeViewModelProvider;

  public final Provider storageProvider;

  public final DelegatingProvider uploadProvider;

  public final FactoryProvider selectStylesViewModelProvider;

  public final ArgumentProvider styleRepository;

  public final DelegatingProvider settingsViewModelProvider;

  public final FactoryProvider onboardingRatingViewModelProvider;

  public final FactoryProvider generationProgressViewModelProvider;

  public final GenerationRepository takePhotoshootInjector;

  public final DelegatingProvider examplesViewModelProvider;

  /**
   * The only consumer-facing product of the map built at the end of the constructor, typed as a
   * ViewModelProvider.Factory provider.
   */
  public final Provider<ViewModelProvider.Factory> injectorMap;

  public final AppComponent self;

  public final PhotoUploader myPhotosViewModelProvider;

  public final Provider<RetryGenerationRepository> retryGenerationRepositoryProvider;

  public final Provider<FalAiApiService> apiServiceProvider;

  public final Provider<GeneratedPhotoDao> generatedPhotoDaoProvider;

  public final DelegatingProvider appExecutors;

  public final Provider<GenerationProgressDao> generationProgressDaoProvider;

  public final DelegatingProvider userRepository;

  public final DelegatingProvider photoRepository;

  public final ServiceProvider billingViewModelProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Supplies UserPhotoDao objects, made by a ModuleFactory over appModule and appDatabaseProvider.
   */
  public final Provider<UserPhotoDao> retrofitProvider;

  public final ArgumentProvider fullScreenInjector;

  /**
   * Assigned before the null check below, but a null application still aborts construction with
   * the exception.
   */
  public final Application application;

  public final DelegatingProvider storyInjectorOne;

  public final DelegatingProvider storyInjectorTwo;

  public final FactoryProvider examplesProvider;

  public final FactoryProvider activityMainVMProvider;

  public final ArgumentProvider stylesGenerationInjector;

  public final FactoryProvider generationProgressAnimationVMProvider;

  public final DelegatingProvider selectPhotoProvider;

  public final DelegatingProvider selectGenderVMProvider;

  public final FactoryProvider onboardingSelectPhotoViewModelProvider;

  /**
   * The one factory handed to the dispatching injector, keyed by MainActivity.class.
   */
  public final ComponentProvider lifecycleHelper;

  public final FactoryProvider resultFragmentViewModelProvider;

  /**
   * appDataModule feeds only contextProvider, appModule feeds the database and its DAO providers,
   * and cacheModule feeds only apiServiceProvider.
   */
  public AppComponent(DataModule appDataModule, AppPreferences appModule, DataModule cacheModule, Application applicationInstance) {
    // self is assigned first because the ComponentProvider on the next line receives it. Moving
    // this assignment lower would not compile, since a blank final field cannot be read by simple
    // name before it is assigned.
    this.self = this;
    this.application = applicationInstance;
    this.lifecycleHelper = new ComponentProvider(self, 11);
    // The check runs before ApplicationModule is built, so that module never receives null.
    if (applicationInstance == null) {
      throw new NullPointerException("instance cannot be null");
    }
    this.contextModule = new ApplicationModule(applicationInstance);
    this.contextProvider = Providers.scoped(new ModuleFactory(appDataModule, contextModule, 5));
    // appDatabaseProvider is one scoped object shared by retrofitProvider, generationProgressDaoProvider,
    // generatedPhotoDaoProvider and the inner provider of styleRepository. Those ModuleFactory calls
    // differ only in the trailing int (4, 2, 1, 3), so that int is what tells them apart.
    this.appDatabaseProvider = Providers.scoped(new ModuleFactory(appModule, contextProvider, 0));
    this.retrofitProvider = Providers.scoped(new ModuleFactory(appModule, appDatabaseProvider, 4));
    // Depends on retrofitProvider and contextProvider, so it must follow both; many later
    // providers take it in turn.
    this.appExecutors = new DelegatingProvider(new FactoryProvider(retrofitProvider, contextProvider, 2), 10);
    this.generationProgressDaoProvider = Providers.scoped(new ModuleFactory(appModule, appDatabaseProvider, 2));
    this.generatedPhotoDaoProvider = Providers.scoped(new ModuleFactory(appModule, appDatabaseProvider, 1));
    // Built from cacheModule alone, with no other provider of this component as input.
    this.apiServiceProvider =
        Providers.scoped(
            new MapProvider(cacheModule));
    // Comes from the shared ModuleProviders.CLOCK constant rather than from a module argument.
    this.retryGenerationRepositoryProvider =
        Providers.scoped(
            ModuleProviders.CLOCK);
    // Takes six providers built above, so moving it earlier would read unassigned final fields and
    // fail to compile.
    this.userRepository =
        new DelegatingProvider(
            new ServiceProvider(
                contextProvider,
                generationProgressDaoProvider,
                generatedPhotoDaoProvider,
                appDatabaseProvider,
                apiServiceProvider,
                retryGenerationRepositoryProvider, 0), 5);
    // Wraps contextModule in two delegation layers. Most ViewModel providers below take this
    // object.
    this.photoRepository =
        new DelegatingProvider(
            new DelegatingProvider(contextModule, 0), 3);
    // This one, along with myPhotosViewModelProvider and takePhotoshootInjector, is a plain object rather
    // than a Providers.scoped wrapper. Each is created once here and put into the map as is.
    this.uploadPhotosVMProvider =
        new ProfileRepository(
            contextModule,
            appExecutors,
            userRepository,
            photoRepository,
            retrofitProvider);
    // Declared as a raw Provider. Its second argument is a fresh delegation chain over
    // contextModule, separate from photoRepository.
    this.homeViewModelProvider =
            new FactoryProvider(photoRepository,
            new DelegatingProvider(
                new DelegatingProvider(contextModule, 1), 6), 5);
    // One storage object passed to uploadProvider, selectStylesViewModelProvider and
    // selectPhotoProvider.
    this.storageProvider = Providers.scoped(ModuleProviders.STORAGE);
    this.uploadProvider = new DelegatingProvider(storageProvider, 9);
    this.selectStylesViewModelProvider =
        new FactoryProvider(new DelegatingProvider(storageProvider, 7), uploadProvider, 8);
    // Needed by billingViewModelProvider and stylesGenerationInjector, so both are assigned after
    // it.
    this.styleRepository =
        new ArgumentProvider(
            contextProvider,
            Providers.scoped(
                new ModuleFactory(appModule, appDatabaseProvider, 3)),
            apiServiceProvider,
            photoRepository, 0);
    this.billingViewModelProvider =
        new ServiceProvider(contextModule, photoRepository, userRepository, retrofitProvider, appExecutors, styleRepository, 1);
    this.myPhotosViewModelProvider =
        new PhotoUploader(userRepository, generatedPhotoDaoProvider, photoRepository);
    this.settingsViewModelProvider = new DelegatingProvider(photoRepository, 15);
    this.onboardingRatingViewModelProvider = new FactoryProvider(contextProvider, photoRepository, 9);
    this.generationProgressViewModelProvider = new FactoryProvider(userRepository, generationProgressDaoProvider, 3);
    this.takePhotoshootInjector =
        new GenerationRepository(contextProvider, photoRepository, userRepository, retryGenerationRepositoryProvider, appExecutors, generatedPhotoDaoProvider, new DelegatingProvider(retryGenerationRepositoryProvider, 4));
    // Both story providers wrap the same ModuleProviders.STORY constant and differ only by their
    // int; fullScreenInjector alone uses them.
    this.storyInjectorOne =
        new DelegatingProvider(
            ModuleProviders.STORY, 11);
    this.storyInjectorTwo =
        new DelegatingProvider(
            ModuleProviders.STORY, 12);
    this.fullScreenInjector =
        new ArgumentProvider(userRepository, photoRepository, storyInjectorOne, storyInjectorTwo, 1);
    this.examplesProvider = new FactoryProvider(contextProvider, photoRepository, 1);
    // Built on examplesProvider, which itself never goes into the ViewModel map.
    this.activityMainVMProvider =
        new FactoryProvider(
            ModuleProviders.MAIN, examplesProvider, 0);
    this.stylesGenerationInjector =
        new ArgumentProvider(photoRepository, userRepository, generationProgressDaoProvider, styleRepository, 2);
    this.examplesViewModelProvider =
        new DelegatingProvider(appExecutors, 13);
    this.generationProgressAnimationVMProvider = new FactoryProvider(photoRepository, userRepository, 4);
    this.selectPhotoProvider = new DelegatingProvider(storageProvider, 8);
    // Wraps selectPhotoProvider, which, like examplesProvider, is only an input and not a map
    // entry.
    this.selectGenderVMProvider = new DelegatingProvider(selectPhotoProvider, 14);
    this.onboardingSelectPhotoViewModelProvider = new FactoryProvider(uploadProvider, appExecutors, 7);
    this.resultFragmentViewModelProvider = new FactoryProvider(photoRepository, generatedPhotoDaoProvider, 6);
    // Each class is put exactly once.
    ClassKeyMap viewModelProviders = new ClassKeyMap();
    // Twenty entries follow. Onboarding3ViewModel and SplashVM use singleton factory instances
    // instead of component-built providers.
    viewModelProviders.put(Onboarding3ViewModel.class, Onboarding3ViewModelFactory.INSTANCE);
    viewModelProviders.put(SplashVM.class, LaunchViewModelFactory.INSTANCE);
    viewModelProviders.put(UploadPhotosVM.class, uploadPhotosVMProvider);
    viewModelProviders.put(HomeViewModel.class, homeViewModelProvider);
    viewModelProviders.put(SelectStylesViewModel.class, selectStylesViewModelProvider);
    viewModelProviders.put(BillingViewModel.class, billingViewModelProvider);
    viewModelProviders.put(MyPhotosViewModel.class, myPhotosViewModelProvider);
    viewModelProviders.put(SettingsViewModel.class, settingsViewModelProvider);
    viewModelProviders.put(OnboardingRatingViewModel.class, onboardingRatingViewModelProvider);
    viewModelProviders.put(GenerationProgressViewModel.class, generationProgressViewModelProvider);
    viewModelProviders.put(TakePhotoshootVM.class, takePhotoshootInjector);
    viewModelProviders.put(FullScreenImageVM.class, fullScreenInjector);
    viewModelProviders.put(ActivityMainVM.class, activityMainVMProvider);
    viewModelProviders.put(StyleAnimatedPreparingVM.class, stylesGenerationInjector);
    viewModelProviders.put(ExamplesViewModel.class, examplesViewModelProvider);
    viewModelProviders.put(GenerationProgressAnimationVM.class, generationProgressAnimationVMProvider);
    viewModelProviders.put(SelectGenderVM.class, selectGenderVMProvider);
    viewModelProviders.put(OnboardignSelectPhotoViewModel.class, onboardingSelectPhotoViewModelProvider);
    viewModelProviders.put(ResultFragmentViewModel.class, resultFragmentViewModelProvider);
    // The constructor reference makes a new BaseViewModel on each invocation, with no dependencies
    // injected.
    viewModelProviders.put(BaseViewModel.class, BaseViewModel::new);
    // The cast requires entries to be a LinkedHashMap at run time, or a ClassCastException ends
    // construction. A LinkedHashMap keeps the put order above.
    this.injectorMap =
        Providers.scoped(
            new DelegatingProvider(
                new MapProvider((LinkedHashMap) viewModelProviders.entries), 2));
  }

  @Override
  public final void injectMembers(Object instance) {
    // Any object other than NoNameApplication fails this cast with a ClassCastException.
    NoNameApplication noNameApplication = (NoNameApplication) instance;
    // MainActivity is the only class bound, and the second map, for string keys, is empty. Under
    // Dagger's DispatchingAndroidInjector, injecting any other class fails because no factory is
    // found.
    Map injectorFactories = Collections.singletonMap(MainActivity.class, lifecycleHelper);
    Map emptyMap = Collections.emptyMap();
    // inject(MainActivity) reads this field, so this assignment must happen before any activity
    // injection.
    noNameApplication.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
    createLocalRepository();
  }

  /**
   * The activity is injected through the application's dispatching injector, as AndroidInjection
   * would do it.
   */
  public final void inject(MainActivity activity) {
    ((NoNameApplication) application).dispatchingAndroidInjector.inject(activity);
  }

  /**
   * The constructor has already wired every provider, so nothing is left to set up.
   */
  public final void initialize() {
  }

  /**
   * Builds a new PaywallSelector around a purchase repository tied to the application on every
   * call; nothing is cached in the component.
   */
  public final PaywallSelector createLocalRepository() {
    return new PaywallSelector(new com.daltaza.editor.data.repositoryimpl.CaltaLiaPurchaseRepositoryImpl(application));
  }
}
