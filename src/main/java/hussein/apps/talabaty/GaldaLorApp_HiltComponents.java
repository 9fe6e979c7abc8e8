/*
 * Declares the Dagger component tree the Hilt bases and managers inject from. SingletonC is the
 * root; each builder module names one child through its subcomponents attribute, giving the chain
 * singleton to activity-retained and service, activity-retained to activity and view model,
 * activity to fragment and view, and fragment to view-with-fragment. A child sees every binding of
 * its ancestors but none of its siblings. A class whose injector or entry point is not listed on
 * the right component makes the Hilt cast fail at run time.
 */
package hussein.apps.talabaty;

import com.galdalor.core.di.AppModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * The component tree of GaldaLorApp: DaggerGaldaLorApp_HiltComponents_SingletonC implements each
 * component and builder below; the entry points each one extends are those the Hilt runtime casts to.
 */
public final class GaldaLorApp_HiltComponents {
  /**
   * Private and empty: the class only namespaces the nested components and modules and is never
   * created.
   */
  private GaldaLorApp_HiltComponents() {
  }

  /**
   * Installed in SingletonC, this makes ServiceC a child of the root; the binding lets
   * ServiceComponentManager ask for the generic ServiceComponentBuilder rather than
   * ServiceC.Builder.
   */
  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed in SingletonC's modules, so activity-retained components are created from the root and
   * can use its singleton bindings.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created under its activity's retained
   * component and sees its retained-scoped bindings.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC: view model components sit beside activity components, not
   * under them, so they cannot use activity-scoped bindings.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC; ViewC serves views whose context is the activity itself.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a fragment component can use the bindings of the activity hosting
   * it.
   */
  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC the only component here that sits below
   * a fragment.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Root component, one per application. The four NetworkModule entries share a simple name and
   * are written with full package names; each is a separate module whose bindings live at
   * singleton level alongside AppModule. ApplicationContextModule carries the application passed
   * to the builder in Hilt_GaldaLorApp. Implementing GaldaLorApp_GeneratedInjector is what lets
   * Hilt_GaldaLorApp cast this component and inject the app, and the FragmentGetContextFix entry
   * point, backed by its wrapped module, is how the fragment bases read their get-context flag.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          com.galdalor.payment.di.NetworkModule.class,
          com.galdalor.remote.di.NetworkModule.class,
          hussein.apps.talabaty.gpay.di.NetworkModule.class,
          hussein.apps.talabaty.points.di.NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GaldaLorApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of the root for services. It implements no service injector, so a service using
   * injection would need its injector listed here before the Hilt cast could succeed.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Every subcomponent builder extends the matching Hilt builder interface, the type the builder
     * modules above bind it to.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Lives as long as an activity across configuration changes. The KeyModule entries register
   * which classes count as Hilt view models, which HiltViewModelFactory checks first; they must
   * name the same view models as the BindsModule entries in ViewModelC, or a view model either
   * falls back to the default factory or is missing from the map when created.
   * ActivityComponentBuilderEntryPoint is how ActivityComponentManager obtains ActivityC builders.
   */
  @Subcomponent(
      modules = {
          hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.Fragments.auth.AuthViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel_HiltModules.KeyModule.class,
          com.galdalor.payment.presentation.ewallet.EWalletViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.Fragments.faqs.FAQsViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel_HiltModules.KeyModule.class,
          com.galdalor.payment.presentation.fawry.FawryPayViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel_HiltModules.KeyModule.class,
          com.galdalor.payment.presentation.instalment.InstalmentViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.dialog.otheroption.LoginWithOtherOptionViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.Viewmodels.MainViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel_HiltModules.KeyModule.class,
          com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.points.ui.points.PointsViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.Fragments.productdetails.ProductDetailsViewModel_HiltModules.KeyModule.class,
          com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.Viewmodels.SharedViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.Fragments.splashfrag.SplashViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.survey.SurveyViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.dialog.verify.VerifyUserDialogViewModel_HiltModules.KeyModule.class,
          hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained from the root through the retained-builder entry point SingletonC implements;
    // ActivityRetainedComponentManager keeps the built component so an activity recreated after a
    // configuration change gets the same one.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity instance, implementing the injectors of the five listed activities. The two
   * view-model entry points supply the activity's default factory with the key set and ViewModelC
   * builder, and the fragment and view builder entry points are how FragmentComponentManager and
   * ViewComponentManager reach their children from the hosting activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements HomeActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Built afresh for each activity instance by ActivityComponentManager through the entry point
    // on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Created once per view model. HiltViewModelFactory looks the requested class up in the map
   * filled by these BindsModule entries, which must match the KeyModule entries in
   * ActivityRetainedC one for one; e.g. adding a new ReceiptViewModel needs its KeyModule there
   * and its BindsModule here.
   */
  @Subcomponent(
      modules = {
          hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.Fragments.auth.AuthViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel_HiltModules.BindsModule.class,
          com.galdalor.payment.presentation.ewallet.EWalletViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.Fragments.faqs.FAQsViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel_HiltModules.BindsModule.class,
          com.galdalor.payment.presentation.fawry.FawryPayViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel_HiltModules.BindsModule.class,
          com.galdalor.payment.presentation.instalment.InstalmentViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.dialog.otheroption.LoginWithOtherOptionViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.Viewmodels.MainViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel_HiltModules.BindsModule.class,
          com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.points.ui.points.PointsViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.Fragments.productdetails.ProductDetailsViewModel_HiltModules.BindsModule.class,
          com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.Viewmodels.SharedViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.Fragments.splashfrag.SplashViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.survey.SurveyViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.dialog.verify.VerifyUserDialogViewModel_HiltModules.BindsModule.class,
          hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory seeds each builder with a SavedStateHandle made from the creation
    // extras, which is why the fragment bases wrap their factory to add owner and argument keys.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Views whose context is the activity; like ServiceC it lists no injectors, so an injected view
   * would need its injector added here.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per attached fragment, and the target of the cast in each fragment base's inject. For
   * example, when ChangeCreditCardFragment attaches, its base casts this component to
   * ChangeCreditCardFragment_GeneratedInjector and calls it, and its preferencesUtils field is
   * set; a fragment whose injector is missing here fails that cast when it attaches. Names are
   * fully qualified where packages differ, so the two OtpFragment injectors from the payment and
   * auth packages are distinct types and both are listed.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements hussein.apps.talabaty.gpay.ui.categories.CategoriesFragment_GeneratedInjector,
      hussein.apps.talabaty.points.ui.challenges.ChallengesFragment_GeneratedInjector,
      hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressFragment_GeneratedInjector,
      hussein.apps.talabaty.Fragments.ChangeLanguageFragment_GeneratedInjector,
      hussein.apps.talabaty.Fragments.ChangePasswordFragment_GeneratedInjector,
      hussein.apps.talabaty.Fragments.auth.CompleteDataFragment_GeneratedInjector,
      hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderFragment_GeneratedInjector,
      com.galdalor.payment.presentation.ewallet.EWalletFragment_GeneratedInjector,
      com.galdalor.payment.presentation.ewalletpay.EWalletPayFragment_GeneratedInjector,
      hussein.apps.talabaty.Fragments.faqs.FAQsFragment_GeneratedInjector,
      hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog_GeneratedInjector,
      com.galdalor.payment.presentation.fawry.FawryPayFragment_GeneratedInjector,
      hussein.apps.talabaty.gpay.ui.services.GPayServicesFragment_GeneratedInjector,
      com.galdalor.payment.presentation.instalment.InstalmentFragment_GeneratedInjector,
      com.galdalor.payment.presentation.instalmentpay.InstalmentPayFragment_GeneratedInjector,
      hussein.apps.talabaty.Fragments.auth.LoginFragment_GeneratedInjector,
      hussein.apps.talabaty.dialog.otheroption.LoginWithOtherOptionDialog_GeneratedInjector,
      hussein.apps.talabaty.Fragments.Menu.MenuFragment_GeneratedInjector,
      hussein.apps.talabaty.dialog.missingproduct.MissingProductBottomSheet_GeneratedInjector,
      hussein.apps.talabaty.Fragments.Wallet.OnlinePayment_GeneratedInjector,
      hussein.apps.talabaty.Fragments.orderreminder.OrderReminderFragment_GeneratedInjector,
      com.galdalor.payment.presentation.otp.OtpFragment_GeneratedInjector,
      hussein.apps.talabaty.Fragments.auth.OtpFragment_GeneratedInjector,
      hussein.apps.talabaty.points.ui.points.PointsFragment_GeneratedInjector,
      hussein.apps.talabaty.points.ui.history.PointsHistoryFragment_GeneratedInjector,
      com.galdalor.payment.presentation.pointsredemption.PointsRedemptionFragment_GeneratedInjector,
      com.galdalor.payment.presentation.rechargewallet.RechargeWalletFragment_GeneratedInjector,
      hussein.apps.talabaty.points.ui.redempition.RedemptionsFragment_GeneratedInjector,
      hussein.apps.talabaty.points.ui.redempition.RedemptionsTypesFragment_GeneratedInjector,
      hussein.apps.talabaty.Fragments.splashfrag.SplashFragment_GeneratedInjector,
      hussein.apps.talabaty.Fragments.subscriptions.unactiveusersubscription.SubscriptionBundlesFragment_GeneratedInjector,
      hussein.apps.talabaty.survey.SurveyQuestionFragment_GeneratedInjector,
      hussein.apps.talabaty.dialog.verify.VerifyUserDialog_GeneratedInjector,
      hussein.apps.talabaty.Fragments.Wallet.WalletDateDetailsFragment_GeneratedInjector,
      hussein.apps.talabaty.Fragments.Wallet.WalletFragment_GeneratedInjector,
      hussein.apps.talabaty.Fragments.subscriptions.ChangeCreditCardFragment_GeneratedInjector,
      hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog_GeneratedInjector,
      hussein.apps.talabaty.dialog.profiles.UpdateProfileDetailsDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained from the hosting activity's component through FragmentComponentBuilderEntryPoint,
    // with the fragment instance handed to the builder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Views created with a fragment-wrapped context, such as those inflated through the fragment
   * bases' layout inflater; also ViewScoped, but below FragmentC so it can use fragment bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
