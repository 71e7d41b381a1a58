/*
 * Declares the Hilt component tree for the application as abstract classes nested in one holder. A
 * singleton component sits at the root, with a retained component below it, then activity,
 * fragment and view-with-fragment components; view and view-model components hang off the activity
 * component, and a service component hangs off the singleton. Each parent hands out its child's
 * builder through an accessor, so a child can only be built once its parent exists. Each child
 * builder takes its seed object (activity, fragment, view, service, holder or saved state) before
 * build. The injector interfaces a component implements fix which types it can inject.
 */
package ar.com.lorvabex.xbox;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import ar.com.lorvabex.xbox.services.FriendsServiceScrollable_GeneratedInjector;
import ar.com.lorvabex.xbox.services.MessagesServiceScrollable_GeneratedInjector;
import ar.com.lorvabex.xbox.services.UserGamesService_GeneratedInjector;
import ar.com.lorvabex.xbox.services.WallGroupRequestService_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.activities.KotlinActivity_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.activities.SettingsActivity_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.activities.SplashActivity_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.activities.VideoViewerActivity_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.fragments.BaseFragment_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.fragments.BaseSettingsFragment_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.fragments.CapturesFragment_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.fragments.ConfigurationWidgetFragment_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.fragments.ImageViewerFragment_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.fragments.LatestAchievementsFragment_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.fragments.SettingsFragment_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.AchievementsSettingsView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.AvatarItemView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.CaptureView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.CustomEditText_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.GameHeaderOneView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.GameHeaderTwoView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.GameHeaderView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.GameItemView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.GamesSettingsView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.HeaderProfileView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.HomeSettingsView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.InboxItemView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.LatestAchievementsSettingsView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.LeftMenuView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.MessageView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.MessagesSettingsView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.ReviewView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.UserAchievementsSettingsView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.UserFriendsSettingsView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.UserSettingsView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.WallGroupItemView_GeneratedInjector;
import ar.com.lorvabex.xbox.ui.views.WallSettingsView_GeneratedInjector;
import ar.com.lorvabex.xbox.widgets.AchievementsFriendsWidgetScroll_GeneratedInjector;
import ar.com.lorvabex.xbox.widgets.AchievementsMessagesWidgetScroll_GeneratedInjector;
import ar.com.lorvabex.xbox.widgets.AchievementsWidget_GeneratedInjector;

import java.util.Map;
import java.util.Set;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Pure holder: every component, builder and builder-module type lives as a nested member, and the
 * holder itself carries no state.
 */
public final class XBOXApplication_HiltComponents {
  /**
   * Private, so the holder cannot be instantiated from outside; only its nested types are meant to
   * be used.
   */
  private XBOXApplication_HiltComponents() {
  }

  /**
   * Innermost component, reached through a fragment component's viewWithFragmentComponentBuilder
   * and seeded with a single View. It implements no injector interfaces, so it adds no
   * members-injection targets of its own.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Obtain this from FragmentC, pass the view, then call build; the view setter returns the
     * builder so the two calls chain in one expression.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
      @Override
      ViewWithFragmentComponent build();

      @Override
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Fragment component built by ActivityC's fragmentComponentBuilder. Implementing the seven
   * fragment injector interfaces lets it inject those fragments. As a fragment entry point it also
   * supplies the default view-model factory and the builder for view-with-fragment children.
   */
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector, BaseSettingsFragment_GeneratedInjector, CapturesFragment_GeneratedInjector, ConfigurationWidgetFragment_GeneratedInjector, ImageViewerFragment_GeneratedInjector, LatestAchievementsFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Returns the factory-of-factories that DefaultViewModelFactories reads when a fragment asks
     * for its default view-model factory.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Hands out ViewWithFragmentC builders, so views hosted inside a fragment get a component
     * whose parent is this fragment component rather than the activity one.
     */
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * Seeded with the Fragment through fragment; build then creates the component tied to that one
     * fragment instance.
     */
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * View component reached through ActivityC's viewComponentBuilder. It implements the injector
   * interfaces of twenty-two custom views, so each of those views is injected by a component
   * hanging off the activity component rather than off a fragment.
   */
  public abstract static class ViewC implements AchievementsSettingsView_GeneratedInjector, AvatarItemView_GeneratedInjector, CaptureView_GeneratedInjector, CustomEditText_GeneratedInjector, GameHeaderOneView_GeneratedInjector, GameHeaderTwoView_GeneratedInjector, GameHeaderView_GeneratedInjector, GameItemView_GeneratedInjector, GamesSettingsView_GeneratedInjector, HeaderProfileView_GeneratedInjector, HomeSettingsView_GeneratedInjector, InboxItemView_GeneratedInjector, LatestAchievementsSettingsView_GeneratedInjector, LeftMenuView_GeneratedInjector, MessageView_GeneratedInjector, MessagesSettingsView_GeneratedInjector, ReviewView_GeneratedInjector, UserAchievementsSettingsView_GeneratedInjector, UserFriendsSettingsView_GeneratedInjector, UserSettingsView_GeneratedInjector, WallGroupItemView_GeneratedInjector, WallSettingsView_GeneratedInjector, ViewComponent, GeneratedComponent {
    /**
     * Takes the View through view, and build returns a component tied to that view.
     */
    public interface Builder extends ViewComponentBuilder {
      @Override
      ViewComponent build();

      @Override
      ViewComponentBuilder view(View view);
    }
  }

  /**
   * View-model component built from ActivityC's getViewModelComponentBuilder. It implements no
   * injector interfaces and serves HiltViewModelFactory only through the two map accessors below.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Raw-typed map that the factory entry point reads for assisted view-model creation; its key
     * and value types are not fixed by this declaration.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * Raw-typed map that HiltViewModelFactory reads to find how to build a requested view model;
     * like the assisted map, its element types are not stated here.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Takes both a SavedStateHandle and a ViewModelLifecycle before build, so each view-model
     * component sees the saved state and lifecycle of the one view model it serves.
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Activity component for the four listed activities and the hub below the retained component. It
   * hands out builders for the fragment, view and view-model components, together with the
   * view-model keys and the factories used when an activity requests view models.
   */
  public abstract static class ActivityC implements KotlinActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, SplashActivity_GeneratedInjector, VideoViewerActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Builder for FragmentC, so fragments hosted in this activity get components parented to this
     * activity component.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Same role as FragmentC's override, but it yields the activity-level default view-model
     * factories.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Supplies ViewModelC builders, which makes the view-model component reachable from an
     * activity component.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    public abstract Map getViewModelKeys();

    /**
     * Builder for ViewC, used for the listed custom views, which are injected directly under the
     * activity.
     */
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * Seeded with the Activity through activity; build then yields the component for that activity
     * instance.
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponent build();

      @Override
      ActivityComponentBuilder activity(Activity activity);
    }
  }

  /**
   * Retained component between the singleton and activity components, created by SingletonC's
   * retainedComponentBuilder. It exposes both the activity component builder and the
   * ActivityRetainedLifecycle, so one retained component can serve each of the ActivityC instances
   * built from it.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Activity components are built through here, which keeps each of them parented to this
     * retained component.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposes the lifecycle object of this retained scope through the entry point the class
     * implements.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      /**
       * Each retained component is built around one SavedStateHandleHolder holder passed in here.
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Service component for the five listed services, built from SingletonC's
   * serviceComponentBuilder. Services therefore sit directly under the singleton rather than under
   * the retained and activity chain.
   */
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector, FriendsServiceScrollable_GeneratedInjector, MessagesServiceScrollable_GeneratedInjector, UserGamesService_GeneratedInjector, WallGroupRequestService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      /**
       * Takes the Service this component belongs to; supply it before calling build.
       */
      @Override
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Root of the tree. Its injector interfaces cover the application, four receivers and three
   * widgets. It also exposes the builders for both its children, the retained and the service
   * components.
   */
  public abstract static class SingletonC implements AlarmReceiver_GeneratedInjector, DoNotDisturbReceiver_GeneratedInjector, KeepAliveReceiver_GeneratedInjector, PowerStatusReceiver_GeneratedInjector, XBOXApplication_GeneratedInjector, AchievementsFriendsWidgetScroll_GeneratedInjector, AchievementsMessagesWidgetScroll_GeneratedInjector, AchievementsWidget_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Entry to the activity side of the tree: ActivityRetainedC is reached from here, and through
     * it the activity, fragment, view and view-model components.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Entry to ServiceC builders, so services are built straight from the root without passing
     * through the retained component.
     */
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /**
     * Raw-typed set read through the FragmentGetContextFix entry point; its element type and
     * contents are not declared here.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();
  }

  /**
   * Maps ViewWithFragmentC.Builder onto the general ViewWithFragmentComponentBuilder type through
   * a single bind method. The six interfaces below follow the same shape for their own components.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * The only builder among these whose component takes two seed values, a SavedStateHandle and a
   * ViewModelLifecycle.
   */
  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
