package ar.com.lorvabex.xbox;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.lifecycle.K_2;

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

/**
 * Holds the component types of the app's Hilt graph. The builder getters chain them: SingletonC
 * leads to ActivityRetainedC, then ActivityC, then FragmentC, then ViewWithFragmentC. ServiceC
 * hangs off SingletonC, and ViewModelC and ViewC hang off ActivityC.
 */
public final class XBOXApplication_HiltComponents {
  /**
   * Private, so the holder itself is never instantiated; only the nested types are used.
   */
  private XBOXApplication_HiltComponents() {
  }

  /**
   * Scope for views created inside a fragment. It is reached only through
   * FragmentC.viewWithFragmentComponentBuilder.
   */
  public abstract static class ViewWithFragmentC implements s8.g_2, z8.a_2 {
    /**
     * The view has to be supplied through view(View) before build is called.
     */
    public interface Builder extends v8.g_2 {
      @Override
      s8.g_2 build();

      @Override
      v8.g_2 view(View view);
    }
  }

  /**
   * Fragment scope, opened from ActivityC.fragmentComponentBuilder. A fragment type is injected
   * here only when its injector interface appears in this list.
   */
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector, BaseSettingsFragment_GeneratedInjector, CapturesFragment_GeneratedInjector, ConfigurationWidgetFragment_GeneratedInjector, ImageViewerFragment_GeneratedInjector, LatestAchievementsFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, s8.c_2, w8.a_2.b_2, x8.j_2.c_2, z8.a_2 {
    @Override
    public abstract w8.a_2.c_2 getHiltInternalFactoryFactory();

    @Override
    public abstract v8.g_2 viewWithFragmentComponentBuilder();

    public interface Builder extends v8.c_2 {
      @Override
      s8.c_2 build();

      /**
       * Each builder is tied to one fragment instance, which is passed here before build.
       */
      @Override
      v8.c_2 fragment(androidx.fragment.app.o_2 fragment);
    }
  }

  /**
   * Scope for views outside a fragment, reached from ActivityC.viewComponentBuilder. Each listed
   * custom view gets its fields through this component.
   */
  public abstract static class ViewC implements AchievementsSettingsView_GeneratedInjector, AvatarItemView_GeneratedInjector, CaptureView_GeneratedInjector, CustomEditText_GeneratedInjector, GameHeaderOneView_GeneratedInjector, GameHeaderTwoView_GeneratedInjector, GameHeaderView_GeneratedInjector, GameItemView_GeneratedInjector, GamesSettingsView_GeneratedInjector, HeaderProfileView_GeneratedInjector, HomeSettingsView_GeneratedInjector, InboxItemView_GeneratedInjector, LatestAchievementsSettingsView_GeneratedInjector, LeftMenuView_GeneratedInjector, MessageView_GeneratedInjector, MessagesSettingsView_GeneratedInjector, ReviewView_GeneratedInjector, UserAchievementsSettingsView_GeneratedInjector, UserFriendsSettingsView_GeneratedInjector, UserSettingsView_GeneratedInjector, WallGroupItemView_GeneratedInjector, WallSettingsView_GeneratedInjector, s8.e_2, z8.a_2 {
    public interface Builder extends v8.e_2 {
      @Override
      s8.e_2 build();

      @Override
      v8.e_2 view(View view);
    }
  }

  /**
   * ViewModel scope, built from ActivityC.getViewModelComponentBuilder. Both maps are raw Map, so
   * their entry types are not checked at compile time.
   */
  public abstract static class ViewModelC implements s8.f_2, w8.c_2.c_3, z8.a_2 {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * The saved-state handle and the lifecycle are both set for each ViewModel before build.
     */
    public interface Builder extends v8.f_2 {
      @Override
      s8.f_2 build();

      @Override
      v8.f_2 savedStateHandle(K_2 handle);

      @Override
      v8.f_2 viewModelLifecycle(r8.c_2 lifecycle);
    }
  }

  /**
   * Activity scope, a child of ActivityRetainedC. It is the parent of the fragment, view and
   * ViewModel components.
   */
  public abstract static class ActivityC implements KotlinActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, SplashActivity_GeneratedInjector, VideoViewerActivity_GeneratedInjector, s8.a_2, w8.a_2.a_3, x8.g_2.a_2, x8.j_2.b_2, z8.a_2 {
    @Override
    public abstract v8.c_2 fragmentComponentBuilder();

    @Override
    public abstract w8.a_2.c_2 getHiltInternalFactoryFactory();

    public abstract v8.f_2 getViewModelComponentBuilder();

    /**
     * Raw Map; callers cast its keys and values themselves.
     */
    public abstract Map getViewModelKeys();

    @Override
    public abstract v8.e_2 viewComponentBuilder();

    public interface Builder extends v8.a_2 {
      @Override
      s8.a_2 build();

      @Override
      v8.a_2 activity(Activity activity);
    }
  }

  /**
   * Retained across activity instances. It is built from SingletonC.retainedComponentBuilder and
   * hands out ActivityC builders.
   */
  public abstract static class ActivityRetainedC implements s8.b_2, x8.a_2.a_3, x8.b_2.d_2, z8.a_2 {
    @Override
    public abstract v8.a_2 activityComponentBuilder();

    @Override
    public abstract r8.a_2 getActivityRetainedLifecycle();

    public interface Builder extends v8.b_2 {
      @Override
      s8.b_2 build();

      /**
       * Each retained component is built around one x8.h_2 holder passed in here.
       */
      @Override
      v8.b_2 savedStateHandleHolder(x8.h_2 holder);
    }
  }

  /**
   * Service scope, built from SingletonC.serviceComponentBuilder. It gets one component per
   * Service passed to service(Service).
   */
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector, FriendsServiceScrollable_GeneratedInjector, MessagesServiceScrollable_GeneratedInjector, UserGamesService_GeneratedInjector, WallGroupRequestService_GeneratedInjector, s8.d_2, z8.a_2 {
    public interface Builder extends v8.d_2 {
      @Override
      s8.d_2 build();

      @Override
      v8.d_2 service(Service service);
    }
  }

  /**
   * Root scope. It has no Builder and no other component here returns it. Receivers, widgets and
   * the application itself are injected from it.
   */
  public abstract static class SingletonC implements AlarmReceiver_GeneratedInjector, DoNotDisturbReceiver_GeneratedInjector, KeepAliveReceiver_GeneratedInjector, PowerStatusReceiver_GeneratedInjector, XBOXApplication_GeneratedInjector, AchievementsFriendsWidgetScroll_GeneratedInjector, AchievementsMessagesWidgetScroll_GeneratedInjector, AchievementsWidget_GeneratedInjector, t8.a_2.a_3, x8.b_2.b_3, x8.i_2.a_2, z8.a_2 {
    @Override
    public abstract v8.b_2 retainedComponentBuilder();

    @Override
    public abstract v8.d_2 serviceComponentBuilder();

    /**
     * Raw Set, so its element type is unchecked.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();
  }

  /**
   * Each module below exposes a concrete Builder as its v8 supertype, which is what the parent
   * getters return. Changing a Builder's supertype breaks that binding.
   */
  public interface ViewWithFragmentCBuilderModule {
    v8.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    v8.c_2 bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    v8.e_2 bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    v8.f_2 bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    v8.a_2 bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    v8.b_2 bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    v8.d_2 bind(ServiceC.Builder builder);
  }
}
