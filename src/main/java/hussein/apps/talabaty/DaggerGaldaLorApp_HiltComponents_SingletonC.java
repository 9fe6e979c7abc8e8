/*
 * Wires the app's object graph as a chain of nested Hilt components: a singleton component built
 * once from the application context, an activity-retained component below it, then activity,
 * fragment, view, view-with-fragment, ViewModel and service components, each created by a small
 * builder that is handed references to every enclosing component. Long-lived objects (preferences,
 * Gson, the IO dispatcher, the Retrofit API interfaces and the remote data sources) live in
 * SingletonCImpl behind DoubleCheck providers, so each one is built on first use and then reused.
 * ViewModelCImpl builds ViewModels and their repositories from those singletons through one
 * SwitchingProvider, whose integer id selects the constructor call, and publishes them as a map
 * keyed by class name. The application, activities and some fragments receive the shared
 * PreferencesUtils through member injectors. The singleton must be built through Builder with an
 * ApplicationContextModule before any other component can exist.
 */
package hussein.apps.talabaty;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.galdalor.core.common.RetrofitFactory;
import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.core.di.AppModule;
import com.galdalor.core.di.AppModule_ProvideContextFactory;
import com.galdalor.core.di.AppModule_ProvideCustomSharedPreferencesFactory;
import com.galdalor.core.di.AppModule_ProvideGsonFactory;
import com.galdalor.core.di.AppModule_ProvideIoDispatcherFactory;
import com.galdalor.core.di.AppModule_ProvideSharedPreferencesFactory;
import com.galdalor.payment.data.remote.WalletApiInterface;
import com.galdalor.payment.data.remote.WalletRemoteDataSource;
import com.galdalor.payment.data.remote.WalletRemoteDataSourceImpl;
import com.galdalor.payment.data.repo.WalletRepository;
import com.galdalor.payment.data.repo.WalletRepositoryImpl;
import com.galdalor.payment.di.NetworkModule;
import com.galdalor.payment.di.NetworkModule_ProvideRemoteDataSourceFactory;
import com.galdalor.payment.di.RepositoryModule_ProvideWalletRepositoryFactory;
import com.galdalor.payment.presentation.ewallet.EWalletFragment;
import com.galdalor.payment.presentation.ewallet.EWalletViewModel;
import com.galdalor.payment.presentation.ewallet.EWalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galdalor.payment.presentation.ewalletpay.EWalletPayFragment;
import com.galdalor.payment.presentation.fawry.FawryPayFragment;
import com.galdalor.payment.presentation.fawry.FawryPayViewModel;
import com.galdalor.payment.presentation.fawry.FawryPayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galdalor.payment.presentation.instalment.InstalmentFragment;
import com.galdalor.payment.presentation.instalment.InstalmentViewModel;
import com.galdalor.payment.presentation.instalment.InstalmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galdalor.payment.presentation.instalmentpay.InstalmentPayFragment;
import com.galdalor.payment.presentation.otp.OtpFragment;
import com.galdalor.payment.presentation.pointsredemption.PointsRedemptionFragment;
import com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel;
import com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galdalor.payment.presentation.rechargewallet.RechargeWalletFragment;
import com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel;
import com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galdalor.remote.data.remote.ApiInterface;
import com.galdalor.remote.data.remote.AuthApi;
import com.galdalor.remote.data.remote.ChangeAddressApi;
import com.galdalor.remote.data.remote.ProductApi;
import com.galdalor.remote.data.remote.ReminderApi;
import com.galdalor.remote.data.remote.RemoteDataSource;
import com.galdalor.remote.data.remote.RemoteDataSourceImpl;
import com.galdalor.remote.data.repo.RemoteRepository;
import com.galdalor.remote.data.repo.RemoteRepositoryImpl;
import com.galdalor.remote.data.repo.authrepo.AuthRepo;
import com.galdalor.remote.data.repo.authrepo.AuthRepoImp;
import com.galdalor.remote.data.repo.changeaddress.ChangeAddressReposImp;
import com.galdalor.remote.data.repo.product.ProductsRepoImp;
import com.galdalor.remote.data.repo.reminder.ReminderReposImp;
import com.galdalor.remote.di.NetworkModule_ProvideApiServiceFactory;
import com.galdalor.remote.di.NetworkModule_ProvideAuthApiServiceFactory;
import com.galdalor.remote.di.NetworkModule_ProvideChangeAddressApiServiceFactory;
import com.galdalor.remote.di.NetworkModule_ProvideDataSourceFactory;
import com.galdalor.remote.di.NetworkModule_ProvideProductApiServiceFactory;
import com.galdalor.remote.di.NetworkModule_ProvideReminderApiServiceFactory;
import com.galdalor.remote.di.RepositoryModule_ProvideAuthRepoFactory;
import com.galdalor.remote.di.RepositoryModule_ProvideRepositoryFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import hussein.apps.talabaty.Fragments.ChangeLanguageFragment;
import hussein.apps.talabaty.Fragments.ChangePasswordFragment;
import hussein.apps.talabaty.Fragments.ChangePasswordFragment_MembersInjector;
import hussein.apps.talabaty.Fragments.Menu.MenuFragment;
import hussein.apps.talabaty.Fragments.Menu.MenuFragment_MembersInjector;
import hussein.apps.talabaty.Fragments.Wallet.OnlinePayment;
import hussein.apps.talabaty.Fragments.Wallet.OnlinePayment_MembersInjector;
import hussein.apps.talabaty.Fragments.Wallet.WalletDateDetailsFragment;
import hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel;
import hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.Wallet.WalletFragment;
import hussein.apps.talabaty.Fragments.auth.AuthViewModel;
import hussein.apps.talabaty.Fragments.auth.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.auth.CompleteDataFragment;
import hussein.apps.talabaty.Fragments.auth.LoginFragment;
import hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressFragment;
import hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel;
import hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.faqs.FAQsFragment;
import hussein.apps.talabaty.Fragments.faqs.FAQsViewModel;
import hussein.apps.talabaty.Fragments.faqs.FAQsViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.orderreminder.OrderReminderFragment;
import hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel;
import hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderFragment;
import hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel;
import hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.productdetails.ProductDetailsViewModel;
import hussein.apps.talabaty.Fragments.productdetails.ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.splashfrag.SplashFragment;
import hussein.apps.talabaty.Fragments.splashfrag.SplashViewModel;
import hussein.apps.talabaty.Fragments.splashfrag.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.subscriptions.ChangeCreditCardFragment;
import hussein.apps.talabaty.Fragments.subscriptions.ChangeCreditCardFragment_MembersInjector;
import hussein.apps.talabaty.Fragments.subscriptions.unactiveusersubscription.SubscriptionBundlesFragment;
import hussein.apps.talabaty.Viewmodels.MainViewModel;
import hussein.apps.talabaty.Viewmodels.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Viewmodels.SharedViewModel;
import hussein.apps.talabaty.Viewmodels.SharedViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.dialog.missingproduct.MissingProductBottomSheet;
import hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel;
import hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.dialog.otheroption.LoginWithOtherOptionDialog;
import hussein.apps.talabaty.dialog.otheroption.LoginWithOtherOptionViewModel;
import hussein.apps.talabaty.dialog.otheroption.LoginWithOtherOptionViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog;
import hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog_MembersInjector;
import hussein.apps.talabaty.dialog.profiles.UpdateProfileDetailsDialog;
import hussein.apps.talabaty.dialog.profiles.UpdateProfileDetailsDialog_MembersInjector;
import hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel;
import hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel;
import hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.dialog.verify.VerifyUserDialog;
import hussein.apps.talabaty.dialog.verify.VerifyUserDialogViewModel;
import hussein.apps.talabaty.dialog.verify.VerifyUserDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.gpay.data.remote.GPayApiInterface;
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSource;
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSourceImpl;
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository;
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepositoryImpl;
import hussein.apps.talabaty.gpay.di.NetworkModule_ProvideGPayApiServiceFactory;
import hussein.apps.talabaty.gpay.di.NetworkModule_ProvideGPayDataSourceFactory;
import hussein.apps.talabaty.gpay.di.RepositoryModule_ProvideGPayRepositoryFactory;
import hussein.apps.talabaty.gpay.ui.categories.CategoriesFragment;
import hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel;
import hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel;
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.gpay.ui.services.GPayServicesFragment;
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity;
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity_MembersInjector;
import hussein.apps.talabaty.points.data.remote.PointsApiInterface;
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource;
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSourceImpl;
import hussein.apps.talabaty.points.ui.challenges.ChallengesFragment;
import hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel;
import hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.points.ui.history.PointsHistoryFragment;
import hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel;
import hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.points.ui.points.PointsFragment;
import hussein.apps.talabaty.points.ui.points.PointsViewModel;
import hussein.apps.talabaty.points.ui.points.PointsViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsFragment;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsTypesFragment;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.survey.SurveyQuestionFragment;
import hussein.apps.talabaty.survey.SurveyViewModel;
import hussein.apps.talabaty.survey.SurveyViewModel_HiltModules_KeyModule_ProvideFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Entry point of the graph: nothing here is instantiated directly, because the constructor is
 * private and builder() is the only public way in; every component type is a private nested class
 * that is reached from the SingletonCImpl that build() returns.
 */
public final class DaggerGaldaLorApp_HiltComponents_SingletonC {
  private DaggerGaldaLorApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call; builders share no state, so two builders never affect each
   * other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for the singleton component; only the application context module is
   * actually kept, and the other setters exist for API compatibility and only reject null.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() checks it, so a missing
     * call fails at build time rather than later when a Context is first needed.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Accepts an AppModule only to reject null with a NullPointerException; the AppModule bindings
     * in SingletonCImpl are reached through static factory methods, so no instance is stored and
     * passing one changes nothing.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Stores the module that supplies the application Context and Application; checkNotNull throws
     * NullPointerException on null, so the field can only become non-null through this setter.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same pattern as appModule: the argument is checked for null and then dropped, because no
     * binding in this graph reads from that module instance.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Four networkModule overloads exist, told apart only by the parameter's package (payment,
     * remote, gpay and points); each just rejects null, since all four modules are used through
     * static factory methods in SingletonCImpl.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(
        com.galdalor.remote.di.NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(
        hussein.apps.talabaty.gpay.di.NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(
        hussein.apps.talabaty.points.di.NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Finishes the builder; the returned object is the root from which activity-retained and
     * service components are created.
     */
    public GaldaLorApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule(...) was never called, naming
      // the missing module class.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each call creates a new SingletonCImpl with its own DoubleCheck caches, so two build()
      // calls give two independent graphs with separate preferences, Gson, dispatcher and API
      // instances.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the component for a view that belongs to a fragment; the four enclosing components are
   * captured when the fragment component hands the builder out, and only the View is supplied
   * afterwards.
   */
  private static final class ViewWithFragmentCBuilder implements GaldaLorApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Set by view(); build() refuses to run while it is still null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view throws NullPointerException here, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds the component for a view hosted directly by an activity, with no fragment parent; it
   * mirrors ViewWithFragmentCBuilder minus the fragment reference.
   */
  private static final class ViewCBuilder implements GaldaLorApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required input; null until view(...) is called.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.ViewC build() {
      // Enforces that view(...) was called before creating the component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a ViewModel component; ActivityCImpl creates one of these per factory request, and it
   * needs both a SavedStateHandle and a ViewModelLifecycle before build() will succeed.
   */
  private static final class ViewModelCBuilder implements GaldaLorApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Must be supplied through savedStateHandle(...); checked in build().
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Must be supplied through viewModelLifecycle(...); checked in build().
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null immediately, so build() only fails for a handle that was never set, not for a
      // null one.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.ViewModelC build() {
      // Both requirements are checked in this order; a builder missing both reports the
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Passes the parent components unchanged, so every ViewModel built through this component
      // reads the same singleton providers as the activity that asked for it.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds the component for an Android Service; its only parent is the singleton component,
   * because services have no activity-retained scope.
   */
  private static final class ServiceCBuilder implements GaldaLorApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input; null until service(...) is called.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was skipped.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds references to all four enclosing components but declares no bindings of its own; the
   * View passed to the constructor is not stored.
   */
  private static final class ViewWithFragmentCImpl extends GaldaLorApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference in the same style as the other components, used where code needs this
     * component as a value.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Creates ViewModels: one instance of this component caches the four repositories it builds,
   * while each ViewModel request goes through a SwitchingProvider that constructs a fresh
   * ViewModel from those repositories and from singleton providers.
   */
  private static final class ViewModelCImpl extends GaldaLorApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to every SwitchingProvider, so they can call the repository helper
     * methods and read the cached repository providers of this exact component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The ViewModel provider fields below are plain SwitchingProviders with no DoubleCheck
     * wrapper, so every get() constructs a new ViewModel instance.
     */
    private Provider<AppTutorialViewModel> appTutorialViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<CategoriesViewModel> categoriesViewModelProvider;

    private Provider<ChallengesViewModel> challengesViewModelProvider;

    private Provider<ChangeAddressViewModel> changeAddressViewModelProvider;

    private Provider<CreateReminderViewModel> createReminderViewModelProvider;

    private Provider<EWalletViewModel> eWalletViewModelProvider;

    private Provider<FAQsViewModel> fAQsViewModelProvider;

    private Provider<FastChargeDialogViewModel> fastChargeDialogViewModelProvider;

    private Provider<FawryPayViewModel> fawryPayViewModelProvider;

    private Provider<GPayServiceViewModel> gPayServiceViewModelProvider;

    private Provider<GaldalorTopIconViewModel> galdalorTopIconViewModelProvider;

    private Provider<InstalmentViewModel> instalmentViewModelProvider;

    private Provider<LoginWithOtherOptionViewModel> loginWithOtherOptionViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MissingProductViewModel> missingProductViewModelProvider;

    private Provider<OrderReminderViewModel> orderReminderViewModelProvider;

    private Provider<PointsHistoryViewModel> pointsHistoryViewModelProvider;

    private Provider<PointsRedemptionViewModel> pointsRedemptionViewModelProvider;

    private Provider<PointsViewModel> pointsViewModelProvider;

    private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

    private Provider<RechargeWalletViewModel> rechargeWalletViewModelProvider;

    private Provider<RedemptionsViewModel> redemptionsViewModelProvider;

    private Provider<SharedViewModel> sharedViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SurveyViewModel> surveyViewModelProvider;

    private Provider<VerifyUserDialogViewModel> verifyUserDialogViewModelProvider;

    private Provider<WalletDayDetailsViewModel> walletDayDetailsViewModelProvider;

    /**
     * These four repository providers are wrapped in DoubleCheck in initialize, so within one
     * ViewModelCImpl every ViewModel that asks for the same repository interface receives the same
     * instance.
     */
    private Provider<AuthRepo> provideAuthRepoProvider;

    private Provider<GPayServicesRepository> provideGPayRepositoryProvider;

    private Provider<RemoteRepository> provideRepositoryProvider;

    private Provider<WalletRepository> provideWalletRepositoryProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run in the constructor: the provider fields stay null until initialize assigns them,
      // and getHiltViewModelMap reads them.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Creates a new AuthRepoImp on each call over the singleton RemoteDataSource; it is reached
     * only through id 2, whose DoubleCheck wrapper limits it to one instance per component.
     */
    private AuthRepoImp authRepoImp() {
      return new AuthRepoImp(singletonCImpl.provideDataSourceProvider.get());
    }

    /**
     * Creates a new GPay repository over the singleton GPay data source; only id 4 calls it, so
     * DoubleCheck caches the result for ids 3, 13 and 31.
     */
    private GPayServicesRepositoryImpl gPayServicesRepositoryImpl() {
      return new GPayServicesRepositoryImpl(singletonCImpl.provideGPayDataSourceProvider.get());
    }

    /**
     * Not cached: id 6 calls this directly, so each ChangeAddressViewModel receives its own
     * ChangeAddressReposImp, though all of them share the singleton RemoteDataSource.
     */
    private ChangeAddressReposImp changeAddressReposImp() {
      return new ChangeAddressReposImp(singletonCImpl.provideDataSourceProvider.get());
    }

    /**
     * Not cached: ids 7 and 20 both call this directly, so CreateReminderViewModel and
     * OrderReminderViewModel never share a ReminderReposImp instance.
     */
    private ReminderReposImp reminderReposImp() {
      return new ReminderReposImp(singletonCImpl.provideDataSourceProvider.get());
    }

    /**
     * Combines the singleton wallet data source with the singleton IO dispatcher; only id 9 calls
     * it, and DoubleCheck there makes the six wallet-based ViewModels share one repository per
     * component.
     */
    private WalletRepositoryImpl walletRepositoryImpl() {
      return new WalletRepositoryImpl(singletonCImpl.provideRemoteDataSourceProvider.get(), singletonCImpl.provideIoDispatcherProvider.get());
    }

    /**
     * Called from two paths: id 14 wraps it in the cached RemoteRepository binding, while ids 10,
     * 18, 19 and 29 call it directly. For example, MainViewModel (id 18) gets a brand-new
     * RemoteRepositoryImpl, while GPayServiceViewModel (id 13) gets the cached one from id 14.
     */
    private RemoteRepositoryImpl remoteRepositoryImpl() {
      return new RemoteRepositoryImpl(singletonCImpl.provideDataSourceProvider.get());
    }

    /**
     * Not cached: id 24 calls it directly, so each ProductDetailsViewModel gets its own
     * ProductsRepoImp over the shared data source.
     */
    private ProductsRepoImp productsRepoImp() {
      return new ProductsRepoImp(singletonCImpl.provideDataSourceProvider.get());
    }

    /**
     * The ids here only need to match the case labels in SwitchingProvider.get; no object is built
     * during this method, because each SwitchingProvider reads fields lazily at get() time, so the
     * only rule is that every field is assigned before the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.appTutorialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      // Id 2 is the AuthRepo binding; because of DoubleCheck, ids 1, 17, 28 and 30 all receive one
      // shared AuthRepo for the life of this component.
      this.provideAuthRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2));
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      // Id 4 is the GPay repository; ids 3, 13 and 31 read it through this cached provider.
      this.provideGPayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.categoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.challengesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.changeAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.createReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      // Id 9 is the wallet repository; ids 8, 11, 12, 16, 22 and 25 read it through this cached
      // provider.
      this.provideWalletRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      this.eWalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.fAQsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.fastChargeDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.fawryPayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      // Id 14 is the RemoteRepository binding; only id 13 reads it through this cached provider,
      // while other ViewModels use remoteRepositoryImpl() directly.
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.gPayServiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.galdalorTopIconViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.instalmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.loginWithOtherOptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.missingProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.orderReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.pointsHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.pointsRedemptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.pointsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.productDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.rechargeWalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.redemptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.sharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.surveyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.verifyUserDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.walletDayDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
    }

    /**
     * Builds a new map on each call, keyed by the fully qualified ViewModel class name, with 28
     * entries, matching the expected size passed to the builder. The raw Provider casts widen each
     * typed provider to Provider<ViewModel>. ImmutableMap.Builder.build throws
     * IllegalArgumentException on a duplicate key, so adding a ViewModel needs a unique name here,
     * a matching entry in ActivityCImpl.getViewModelKeys and a new SwitchingProvider case.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(28).put("hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel", ((Provider) appTutorialViewModelProvider)).put("hussein.apps.talabaty.Fragments.auth.AuthViewModel", ((Provider) authViewModelProvider)).put("hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel", ((Provider) categoriesViewModelProvider)).put("hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel", ((Provider) challengesViewModelProvider)).put("hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel", ((Provider) changeAddressViewModelProvider)).put("hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel", ((Provider) createReminderViewModelProvider)).put("com.galdalor.payment.presentation.ewallet.EWalletViewModel", ((Provider) eWalletViewModelProvider)).put("hussein.apps.talabaty.Fragments.faqs.FAQsViewModel", ((Provider) fAQsViewModelProvider)).put("hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel", ((Provider) fastChargeDialogViewModelProvider)).put("com.galdalor.payment.presentation.fawry.FawryPayViewModel", ((Provider) fawryPayViewModelProvider)).put("hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel", ((Provider) gPayServiceViewModelProvider)).put("hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel", ((Provider) galdalorTopIconViewModelProvider)).put("com.galdalor.payment.presentation.instalment.InstalmentViewModel", ((Provider) instalmentViewModelProvider)).put("hussein.apps.talabaty.dialog.otheroption.LoginWithOtherOptionViewModel", ((Provider) loginWithOtherOptionViewModelProvider)).put("hussein.apps.talabaty.Viewmodels.MainViewModel", ((Provider) mainViewModelProvider)).put("hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel", ((Provider) missingProductViewModelProvider)).put("hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel", ((Provider) orderReminderViewModelProvider)).put("hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel", ((Provider) pointsHistoryViewModelProvider)).put("com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel", ((Provider) pointsRedemptionViewModelProvider)).put("hussein.apps.talabaty.points.ui.points.PointsViewModel", ((Provider) pointsViewModelProvider)).put("hussein.apps.talabaty.Fragments.productdetails.ProductDetailsViewModel", ((Provider) productDetailsViewModelProvider)).put("com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel", ((Provider) rechargeWalletViewModelProvider)).put("hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel", ((Provider) redemptionsViewModelProvider)).put("hussein.apps.talabaty.Viewmodels.SharedViewModel", ((Provider) sharedViewModelProvider)).put("hussein.apps.talabaty.Fragments.splashfrag.SplashViewModel", ((Provider) splashViewModelProvider)).put("hussein.apps.talabaty.survey.SurveyViewModel", ((Provider) surveyViewModelProvider)).put("hussein.apps.talabaty.dialog.verify.VerifyUserDialogViewModel", ((Provider) verifyUserDialogViewModelProvider)).put("hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel", ((Provider) walletDayDetailsViewModelProvider)).build();
    }

    /**
     * One class serves all 32 bindings of this component (28 ViewModels and 4 repositories); the
     * id selects which constructor or factory call get() performs, so ids must match what
     * initialize assigned.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; picks the switch branch on every get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each get() builds a new object; caching happens only where initialize wrapped the
        // provider in DoubleCheck.
        switch (id) {
          case 0: // hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel 
          return (T) new AppTutorialViewModel();

          case 1: // hussein.apps.talabaty.Fragments.auth.AuthViewModel 
          // Reads the cached AuthRepo: the first AuthViewModel request runs case 2 through
          // DoubleCheck, and later ViewModels in this component reuse that result, while the
          // PreferencesUtils comes from the singleton cache.
          return (T) new AuthViewModel(singletonCImpl.provideCustomSharedPreferencesProvider.get(), viewModelCImpl.provideAuthRepoProvider.get());

          case 2: // com.galdalor.remote.data.repo.authrepo.AuthRepo 
          // Runs at most once per component because its provider is DoubleCheck-wrapped; the
          // module factory receives a fresh AuthRepoImp from the helper method.
          return (T) RepositoryModule_ProvideAuthRepoFactory.provideAuthRepo(viewModelCImpl.authRepoImp());

          case 3: // hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel 
          // Traced: the first CategoriesViewModel request calls provideGPayRepositoryProvider,
          // which runs case 4 once, and then takes the singleton IO dispatcher (singleton id 11),
          // created on first use.
          return (T) new CategoriesViewModel(viewModelCImpl.provideGPayRepositoryProvider.get(), singletonCImpl.provideIoDispatcherProvider.get());

          case 4: // hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository 
          return (T) RepositoryModule_ProvideGPayRepositoryFactory.provideGPayRepository(viewModelCImpl.gPayServicesRepositoryImpl());

          case 5: // hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel 
          // Takes the singleton points data source (singleton id 12) directly, with no repository
          // layer between them, plus the shared IO dispatcher.
          return (T) new ChallengesViewModel(singletonCImpl.provideDataSourceProvider2.get(), singletonCImpl.provideIoDispatcherProvider.get());

          case 6: // hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel 
          // Uses a fresh ChangeAddressReposImp rather than a cached repository, together with the
          // singleton PreferencesUtils.
          return (T) new ChangeAddressViewModel(viewModelCImpl.changeAddressReposImp(), singletonCImpl.provideCustomSharedPreferencesProvider.get());

          case 7: // hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel 
          return (T) new CreateReminderViewModel(viewModelCImpl.reminderReposImp());

          case 8: // com.galdalor.payment.presentation.ewallet.EWalletViewModel 
          // Shares the cached WalletRepository with any other wallet ViewModel created through
          // this same component.
          return (T) new EWalletViewModel(viewModelCImpl.provideWalletRepositoryProvider.get(), singletonCImpl.provideCustomSharedPreferencesProvider.get());

          case 9: // com.galdalor.payment.data.repo.WalletRepository 
          // Runs at most once per component; every wallet-based case reads the cached result
          // through provideWalletRepositoryProvider.
          return (T) RepositoryModule_ProvideWalletRepositoryFactory.provideWalletRepository(viewModelCImpl.walletRepositoryImpl());

          case 10: // hussein.apps.talabaty.Fragments.faqs.FAQsViewModel 
          // Receives a new RemoteRepositoryImpl from the helper, not the cached RemoteRepository
          // of case 14.
          return (T) new FAQsViewModel(viewModelCImpl.remoteRepositoryImpl(), singletonCImpl.provideIoDispatcherProvider.get());

          case 11: // hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel 
          return (T) new FastChargeDialogViewModel(singletonCImpl.provideCustomSharedPreferencesProvider.get(), viewModelCImpl.provideWalletRepositoryProvider.get());

          case 12: // com.galdalor.payment.presentation.fawry.FawryPayViewModel 
          return (T) new FawryPayViewModel(viewModelCImpl.provideWalletRepositoryProvider.get(), singletonCImpl.provideCustomSharedPreferencesProvider.get());

          case 13: // hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel 
          // Needs four dependencies: the cached GPay repository (case 4), the cached
          // RemoteRepository (case 14), the singleton PreferencesUtils and the singleton IO
          // dispatcher; on a first request both repository cases run once and are stored.
          return (T) new GPayServiceViewModel(viewModelCImpl.provideGPayRepositoryProvider.get(), viewModelCImpl.provideRepositoryProvider.get(), singletonCImpl.provideCustomSharedPreferencesProvider.get(), singletonCImpl.provideIoDispatcherProvider.get());

          case 14: // com.galdalor.remote.data.repo.RemoteRepository 
          // Runs at most once per component; only case 13 reads it through the DoubleCheck
          // provider.
          return (T) RepositoryModule_ProvideRepositoryFactory.provideRepository(viewModelCImpl.remoteRepositoryImpl());

          case 15: // hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel 
          // Has no dependencies, so it is constructed directly.
          return (T) new GaldalorTopIconViewModel();

          case 16: // com.galdalor.payment.presentation.instalment.InstalmentViewModel 
          return (T) new InstalmentViewModel(viewModelCImpl.provideWalletRepositoryProvider.get(), singletonCImpl.provideCustomSharedPreferencesProvider.get());

          case 17: // hussein.apps.talabaty.dialog.otheroption.LoginWithOtherOptionViewModel 
          // Shares the AuthRepo from case 2 with AuthViewModel, SplashViewModel and
          // VerifyUserDialogViewModel.
          return (T) new LoginWithOtherOptionViewModel(singletonCImpl.provideCustomSharedPreferencesProvider.get(), viewModelCImpl.provideAuthRepoProvider.get());

          case 18: // hussein.apps.talabaty.Viewmodels.MainViewModel 
          // Traced: PreferencesUtils comes from the singleton cache (singleton id 0), a new
          // RemoteRepositoryImpl wraps the singleton RemoteDataSource (singleton id 3), and the IO
          // dispatcher is the singleton from id 11.
          return (T) new MainViewModel(singletonCImpl.provideCustomSharedPreferencesProvider.get(), viewModelCImpl.remoteRepositoryImpl(), singletonCImpl.provideIoDispatcherProvider.get());

          case 19: // hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel 
          return (T) new MissingProductViewModel(viewModelCImpl.remoteRepositoryImpl(), singletonCImpl.provideIoDispatcherProvider.get());

          case 20: // hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel 
          // Gets its own ReminderReposImp, separate from the one a CreateReminderViewModel would
          // receive.
          return (T) new OrderReminderViewModel(viewModelCImpl.reminderReposImp());

          case 21: // hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel 
          // Like the other points ViewModels, it receives the singleton PointsRemoteDataSource
          // directly.
          return (T) new PointsHistoryViewModel(singletonCImpl.provideDataSourceProvider2.get(), singletonCImpl.provideIoDispatcherProvider.get());

          case 22: // com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel 
          return (T) new PointsRedemptionViewModel(viewModelCImpl.provideWalletRepositoryProvider.get(), singletonCImpl.provideCustomSharedPreferencesProvider.get());

          case 23: // hussein.apps.talabaty.points.ui.points.PointsViewModel 
          return (T) new PointsViewModel(singletonCImpl.provideDataSourceProvider2.get(), singletonCImpl.provideIoDispatcherProvider.get());

          case 24: // hussein.apps.talabaty.Fragments.productdetails.ProductDetailsViewModel 
          // Uses a freshly built products repository, which is the only caller of
          // productsRepoImp().
          return (T) new ProductDetailsViewModel(singletonCImpl.provideCustomSharedPreferencesProvider.get(), viewModelCImpl.productsRepoImp());

          case 25: // com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel 
          return (T) new RechargeWalletViewModel(viewModelCImpl.provideWalletRepositoryProvider.get(), singletonCImpl.provideCustomSharedPreferencesProvider.get());

          case 26: // hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel 
          return (T) new RedemptionsViewModel(singletonCImpl.provideDataSourceProvider2.get(), singletonCImpl.provideIoDispatcherProvider.get());

          case 27: // hussein.apps.talabaty.Viewmodels.SharedViewModel 
          // Has no dependencies, so it is constructed directly.
          return (T) new SharedViewModel();

          case 28: // hussein.apps.talabaty.Fragments.splashfrag.SplashViewModel 
          // Shares the cached AuthRepo and the singleton PreferencesUtils with the other
          // authentication ViewModels.
          return (T) new SplashViewModel(singletonCImpl.provideCustomSharedPreferencesProvider.get(), viewModelCImpl.provideAuthRepoProvider.get());

          case 29: // hussein.apps.talabaty.survey.SurveyViewModel 
          return (T) new SurveyViewModel(viewModelCImpl.remoteRepositoryImpl(), singletonCImpl.provideIoDispatcherProvider.get());

          case 30: // hussein.apps.talabaty.dialog.verify.VerifyUserDialogViewModel 
          return (T) new VerifyUserDialogViewModel(singletonCImpl.provideCustomSharedPreferencesProvider.get(), viewModelCImpl.provideAuthRepoProvider.get());

          case 31: // hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel 
          // Uses the cached GPay repository from case 4, the same instance CategoriesViewModel and
          // GPayServiceViewModel receive in this component.
          return (T) new WalletDayDetailsViewModel(viewModelCImpl.provideGPayRepositoryProvider.get(), singletonCImpl.provideIoDispatcherProvider.get());

          // Reached only if a SwitchingProvider is created with an id that has no case; the id is
          // carried in the AssertionError message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one activity: it hands out the ViewModel factory pieces and the fragment and
   * view builders, and performs member injection for the five activity types listed below.
   */
  private static final class ActivityCImpl extends GaldaLorApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to the fragment and view builders, so their components can reach this
     * activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Creates a new ViewModelCBuilder for each call and pairs it with the key set from
      // getViewModelKeys; FragmentCImpl delegates here, so fragments use the same key set and the
      // same activity-retained parent.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds the set of the 28 ViewModel keys from their key-module factories; it covers the
      // same 28 types as the map in ViewModelCImpl, and both must change together when a ViewModel
      // is added or removed.
      return ImmutableSet.<String>of(AppTutorialViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChallengesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EWalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FAQsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FawryPayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GaldalorTopIconViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InstalmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginWithOtherOptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MissingProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PointsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PointsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RechargeWalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RedemptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifyUserDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a fresh builder each call; each builder needs its own handle and lifecycle before
      // build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The builder captures this activity component, so every fragment component created from it
      // shares this activity's parents.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Creates a builder for views hosted directly by the activity, without a fragment parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      // Delegates to a private helper that returns the instance; the public method returns
      // nothing, so the helper's return value is dropped.
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
      injectRegisterActivity2(registerActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectCollectCardInfoActivity(
        CollectCardInfoActivity collectCardInfoActivity) {
      injectCollectCardInfoActivity2(collectCardInfoActivity);
    }

    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      // Sets the activity's preferences field to the singleton PreferencesUtils, the same instance
      // the application and the fragments receive.
      HomeActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      // Injects the same singleton PreferencesUtils as HomeActivity.
      LoginActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    private RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    private CollectCardInfoActivity injectCollectCardInfoActivity2(
        CollectCardInfoActivity instance) {
      // The card-info activity gets the same shared PreferencesUtils instance as the other four
      // activity types.
      CollectCardInfoActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.provideCustomSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Component for one fragment: most of its inject methods do nothing, six of them set the shared
   * PreferencesUtils, and ViewModel creation is delegated to the parent activity component.
   */
  private static final class FragmentCImpl extends GaldaLorApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to ViewWithFragmentCBuilder so views inside this fragment see it as
     * their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Reuses the activity's factory, so a fragment resolves ViewModels against the same key set
      // and activity-retained component as its activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder bound to this fragment and its parents.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Does nothing: this fragment type has no members for the component to set. The same holds for
     * every other empty inject method in this class.
     */
    @Override
    public void injectCategoriesFragment(CategoriesFragment categoriesFragment) {
    }

    @Override
    public void injectChallengesFragment(ChallengesFragment challengesFragment) {
    }

    @Override
    public void injectChangeAddressFragment(ChangeAddressFragment changeAddressFragment) {
    }

    @Override
    public void injectChangeLanguageFragment(ChangeLanguageFragment changeLanguageFragment) {
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      // Unlike the empty injectors, this one sets the fragment's PreferencesUtils through a
      // helper.
      injectChangePasswordFragment2(changePasswordFragment);
    }

    @Override
    public void injectCompleteDataFragment(CompleteDataFragment completeDataFragment) {
    }

    @Override
    public void injectCreateReminderFragment(CreateReminderFragment createReminderFragment) {
    }

    @Override
    public void injectEWalletFragment(EWalletFragment eWalletFragment) {
    }

    @Override
    public void injectEWalletPayFragment(EWalletPayFragment eWalletPayFragment) {
    }

    @Override
    public void injectFAQsFragment(FAQsFragment faQsFragment) {
    }

    @Override
    public void injectFastChargeDialog(FastChargeDialog fastChargeDialog) {
    }

    @Override
    public void injectFawryPayFragment(FawryPayFragment fawryPayFragment) {
    }

    @Override
    public void injectGPayServicesFragment(GPayServicesFragment gPayServicesFragment) {
    }

    @Override
    public void injectInstalmentFragment(InstalmentFragment instalmentFragment) {
    }

    @Override
    public void injectInstalmentPayFragment(InstalmentPayFragment instalmentPayFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectLoginWithOtherOptionDialog(
        LoginWithOtherOptionDialog loginWithOtherOptionDialog) {
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      injectMenuFragment2(menuFragment);
    }

    @Override
    public void injectMissingProductBottomSheet(
        MissingProductBottomSheet missingProductBottomSheet) {
    }

    @Override
    public void injectOnlinePayment(OnlinePayment onlinePayment) {
      injectOnlinePayment2(onlinePayment);
    }

    @Override
    public void injectOrderReminderFragment(OrderReminderFragment orderReminderFragment) {
    }

    /**
     * Two injectOtpFragment overloads exist, one for the payment OtpFragment and one for the auth
     * OtpFragment declared below, told apart by parameter type; both do nothing.
     */
    @Override
    public void injectOtpFragment(OtpFragment otpFragment) {
    }

    @Override
    public void injectOtpFragment(
        hussein.apps.talabaty.Fragments.auth.OtpFragment otpFragment) {
    }

    @Override
    public void injectPointsFragment(PointsFragment pointsFragment) {
    }

    @Override
    public void injectPointsHistoryFragment(PointsHistoryFragment pointsHistoryFragment) {
    }

    @Override
    public void injectPointsRedemptionFragment(
        PointsRedemptionFragment pointsRedemptionFragment) {
    }

    @Override
    public void injectRechargeWalletFragment(RechargeWalletFragment rechargeWalletFragment) {
    }

    @Override
    public void injectRedemptionsFragment(RedemptionsFragment redemptionsFragment) {
    }

    @Override
    public void injectRedemptionsTypesFragment(
        RedemptionsTypesFragment redemptionsTypesFragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectSubscriptionBundlesFragment(
        SubscriptionBundlesFragment subscriptionBundlesFragment) {
    }

    @Override
    public void injectSurveyQuestionFragment(SurveyQuestionFragment surveyQuestionFragment) {
    }

    @Override
    public void injectVerifyUserDialog(VerifyUserDialog verifyUserDialog) {
    }

    @Override
    public void injectWalletDateDetailsFragment(WalletDateDetailsFragment walletDateDetailsFragment) {
    }

    @Override
    public void injectWalletFragment(WalletFragment walletFragment) {
    }

    @Override
    public void injectChangeCreditCardFragment(
        ChangeCreditCardFragment changeCreditCardFragment) {
      injectChangeCreditCardFragment2(changeCreditCardFragment);
    }

    @Override
    public void injectManageProfilesDialog(ManageProfilesDialog manageProfilesDialog) {
      injectManageProfilesDialog2(manageProfilesDialog);
    }

    @Override
    public void injectUpdateProfileDetailsDialog(
        UpdateProfileDetailsDialog updateProfileDetailsDialog) {
      injectUpdateProfileDetailsDialog2(updateProfileDetailsDialog);
    }

    private ChangePasswordFragment injectChangePasswordFragment2(
        ChangePasswordFragment instance) {
      // Sets the singleton PreferencesUtils on the fragment; the helpers below follow the same
      // pattern for menu, online payment, credit card and both profile dialogs.
      ChangePasswordFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      MenuFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    private OnlinePayment injectOnlinePayment2(OnlinePayment instance) {
      OnlinePayment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    private ChangeCreditCardFragment injectChangeCreditCardFragment2(
        ChangeCreditCardFragment instance) {
      ChangeCreditCardFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    private ManageProfilesDialog injectManageProfilesDialog2(ManageProfilesDialog instance) {
      ManageProfilesDialog_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    private UpdateProfileDetailsDialog injectUpdateProfileDetailsDialog2(
        UpdateProfileDetailsDialog instance) {
      UpdateProfileDetailsDialog_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.provideCustomSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Component for an activity-hosted view; it keeps its parent references but declares no
   * bindings, and the View argument is not stored.
   */
  private static final class ViewCImpl extends GaldaLorApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference kept in the same form as the other components.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Component that outlives configuration changes within an activity; it owns one
   * ActivityRetainedLifecycle and creates activity components that all point back to it.
   */
  private static final class ActivityRetainedCImpl extends GaldaLorApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference passed to its SwitchingProvider and to each ActivityCBuilder.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every caller of getActivityRetainedLifecycle on this component
     * gets the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Assigns the lifecycle provider before any activity component can call
      // getActivityRetainedLifecycle.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder; every activity component it builds shares this retained
      // component as its parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call runs the lifecycle factory; later calls return the cached object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the other providers, with a single binding at id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 is a programming error and raises AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the component for a fragment; created by ActivityCImpl with that activity's parents,
   * and needs only the Fragment before build().
   */
  private static final class FragmentCBuilder implements GaldaLorApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required input; null until fragment(...) is called.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was skipped.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is passed to the constructor but FragmentCImpl keeps only the parent
      // references.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for an activity; created by ActivityRetainedCImpl, so all activity
   * components built by one builder share that retained parent.
   */
  private static final class ActivityCBuilder implements GaldaLorApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required input; null until activity(...) is called.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was skipped.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Component for a service; it keeps the singleton reference and declares no bindings of its own.
   */
  private static final class ServiceCImpl extends GaldaLorApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component: it owns the sixteen DoubleCheck providers that every lower component reads, so
   * each of these objects exists at most once per SingletonCImpl and is built on first demand.
   */
  private static final class SingletonCImpl extends GaldaLorApp_HiltComponents.SingletonC {
    /**
     * Source of the application Context and Application for context(), and for the
     * SharedPreferences binding in case 1.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference passed into each SwitchingProvider so it can read the other providers lazily.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every provider field here is assigned once in initialize and stays fixed; reading one before
     * initialize runs would hit null.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<PreferencesUtils> provideCustomSharedPreferencesProvider;

    private Provider<ApiInterface> provideApiServiceProvider;

    private Provider<ReminderApi> provideReminderApiServiceProvider;

    private Provider<ChangeAddressApi> provideChangeAddressApiServiceProvider;

    private Provider<AuthApi> provideAuthApiServiceProvider;

    private Provider<ProductApi> provideProductApiServiceProvider;

    private Provider<RemoteDataSource> provideDataSourceProvider;

    private Provider<GPayApiInterface> provideGPayApiServiceProvider;

    private Provider<GPayRemoteDataSource> provideGPayDataSourceProvider;

    private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    /**
     * The 2 and 3 suffixes tell the points and wallet bindings apart from the remote ApiInterface
     * and RemoteDataSource fields of the same base name.
     */
    private Provider<PointsApiInterface> provideApiServiceProvider2;

    private Provider<PointsRemoteDataSource> provideDataSourceProvider2;

    private Provider<WalletApiInterface> provideApiServiceProvider3;

    private Provider<WalletRemoteDataSource> provideRemoteDataSourceProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Assigns all providers immediately; no object in the graph is created until a provider's
      // get() is first called.
      initialize(applicationContextModuleParam);

    }

    private Context context() {
      // Not cached: each call passes the Application from the context module through the AppModule
      // context factory, producing whatever that factory returns for the same Application.
      return AppModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private RetrofitFactory retrofitFactory() {
      // Creates a new RetrofitFactory on each call from the singleton PreferencesUtils and the
      // context; eight API bindings call it (cases 4 to 8, 10, 13 and 15), and since each of those
      // is DoubleCheck-cached, each API type triggers at most one successful call.
      return new RetrofitFactory(provideCustomSharedPreferencesProvider.get(), context());
    }

    private RemoteDataSourceImpl remoteDataSourceImpl() {
      // Requests all five remote API interfaces. Traced: the first get of case 3 runs cases 4 to
      // 8, each builds its own RetrofitFactory, and the first of those triggers case 0, which in
      // turn builds SharedPreferences (case 1) and Gson (case 2).
      return new RemoteDataSourceImpl(provideApiServiceProvider.get(), provideReminderApiServiceProvider.get(), provideChangeAddressApiServiceProvider.get(), provideAuthApiServiceProvider.get(), provideProductApiServiceProvider.get());
    }

    private GPayRemoteDataSourceImpl gPayRemoteDataSourceImpl() {
      // Requests the GPay API from case 10; reached only through case 9, so it runs once per
      // component.
      return new GPayRemoteDataSourceImpl(provideGPayApiServiceProvider.get());
    }

    private PointsRemoteDataSourceImpl pointsRemoteDataSourceImpl() {
      // Requests the points API from case 13; reached only through case 12.
      return new PointsRemoteDataSourceImpl(provideApiServiceProvider2.get());
    }

    private WalletRemoteDataSourceImpl walletRemoteDataSourceImpl() {
      // Requests the wallet API from case 15; reached only through case 14.
      return new WalletRemoteDataSourceImpl(provideApiServiceProvider3.get());
    }

    /**
     * Wraps every binding in DoubleCheck, so the first get() computes and caches the object and
     * later calls return it. Ids are chosen to match the case labels, not the order of creation,
     * and dependencies resolve lazily, so assignment order inside this method does not affect
     * construction.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 1));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 2));
      this.provideCustomSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesUtils>(singletonCImpl, 0));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonCImpl, 4));
      this.provideReminderApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReminderApi>(singletonCImpl, 5));
      this.provideChangeAddressApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ChangeAddressApi>(singletonCImpl, 6));
      this.provideAuthApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonCImpl, 7));
      this.provideProductApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProductApi>(singletonCImpl, 8));
      this.provideDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteDataSource>(singletonCImpl, 3));
      this.provideGPayApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GPayApiInterface>(singletonCImpl, 10));
      this.provideGPayDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<GPayRemoteDataSource>(singletonCImpl, 9));
      this.provideIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 11));
      this.provideApiServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<PointsApiInterface>(singletonCImpl, 13));
      this.provideDataSourceProvider2 = DoubleCheck.provider(new SwitchingProvider<PointsRemoteDataSource>(singletonCImpl, 12));
      this.provideApiServiceProvider3 = DoubleCheck.provider(new SwitchingProvider<WalletApiInterface>(singletonCImpl, 15));
      this.provideRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<WalletRemoteDataSource>(singletonCImpl, 14));
    }

    @Override
    public void injectGaldaLorApp(GaldaLorApp galdaLorApp) {
      // Delegates to the helper that sets the application's preferences field.
      injectGaldaLorApp2(galdaLorApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so this graph contributes no Boolean values to that setting.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call yields a new builder and thus a new activity-retained component, sharing this
      // singleton as parent.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call yields a new builder for a service component that shares this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    private GaldaLorApp injectGaldaLorApp2(GaldaLorApp instance) {
      // The application receives the same PreferencesUtils instance that all activities and
      // fragments receive, since the provider is DoubleCheck-cached.
      GaldaLorApp_MembersInjector.injectPreferencesUtils(instance, provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Single provider class for all sixteen singleton bindings; the id picks the factory call, and
     * dependencies are pulled through the singleton's cached providers at get() time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Called once per id in normal use, because each SwitchingProvider sits behind a
        // DoubleCheck wrapper.
        switch (id) {
          case 0: // com.galdalor.core.data.local.PreferencesUtils 
          // Depends on cases 1 and 2, so the first PreferencesUtils request also creates the
          // SharedPreferences and Gson singletons.
          return (T) AppModule_ProvideCustomSharedPreferencesFactory.provideCustomSharedPreferences(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 1: // android.content.SharedPreferences 
          // Uses the Context from the application context module, not the context() helper, to
          // create the SharedPreferences.
          return (T) AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.google.gson.Gson 
          return (T) AppModule_ProvideGsonFactory.provideGson();

          case 3: // com.galdalor.remote.data.remote.RemoteDataSource 
          // Triggers the five API bindings through remoteDataSourceImpl(); if any of their
          // factories throws, nothing is cached, and the next get() retries.
          return (T) NetworkModule_ProvideDataSourceFactory.provideDataSource(singletonCImpl.remoteDataSourceImpl());

          case 4: // com.galdalor.remote.data.remote.ApiInterface 
          // Receives a new RetrofitFactory; the resulting ApiInterface is then cached by
          // DoubleCheck.
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.retrofitFactory());

          case 5: // com.galdalor.remote.data.remote.ReminderApi 
          return (T) NetworkModule_ProvideReminderApiServiceFactory.provideReminderApiService(singletonCImpl.retrofitFactory());

          case 6: // com.galdalor.remote.data.remote.ChangeAddressApi 
          return (T) NetworkModule_ProvideChangeAddressApiServiceFactory.provideChangeAddressApiService(singletonCImpl.retrofitFactory());

          case 7: // com.galdalor.remote.data.remote.AuthApi 
          return (T) NetworkModule_ProvideAuthApiServiceFactory.provideAuthApiService(singletonCImpl.retrofitFactory());

          case 8: // com.galdalor.remote.data.remote.ProductApi 
          return (T) NetworkModule_ProvideProductApiServiceFactory.provideProductApiService(singletonCImpl.retrofitFactory());

          case 9: // hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSource 
          return (T) NetworkModule_ProvideGPayDataSourceFactory.provideGPayDataSource(singletonCImpl.gPayRemoteDataSourceImpl());

          case 10: // hussein.apps.talabaty.gpay.data.remote.GPayApiInterface 
          return (T) NetworkModule_ProvideGPayApiServiceFactory.provideGPayApiService(singletonCImpl.retrofitFactory());

          case 11: // kotlinx.coroutines.CoroutineDispatcher 
          // Takes no arguments; the dispatcher it returns is cached and shared by every repository
          // and ViewModel that asks for it.
          return (T) AppModule_ProvideIoDispatcherFactory.provideIoDispatcher();

          case 12: // hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource 
          // The fully qualified name is needed because com.galdalor.remote.di has a factory class
          // with the same simple name, and that one is imported.
          return (T) hussein.apps.talabaty.points.di.NetworkModule_ProvideDataSourceFactory.provideDataSource(singletonCImpl.pointsRemoteDataSourceImpl());

          case 13: // hussein.apps.talabaty.points.data.remote.PointsApiInterface 
          return (T) hussein.apps.talabaty.points.di.NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.retrofitFactory());

          case 14: // com.galdalor.payment.data.remote.WalletRemoteDataSource 
          // Builds the wallet data source over the wallet API of case 15, creating that API first
          // if needed.
          return (T) NetworkModule_ProvideRemoteDataSourceFactory.provideRemoteDataSource(singletonCImpl.walletRemoteDataSourceImpl());

          case 15: // com.galdalor.payment.data.remote.WalletApiInterface 
          // This is fully qualified for the same reason: the imported
          // NetworkModule_ProvideApiServiceFactory is the one in com.galdalor.remote.di.
          return (T) com.galdalor.payment.di.NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.retrofitFactory());

          // Any unmapped id raises AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder with no inputs: it only needs the singleton parent it was created with.
   */
  private static final class ActivityRetainedCBuilder implements GaldaLorApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public GaldaLorApp_HiltComponents.ActivityRetainedC build() {
      // Each build() creates a new activity-retained component with its own cached lifecycle.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }
}
