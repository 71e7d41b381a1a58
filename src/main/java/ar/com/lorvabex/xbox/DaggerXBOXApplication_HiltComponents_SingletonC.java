/*
 * Wires the application's object graph. A root container builds and caches one instance of each
 * shared helper, repository and service. Child containers for retained activity state, activities,
 * fragments, views, view models and services then inject those same instances into Android
 * objects. Control starts at builder(), whose build() needs the application context module. The
 * root hands itself to child builders, and each child builder passes its ancestors down to the
 * next level. Shared objects are created lazily on the first get() of their provider, so
 * construction order follows demand rather than the order of declaration.
 */
package ar.com.lorvabex.xbox;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.api.repositories.AchievementsRepository;
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.api.repositories.BlogsRepository;
import ar.com.lorvabex.xbox.api.repositories.CapturesRepository;
import ar.com.lorvabex.xbox.api.repositories.FirebaseRepository;
import ar.com.lorvabex.xbox.api.repositories.FriendsRepository;
import ar.com.lorvabex.xbox.api.repositories.GamesRepository;
import ar.com.lorvabex.xbox.api.repositories.MessagesRepository;
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository;
import ar.com.lorvabex.xbox.api.repositories.TipsRepository;
import ar.com.lorvabex.xbox.api.repositories.UserAchievementsRepository;
import ar.com.lorvabex.xbox.api.repositories.UserGamesRepository;
import ar.com.lorvabex.xbox.api.repositories.WallRepository;
import ar.com.lorvabex.xbox.api.services.RequestSigner;
import ar.com.lorvabex.xbox.api.services.RetrofitService;
import ar.com.lorvabex.xbox.api.services.TasksServiceHelper;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.AuthViewModel;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.AuthViewModel_HiltModules;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.BlogsViewModel;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.BlogsViewModel_HiltModules;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.CapturesViewModel;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.CapturesViewModel_HiltModules;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.FriendsViewModel;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.FriendsViewModel_HiltModules;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.GamesViewModel;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.GamesViewModel_HiltModules;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.MessagesViewModel;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.MessagesViewModel_HiltModules;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.ProfileViewModel;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.ProfileViewModel_HiltModules;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.ReviewsViewModel;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.ReviewsViewModel_HiltModules;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.TipsViewModel;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.TipsViewModel_HiltModules;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserAchievementsViewModel;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserAchievementsViewModel_HiltModules;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserGamesViewModel;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserGamesViewModel_HiltModules;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.WallViewModel;
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.WallViewModel_HiltModules;
import ar.com.lorvabex.xbox.helper.Analytics;
import ar.com.lorvabex.xbox.helper.CropHelper;
import ar.com.lorvabex.xbox.helper.EmojisHelper;
import ar.com.lorvabex.xbox.helper.FakeNotifications;
import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.ImagesHelper;
import ar.com.lorvabex.xbox.helper.NotificationHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.helper.Utilities;
import ar.com.lorvabex.xbox.services.AlarmDataWorker;
import ar.com.lorvabex.xbox.services.AlarmDataWorker_AssistedFactory;
import ar.com.lorvabex.xbox.services.AlarmFallBackDataWorker;
import ar.com.lorvabex.xbox.services.AlarmFallBackDataWorker_AssistedFactory;
import ar.com.lorvabex.xbox.services.FriendsServiceHelper;
import ar.com.lorvabex.xbox.services.FriendsServiceScrollable;
import ar.com.lorvabex.xbox.services.FriendsServiceScrollable_MembersInjector;
import ar.com.lorvabex.xbox.services.FriendsWidgetServiceHelper;
import ar.com.lorvabex.xbox.services.LatestAchievementsServiceHelper;
import ar.com.lorvabex.xbox.services.MessagesServiceHelper;
import ar.com.lorvabex.xbox.services.MessagesServiceScrollable;
import ar.com.lorvabex.xbox.services.MessagesServiceScrollable_MembersInjector;
import ar.com.lorvabex.xbox.services.MessagesWidgetServiceHelper;
import ar.com.lorvabex.xbox.services.UpdateDataServiceHelper;
import ar.com.lorvabex.xbox.services.UpdateDataWorker;
import ar.com.lorvabex.xbox.services.UpdateDataWorker_AssistedFactory;
import ar.com.lorvabex.xbox.services.UpdateFallBackDataWorker;
import ar.com.lorvabex.xbox.services.UpdateFallBackDataWorker_AssistedFactory;
import ar.com.lorvabex.xbox.services.UserGamesService;
import ar.com.lorvabex.xbox.services.UserGamesService_MembersInjector;
import ar.com.lorvabex.xbox.services.WallGroupRequestService;
import ar.com.lorvabex.xbox.services.WallGroupRequestService_MembersInjector;
import ar.com.lorvabex.xbox.services.WidgetServiceHelper;
import ar.com.lorvabex.xbox.ui.activities.KotlinActivity;
import ar.com.lorvabex.xbox.ui.activities.KotlinActivity_MembersInjector;
import ar.com.lorvabex.xbox.ui.activities.SettingsActivity;
import ar.com.lorvabex.xbox.ui.activities.SettingsActivity_MembersInjector;
import ar.com.lorvabex.xbox.ui.activities.SplashActivity;
import ar.com.lorvabex.xbox.ui.activities.SplashActivity_MembersInjector;
import ar.com.lorvabex.xbox.ui.activities.VideoViewerActivity;
import ar.com.lorvabex.xbox.ui.activities.VideoViewerActivity_MembersInjector;
import ar.com.lorvabex.xbox.ui.fragments.BaseFragment;
import ar.com.lorvabex.xbox.ui.fragments.BaseFragment_MembersInjector;
import ar.com.lorvabex.xbox.ui.fragments.BaseSettingsFragment;
import ar.com.lorvabex.xbox.ui.fragments.BaseSettingsFragment_MembersInjector;
import ar.com.lorvabex.xbox.ui.fragments.CapturesFragment;
import ar.com.lorvabex.xbox.ui.fragments.CapturesFragment_MembersInjector;
import ar.com.lorvabex.xbox.ui.fragments.ConfigurationWidgetFragment;
import ar.com.lorvabex.xbox.ui.fragments.ConfigurationWidgetFragment_MembersInjector;
import ar.com.lorvabex.xbox.ui.fragments.ImageViewerFragment;
import ar.com.lorvabex.xbox.ui.fragments.ImageViewerFragment_MembersInjector;
import ar.com.lorvabex.xbox.ui.fragments.LatestAchievementsFragment;
import ar.com.lorvabex.xbox.ui.fragments.SettingsFragment;
import ar.com.lorvabex.xbox.ui.fragments.SettingsFragment_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.AchievementsSettingsView;
import ar.com.lorvabex.xbox.ui.views.AchievementsSettingsView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.AvatarItemView;
import ar.com.lorvabex.xbox.ui.views.AvatarItemView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.CaptureView;
import ar.com.lorvabex.xbox.ui.views.CaptureView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.CustomEditText;
import ar.com.lorvabex.xbox.ui.views.CustomEditText_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.GameHeaderOneView;
import ar.com.lorvabex.xbox.ui.views.GameHeaderOneView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.GameHeaderTwoView;
import ar.com.lorvabex.xbox.ui.views.GameHeaderTwoView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.GameHeaderView;
import ar.com.lorvabex.xbox.ui.views.GameHeaderView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.GameItemView;
import ar.com.lorvabex.xbox.ui.views.GameItemView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.GamesSettingsView;
import ar.com.lorvabex.xbox.ui.views.GamesSettingsView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.HeaderProfileView;
import ar.com.lorvabex.xbox.ui.views.HeaderProfileView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.HomeSettingsView;
import ar.com.lorvabex.xbox.ui.views.HomeSettingsView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.InboxItemView;
import ar.com.lorvabex.xbox.ui.views.InboxItemView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.LatestAchievementsSettingsView;
import ar.com.lorvabex.xbox.ui.views.LatestAchievementsSettingsView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.LeftMenuView;
import ar.com.lorvabex.xbox.ui.views.LeftMenuView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.MessageView;
import ar.com.lorvabex.xbox.ui.views.MessageView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.MessagesSettingsView;
import ar.com.lorvabex.xbox.ui.views.MessagesSettingsView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.ReviewView;
import ar.com.lorvabex.xbox.ui.views.ReviewView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.UserAchievementsSettingsView;
import ar.com.lorvabex.xbox.ui.views.UserAchievementsSettingsView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.UserFriendsSettingsView;
import ar.com.lorvabex.xbox.ui.views.UserFriendsSettingsView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.UserSettingsView;
import ar.com.lorvabex.xbox.ui.views.UserSettingsView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.WallGroupItemView;
import ar.com.lorvabex.xbox.ui.views.WallGroupItemView_MembersInjector;
import ar.com.lorvabex.xbox.ui.views.WallSettingsView;
import ar.com.lorvabex.xbox.ui.views.WallSettingsView_MembersInjector;
import ar.com.lorvabex.xbox.utilities.AppUtilities;
import ar.com.lorvabex.xbox.utilities.DBHelper;
import ar.com.lorvabex.xbox.widgets.AchievementsFriendsWidgetScroll;
import ar.com.lorvabex.xbox.widgets.AchievementsFriendsWidgetScroll_MembersInjector;
import ar.com.lorvabex.xbox.widgets.AchievementsMessagesWidgetScroll;
import ar.com.lorvabex.xbox.widgets.AchievementsMessagesWidgetScroll_MembersInjector;
import ar.com.lorvabex.xbox.widgets.AchievementsWidget;
import ar.com.lorvabex.xbox.widgets.AchievementsWidget_MembersInjector;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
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
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Outer holder with no state of its own: the root is reached only through builder(), and every
 * other type here is a nested class that receives the root or an ancestor container through its
 * constructor.
 */
public final class DaggerXBOXApplication_HiltComponents_SingletonC {
    /**
     * The private constructor means no instance of the outer class is ever made; all work happens
     * in the nested builder and container classes.
     */
    private DaggerXBOXApplication_HiltComponents_SingletonC() {
    }

    /**
     * Returns a new Builder on every call. Two builders yield two independent roots whose
     * DoubleCheck caches are separate, so each root would hold its own PreferencesHelper, its own
     * AuthorizationRepository and so on.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until applicationContextModule() is called; build() refuses to run while it
         * is still null.
         */
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on a null argument, so this field
         * can only ever hold a non-null module. A second call simply replaces the first module,
         * and the builder is returned for chaining.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Terminal step of the root builder. It turns the collected module into a fully wired root
         * container.
         */
        public XBOXApplication_HiltComponents.SingletonC build() {
            // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule
            // when the setter was never called, so a forgotten setter fails here rather than later
            // inside a provider.
            Preconditions.checkBuilderRequirement(this.applicationContextModule, ApplicationContextModule.class);
            // Each build() makes a new root. Calling it twice on one builder gives two roots that
            // share the module object but not their cached singletons.
            return new SingletonCImpl(this.applicationContextModule);
        }
    }

    /**
     * Root container. It owns one memoizing provider per shared type, injects the application,
     * broadcast receivers and widgets directly, and creates the builders for retained-activity and
     * service child containers. Every child container keeps a reference back to this object and
     * reads these provider fields, so all levels see the same singleton instances.
     */
    public static final class SingletonCImpl extends XBOXApplication_HiltComponents.SingletonC {
        /**
         * Source of the Android Context handed to most constructors; SwitchingProvider cases read
         * it through ApplicationContextModule_ProvideContextFactory.provideContext at the moment
         * an object is built.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Self reference handed to each SwitchingProvider and child builder, so they can reach the
         * sibling provider fields of this root.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Every Provider field of the root is assigned once, in initialize, before any of them is
         * read. A DoubleCheck wrapper makes the first get() build the object and every later get()
         * return that same object, so each of these types has one instance per root.
         */
        private Provider<AppUtilities> appUtilitiesProvider;

        /**
         * Shared Gson instance; the PreferencesHelper, ServerParameters, FirebaseRepository and
         * GamesRepository constructors all receive this same object.
         */
        private Provider<Gson> provideGsonProvider;

        private Provider<PreferencesHelper> preferencesHelperProvider;

        /**
         * Converter factory taken by the RetrofitService constructor; it is the only shown
         * consumer of this provider.
         */
        private Provider<GsonConverterFactory> provideConverterFactoryProvider;

        private Provider<ServerParameters> serverParametersProvider;

        /**
         * RequestSigner is shared between RetrofitService and AuthorizationRepository, both built
         * with the same cached signer.
         */
        private Provider<RequestSigner> requestSignerProvider;

        /**
         * RetrofitService is assembled from the converter factory, AppUtilities,
         * PreferencesHelper, ServerParameters and RequestSigner. The repositories that receive it
         * share one network service object.
         */
        private Provider<RetrofitService> retrofitServiceProvider;

        private Provider<FilesHelper> filesHelperProvider;

        private Provider<Analytics> analyticsProvider;

        private Provider<FirebaseRepository> firebaseRepositoryProvider;

        private Provider<DBHelper> dBHelperProvider;

        /**
         * AuthorizationRepository is a constructor argument of many repositories, helpers, workers
         * and view models, so its first get() often happens indirectly while something else is
         * being built.
         */
        private Provider<AuthorizationRepository> authorizationRepositoryProvider;

        private Provider<ProfileRepository> profileRepositoryProvider;

        private Provider<WallRepository> wallRepositoryProvider;

        private Provider<NotificationHelper> notificationHelperProvider;

        /**
         * AlarmManager here is the application's own class in the root package, not
         * android.app.AlarmManager. Receivers, the application and the fall-back workers all
         * receive the same cached instance.
         */
        private Provider<AlarmManager> alarmManagerProvider;

        private Provider<FriendsWidgetServiceHelper> friendsWidgetServiceHelperProvider;

        private Provider<FriendsRepository> friendsRepositoryProvider;

        private Provider<FakeNotifications> fakeNotificationsProvider;

        private Provider<UserAchievementsRepository> userAchievementsRepositoryProvider;

        private Provider<GamesRepository> gamesRepositoryProvider;

        private Provider<UserGamesRepository> userGamesRepositoryProvider;

        private Provider<LatestAchievementsServiceHelper> latestAchievementsServiceHelperProvider;

        private Provider<FriendsServiceHelper> friendsServiceHelperProvider;

        private Provider<ImagesHelper> imagesHelperProvider;

        private Provider<MessagesWidgetServiceHelper> messagesWidgetServiceHelperProvider;

        private Provider<MessagesRepository> messagesRepositoryProvider;

        private Provider<MessagesServiceHelper> messagesServiceHelperProvider;

        private Provider<WidgetServiceHelper> widgetServiceHelperProvider;

        /**
         * TasksServiceHelper combines the games, Firebase and authorization repositories and is
         * injected into the application and into UpdateDataServiceHelper.
         */
        private Provider<TasksServiceHelper> tasksServiceHelperProvider;

        /**
         * UpdateDataServiceHelper aggregates the latest-achievements, friends, messages, widget
         * and tasks helpers; the update workers read it when they are created.
         */
        private Provider<UpdateDataServiceHelper> updateDataServiceHelperProvider;

        private Provider<Utilities> utilitiesProvider;

        private Provider<EmojisHelper> emojisHelperProvider;

        private Provider<CropHelper> cropHelperProvider;

        private Provider<CapturesRepository> capturesRepositoryProvider;

        private Provider<BlogsRepository> blogsRepositoryProvider;

        private Provider<AchievementsRepository> achievementsRepositoryProvider;

        private Provider<TipsRepository> tipsRepositoryProvider;

        /**
         * Stores the module before initialize runs. Providers only read the module on get(), but
         * keeping the assignment first means the module is in place before any provider object
         * exists.
         */
        private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            // initialize only creates provider objects and never calls get(), so constructing the
            // root builds none of the application's helpers or repositories.
            initialize(applicationContextModuleParam);

        }

        /**
         * Builds a new HiltWorkerFactory on every call instead of caching one. Its only caller is
         * the application injection, so one factory exists per injected application. The factory
         * looks up a worker's assisted factory by the worker's class name in the map below.
         */
        @SuppressWarnings("unchecked")
        private HiltWorkerFactory hiltWorkerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationContextModule applicationContextModuleParam) {
            // DoubleCheck memoizes under a lock, so concurrent first calls from a worker thread
            // and the main thread still end up with a single AppUtilities.
            this.appUtilitiesProvider = DoubleCheck.provider(new SwitchingProvider<AppUtilities>(singletonCImpl, 0));
            this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 3));
            this.preferencesHelperProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesHelper>(singletonCImpl, 2));
            this.provideConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 6));
            this.serverParametersProvider = DoubleCheck.provider(new SwitchingProvider<ServerParameters>(singletonCImpl, 7));
            this.requestSignerProvider = DoubleCheck.provider(new SwitchingProvider<RequestSigner>(singletonCImpl, 8));
            this.retrofitServiceProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitService>(singletonCImpl, 5));
            this.filesHelperProvider = DoubleCheck.provider(new SwitchingProvider<FilesHelper>(singletonCImpl, 11));
            this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(singletonCImpl, 12));
            this.firebaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRepository>(singletonCImpl, 10));
            this.dBHelperProvider = DoubleCheck.provider(new SwitchingProvider<DBHelper>(singletonCImpl, 13));
            this.authorizationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationRepository>(singletonCImpl, 9));
            this.profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, 4));
            this.wallRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WallRepository>(singletonCImpl, 14));
            this.notificationHelperProvider = DoubleCheck.provider(new SwitchingProvider<NotificationHelper>(singletonCImpl, 1));
            this.alarmManagerProvider = DoubleCheck.provider(new SwitchingProvider<AlarmManager>(singletonCImpl, 15));
            this.friendsWidgetServiceHelperProvider = DoubleCheck.provider(new SwitchingProvider<FriendsWidgetServiceHelper>(singletonCImpl, 17));
            this.friendsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FriendsRepository>(singletonCImpl, 16));
            this.fakeNotificationsProvider = DoubleCheck.provider(new SwitchingProvider<FakeNotifications>(singletonCImpl, 18));
            // The worker factories use SingleCheck, which memoizes without locking and may call
            // the delegate more than once if first calls race. Each anonymous factory keeps only
            // the root reference, so a duplicate factory behaves the same as the first.
            this.alarmDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<AlarmDataWorker_AssistedFactory>(singletonCImpl, 19));
            this.alarmFallBackDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<AlarmFallBackDataWorker_AssistedFactory>(singletonCImpl, 20));
            this.userAchievementsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserAchievementsRepository>(singletonCImpl, 24));
            this.gamesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GamesRepository>(singletonCImpl, 26));
            this.userGamesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserGamesRepository>(singletonCImpl, 25));
            this.latestAchievementsServiceHelperProvider = DoubleCheck.provider(new SwitchingProvider<LatestAchievementsServiceHelper>(singletonCImpl, 23));
            this.friendsServiceHelperProvider = DoubleCheck.provider(new SwitchingProvider<FriendsServiceHelper>(singletonCImpl, 27));
            this.imagesHelperProvider = DoubleCheck.provider(new SwitchingProvider<ImagesHelper>(singletonCImpl, 30));
            this.messagesWidgetServiceHelperProvider = DoubleCheck.provider(new SwitchingProvider<MessagesWidgetServiceHelper>(singletonCImpl, 31));
            this.messagesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MessagesRepository>(singletonCImpl, 29));
            this.messagesServiceHelperProvider = DoubleCheck.provider(new SwitchingProvider<MessagesServiceHelper>(singletonCImpl, 28));
            this.widgetServiceHelperProvider = DoubleCheck.provider(new SwitchingProvider<WidgetServiceHelper>(singletonCImpl, 32));
            this.tasksServiceHelperProvider = DoubleCheck.provider(new SwitchingProvider<TasksServiceHelper>(singletonCImpl, 33));
            // The id is just the switch key inside SwitchingProvider.get. Here
            // UpdateDataServiceHelper has id 22 while its worker factory has 21; neither number
            // implies creation order.
            this.updateDataServiceHelperProvider = DoubleCheck.provider(new SwitchingProvider<UpdateDataServiceHelper>(singletonCImpl, 22));
            this.updateDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UpdateDataWorker_AssistedFactory>(singletonCImpl, 21));
            this.updateFallBackDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UpdateFallBackDataWorker_AssistedFactory>(singletonCImpl, 34));
            // Utilities, EmojisHelper, CropHelper and the four repositories below are not needed
            // by any root-level injection. They are first built when an activity, fragment, view
            // or view model container asks for them.
            this.utilitiesProvider = DoubleCheck.provider(new SwitchingProvider<Utilities>(singletonCImpl, 35));
            this.emojisHelperProvider = DoubleCheck.provider(new SwitchingProvider<EmojisHelper>(singletonCImpl, 36));
            this.cropHelperProvider = DoubleCheck.provider(new SwitchingProvider<CropHelper>(singletonCImpl, 37));
            this.capturesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CapturesRepository>(singletonCImpl, 38));
            this.blogsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BlogsRepository>(singletonCImpl, 39));
            this.achievementsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AchievementsRepository>(singletonCImpl, 40));
            this.tipsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TipsRepository>(singletonCImpl, 41));
        }

        @Override
        public void injectAlarmReceiver(AlarmReceiver receiver) {
            injectAlarmReceiver2(receiver);
        }

        @Override
        public void injectKeepAliveReceiver(KeepAliveReceiver receiver) {
            injectKeepAliveReceiver2(receiver);
        }

        @Override
        public void injectPowerStatusReceiver(PowerStatusReceiver receiver) {
            injectPowerStatusReceiver2(receiver);
        }

        @Override
        public void injectDoNotDisturbReceiver(DoNotDisturbReceiver receiver) {
            injectDoNotDisturbReceiver2(receiver);
        }

        @Override
        public void injectXBOXApplication(XBOXApplication application) {
            injectXBOXApplication2(application);
        }

        @Override
        public void injectAchievementsFriendsWidgetScroll(AchievementsFriendsWidgetScroll scroll) {
            injectAchievementsFriendsWidgetScroll2(scroll);
        }

        @Override
        public void injectAchievementsMessagesWidgetScroll(AchievementsMessagesWidgetScroll scroll) {
            injectAchievementsMessagesWidgetScroll2(scroll);
        }

        @Override
        public void injectAchievementsWidget(AchievementsWidget widget) {
            injectAchievementsWidget2(widget);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.<Boolean>of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * CanIgnoreReturnValue marks the returned instance as optional to use; the public inject
         * method discards it. Each get() either returns the cached object or builds it on first
         * use. If this receiver is injected first in the process, notificationHelperProvider.get()
         * builds NotificationHelper together with PreferencesHelper, Gson, ProfileRepository,
         * WallRepository and their whole dependency chain.
         */
        @CanIgnoreReturnValue
        private AlarmReceiver injectAlarmReceiver2(AlarmReceiver instance) {
            AlarmReceiver_MembersInjector.injectAppUtilities(instance, appUtilitiesProvider.get());
            AlarmReceiver_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
            // AuthorizationRepository may already have been built during the NotificationHelper
            // call above, because ProfileRepository depends on it; in that case this get() just
            // returns the cached instance.
            AlarmReceiver_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
            AlarmReceiver_MembersInjector.injectAlarmManager(instance, alarmManagerProvider.get());
            AlarmReceiver_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
            return instance;
        }

        /**
         * KeepAliveReceiver, PowerStatusReceiver and DoNotDisturbReceiver each receive only the
         * shared AlarmManager, which is built with the context, PreferencesHelper and
         * AppUtilities.
         */
        @CanIgnoreReturnValue
        private KeepAliveReceiver injectKeepAliveReceiver2(KeepAliveReceiver instance) {
            KeepAliveReceiver_MembersInjector.injectAlarmManager(instance, alarmManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PowerStatusReceiver injectPowerStatusReceiver2(PowerStatusReceiver instance) {
            PowerStatusReceiver_MembersInjector.injectAlarmManager(instance, alarmManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private DoNotDisturbReceiver injectDoNotDisturbReceiver2(DoNotDisturbReceiver instance) {
            DoNotDisturbReceiver_MembersInjector.injectAlarmManager(instance, alarmManagerProvider.get());
            return instance;
        }

        /**
         * Sets sixteen fields on the application. The call order decides which get() triggers
         * construction. dBHelperProvider.get() runs first, so DBHelper is built first and, through
         * it, PreferencesHelper (which builds Gson) and FilesHelper (which builds AppUtilities).
         * The later appUtilitiesProvider.get() then returns the cached object.
         */
        @CanIgnoreReturnValue
        private XBOXApplication injectXBOXApplication2(XBOXApplication instance) {
            XBOXApplication_MembersInjector.injectDbHelper(instance, dBHelperProvider.get());
            XBOXApplication_MembersInjector.injectAppUtilities(instance, appUtilitiesProvider.get());
            XBOXApplication_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
            XBOXApplication_MembersInjector.injectFriendsRepository(instance, friendsRepositoryProvider.get());
            XBOXApplication_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
            XBOXApplication_MembersInjector.injectFilesHelper(instance, filesHelperProvider.get());
            XBOXApplication_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
            // FakeNotifications needs DBHelper, NotificationHelper, PreferencesHelper and
            // FriendsRepository; all four are cached by the time this line runs when the earlier
            // calls have already built them.
            XBOXApplication_MembersInjector.injectFakeNotifications(instance, fakeNotificationsProvider.get());
            // The worker factory is the one field not taken from a cached provider:
            // hiltWorkerFactory() builds a new factory over the four registered worker entries.
            // The qualifier SingletonCImpl.this names the same object as this.
            XBOXApplication_MembersInjector.injectWorkerFactory(instance, SingletonCImpl.this.hiltWorkerFactory());
            XBOXApplication_MembersInjector.injectTasksServiceHelper(instance, tasksServiceHelperProvider.get());
            XBOXApplication_MembersInjector.injectProfileRepository(instance, profileRepositoryProvider.get());
            XBOXApplication_MembersInjector.injectGamesRepository(instance, gamesRepositoryProvider.get());
            XBOXApplication_MembersInjector.injectUserGamesRepository(instance, userGamesRepositoryProvider.get());
            XBOXApplication_MembersInjector.injectWallRepository(instance, wallRepositoryProvider.get());
            XBOXApplication_MembersInjector.injectWidgetServiceHelper(instance, widgetServiceHelperProvider.get());
            XBOXApplication_MembersInjector.injectAlarmManager(instance, alarmManagerProvider.get());
            return instance;
        }

        /**
         * Injects the friends-scroll widget. FriendsServiceHelper is requested before
         * FriendsWidgetServiceHelper, so on a cold graph the first call builds FriendsRepository,
         * which itself pulls in FriendsWidgetServiceHelper and NotificationHelper.
         */
        @CanIgnoreReturnValue
        private AchievementsFriendsWidgetScroll injectAchievementsFriendsWidgetScroll2(
                AchievementsFriendsWidgetScroll instance) {
            AchievementsFriendsWidgetScroll_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
            AchievementsFriendsWidgetScroll_MembersInjector.injectFriendsServiceHelper(instance, friendsServiceHelperProvider.get());
            AchievementsFriendsWidgetScroll_MembersInjector.injectFriendsWidgetServiceHelper(instance, friendsWidgetServiceHelperProvider.get());
            AchievementsFriendsWidgetScroll_MembersInjector.injectProfileRepository(instance, profileRepositoryProvider.get());
            AchievementsFriendsWidgetScroll_MembersInjector.injectFriendsRepository(instance, friendsRepositoryProvider.get());
            AchievementsFriendsWidgetScroll_MembersInjector.injectAppUtilities(instance, appUtilitiesProvider.get());
            AchievementsFriendsWidgetScroll_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
            AchievementsFriendsWidgetScroll_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            return instance;
        }

        /**
         * Injects the messages-scroll widget. MessagesServiceHelper needs MessagesRepository and
         * MessagesWidgetServiceHelper, so both are cached by the time the widget-helper line runs.
         */
        @CanIgnoreReturnValue
        private AchievementsMessagesWidgetScroll injectAchievementsMessagesWidgetScroll2(
                AchievementsMessagesWidgetScroll instance) {
            AchievementsMessagesWidgetScroll_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
            AchievementsMessagesWidgetScroll_MembersInjector.injectMessagesServiceHelper(instance, messagesServiceHelperProvider.get());
            AchievementsMessagesWidgetScroll_MembersInjector.injectMessagesWidgetServiceHelper(instance, messagesWidgetServiceHelperProvider.get());
            AchievementsMessagesWidgetScroll_MembersInjector.injectAppUtilities(instance, appUtilitiesProvider.get());
            AchievementsMessagesWidgetScroll_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
            AchievementsMessagesWidgetScroll_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            return instance;
        }

        /**
         * Injects the main widget with ten collaborators, including the messages, user-games and
         * user-achievements repositories. Their first get() can build large parts of the
         * repository layer.
         */
        @CanIgnoreReturnValue
        private AchievementsWidget injectAchievementsWidget2(AchievementsWidget instance) {
            AchievementsWidget_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
            AchievementsWidget_MembersInjector.injectAppUtilities(instance, appUtilitiesProvider.get());
            AchievementsWidget_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
            AchievementsWidget_MembersInjector.injectProfileRepository(instance, profileRepositoryProvider.get());
            AchievementsWidget_MembersInjector.injectMessagesRepository(instance, messagesRepositoryProvider.get());
            AchievementsWidget_MembersInjector.injectUserGamesRepository(instance, userGamesRepositoryProvider.get());
            AchievementsWidget_MembersInjector.injectUserAchievementsRepository(instance, userAchievementsRepositoryProvider.get());
            AchievementsWidget_MembersInjector.injectWidgetServiceHelper(instance, widgetServiceHelperProvider.get());
            AchievementsWidget_MembersInjector.injectFilesHelper(instance, filesHelperProvider.get());
            AchievementsWidget_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            return instance;
        }

        /**
         * Maps each worker's fully qualified class name to the provider of its assisted factory. A
         * worker is only found when its class name matches a key exactly, so renaming or moving a
         * worker class without changing its key leaves that worker without a factory.
         */
        @SuppressWarnings("unchecked")
        private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
                ) {
            // The raw Provider casts let the specific factory providers fit the wildcard value
            // type. ImmutableMap.of with four pairs throws IllegalArgumentException if two keys
            // are equal, so each worker name must appear only once.
            return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("ar.com.lorvabex.xbox.services.AlarmDataWorker", ((Provider) alarmDataWorker_AssistedFactoryProvider), "ar.com.lorvabex.xbox.services.AlarmFallBackDataWorker", ((Provider) alarmFallBackDataWorker_AssistedFactoryProvider), "ar.com.lorvabex.xbox.services.UpdateDataWorker", ((Provider) updateDataWorker_AssistedFactoryProvider), "ar.com.lorvabex.xbox.services.UpdateFallBackDataWorker", ((Provider) updateFallBackDataWorker_AssistedFactoryProvider));
        }

        /**
         * Declared after their use in initialize, which Java permits for fields. These four are
         * assigned there with SingleCheck and read only through the worker map.
         */
        private Provider<AlarmDataWorker_AssistedFactory> alarmDataWorker_AssistedFactoryProvider;

        private Provider<AlarmFallBackDataWorker_AssistedFactory> alarmFallBackDataWorker_AssistedFactoryProvider;

        private Provider<UpdateDataWorker_AssistedFactory> updateDataWorker_AssistedFactoryProvider;

        private Provider<UpdateFallBackDataWorker_AssistedFactory> updateFallBackDataWorker_AssistedFactoryProvider;

        /**
         * One provider class serves all 42 root bindings: the id picks which object get()
         * constructs. Memoization is not done here but by the DoubleCheck or SingleCheck wrapper
         * around each instance.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            /**
             * Switch key fixed at construction; it must match the case that builds type T.
             */
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImplParam, int idParam) {
                this.singletonCImpl = singletonCImplParam;
                this.id = idParam;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // ar.com.lorvabex.xbox.utilities.AppUtilities
                    // Context is taken from the application context module at build time;
                    // AppUtilities needs nothing else.
                    return (T) new AppUtilities(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 1: // ar.com.lorvabex.xbox.helper.NotificationHelper
                    // NotificationHelper needs ProfileRepository and WallRepository. On a cold
                    // graph this case builds ProfileRepository (id 4), which builds
                    // RetrofitService (id 5), AuthorizationRepository (id 9), FirebaseRepository
                    // (id 10) and DBHelper (id 13) before WallRepository (id 14) reuses them from
                    // cache.
                    return (T) new NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.wallRepositoryProvider.get(), singletonCImpl.serverParametersProvider.get());

                    case 2: // ar.com.lorvabex.xbox.helper.PreferencesHelper
                    // PreferencesHelper needs Gson, so its first build also builds Gson (id 3).
                    return (T) new PreferencesHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get());

                    case 3: // com.google.gson.Gson
                    // Gson comes from a static module method rather than a constructor.
                    return (T) HiltModules_ProvideGsonFactory.provideGson();

                    case 4: // ar.com.lorvabex.xbox.api.repositories.ProfileRepository
                    // ProfileRepository takes eight collaborators, including
                    // AuthorizationRepository and FirebaseRepository, whose constructors do not
                    // ask for ProfileRepository. This keeps construction free of a cycle through
                    // these two.
                    return (T) new ProfileRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.retrofitServiceProvider.get(), singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.serverParametersProvider.get(), singletonCImpl.firebaseRepositoryProvider.get(), singletonCImpl.filesHelperProvider.get(), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.dBHelperProvider.get());

                    case 5: // ar.com.lorvabex.xbox.api.services.RetrofitService
                    // RetrofitService is built from five cached collaborators; the RequestSigner
                    // it gets is the same object AuthorizationRepository receives.
                    return (T) new RetrofitService(singletonCImpl.provideConverterFactoryProvider.get(), singletonCImpl.appUtilitiesProvider.get(), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.serverParametersProvider.get(), singletonCImpl.requestSignerProvider.get());

                    case 6: // retrofit2.converter.gson.GsonConverterFactory
                    // The converter factory also comes from a static module method.
                    return (T) HiltModules_ProvideConverterFactoryFactory.provideConverterFactory();

                    case 7: // ar.com.lorvabex.xbox.api.db.entities.ServerParameters
                    // ServerParameters takes AppUtilities and Gson, so building it can trigger
                    // both of their first builds.
                    return (T) new ServerParameters(singletonCImpl.appUtilitiesProvider.get(), singletonCImpl.provideGsonProvider.get());

                    case 8: // ar.com.lorvabex.xbox.api.services.RequestSigner
                    // RequestSigner has a no-argument constructor and no graph dependencies.
                    return (T) new RequestSigner();

                    case 9: // ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
                    // AuthorizationRepository needs RetrofitService, FirebaseRepository,
                    // ServerParameters, AppUtilities, PreferencesHelper, DBHelper and
                    // RequestSigner; ProfileRepository is not among them.
                    return (T) new AuthorizationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.retrofitServiceProvider.get(), singletonCImpl.firebaseRepositoryProvider.get(), singletonCImpl.serverParametersProvider.get(), singletonCImpl.appUtilitiesProvider.get(), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.dBHelperProvider.get(), singletonCImpl.requestSignerProvider.get());

                    case 10: // ar.com.lorvabex.xbox.api.repositories.FirebaseRepository
                    // FirebaseRepository takes Gson, preferences, app utilities, server
                    // parameters, files and analytics, with no repository dependencies.
                    return (T) new FirebaseRepository(singletonCImpl.provideGsonProvider.get(), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.appUtilitiesProvider.get(), singletonCImpl.serverParametersProvider.get(), singletonCImpl.filesHelperProvider.get(), singletonCImpl.analyticsProvider.get());

                    case 11: // ar.com.lorvabex.xbox.helper.FilesHelper
                    return (T) new FilesHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appUtilitiesProvider.get());

                    case 12: // ar.com.lorvabex.xbox.helper.Analytics
                    return (T) new Analytics();

                    case 13: // ar.com.lorvabex.xbox.utilities.DBHelper
                    // DBHelper needs PreferencesHelper and FilesHelper, so its first build also
                    // creates Gson and AppUtilities.
                    return (T) new DBHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.filesHelperProvider.get());

                    case 14: // ar.com.lorvabex.xbox.api.repositories.WallRepository
                    // WallRepository depends on ProfileRepository and AuthorizationRepository.
                    // NotificationHelper depends on WallRepository, so WallRepository must never
                    // depend on NotificationHelper, or construction would loop.
                    return (T) new WallRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.filesHelperProvider.get(), singletonCImpl.firebaseRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.serverParametersProvider.get(), singletonCImpl.dBHelperProvider.get());

                    case 15: // ar.com.lorvabex.xbox.AlarmManager
                    // Builds the application's own AlarmManager from the context,
                    // PreferencesHelper and AppUtilities.
                    return (T) new AlarmManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.appUtilitiesProvider.get());

                    case 16: // ar.com.lorvabex.xbox.api.repositories.FriendsRepository
                    // FriendsRepository pulls in NotificationHelper and
                    // FriendsWidgetServiceHelper, so the first friends request can build the
                    // notification and wall layers as well.
                    return (T) new FriendsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.retrofitServiceProvider.get(), singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.serverParametersProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.notificationHelperProvider.get(), singletonCImpl.friendsWidgetServiceHelperProvider.get(), singletonCImpl.dBHelperProvider.get());

                    case 17: // ar.com.lorvabex.xbox.services.FriendsWidgetServiceHelper
                    return (T) new FriendsWidgetServiceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.appUtilitiesProvider.get(), singletonCImpl.authorizationRepositoryProvider.get());

                    case 18: // ar.com.lorvabex.xbox.helper.FakeNotifications
                    // FakeNotifications depends on FriendsRepository; requesting it first builds
                    // friends, notifications and DBHelper.
                    return (T) new FakeNotifications(singletonCImpl.dBHelperProvider.get(), singletonCImpl.notificationHelperProvider.get(), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.friendsRepositoryProvider.get());

                    case 19: // ar.com.lorvabex.xbox.services.AlarmDataWorker_AssistedFactory
                    // Each create() returns a new AlarmDataWorker built only from the context and
                    // parameters supplied for that run; nothing is taken from the graph.
                    return (T) new AlarmDataWorker_AssistedFactory() {
                      @Override
                      public AlarmDataWorker create(Context context, WorkerParameters params) {
                        return new AlarmDataWorker(context, params);
                      }
                    };

                    case 20: // ar.com.lorvabex.xbox.services.AlarmFallBackDataWorker_AssistedFactory
                    return (T) new AlarmFallBackDataWorker_AssistedFactory() {
                      @Override
                      public AlarmFallBackDataWorker create(Context context, WorkerParameters params) {
                        // The fall-back alarm worker reads AlarmManager at create() time, so every
                        // worker run receives the same application-wide instance.
                        return new AlarmFallBackDataWorker(context, params, singletonCImpl.alarmManagerProvider.get());
                      }
                    };

                    case 21: // ar.com.lorvabex.xbox.services.UpdateDataWorker_AssistedFactory
                    return (T) new UpdateDataWorker_AssistedFactory() {
                      @Override
                      public UpdateDataWorker create(Context context, WorkerParameters params) {
                        // Each UpdateDataWorker run gets the shared update helper, authorization
                        // repository, app utilities and preferences, resolved when the worker is
                        // created rather than when the factory is made.
                        return new UpdateDataWorker(context, params, singletonCImpl.updateDataServiceHelperProvider.get(), singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.appUtilitiesProvider.get(), singletonCImpl.preferencesHelperProvider.get());
                      }
                    };

                    case 22: // ar.com.lorvabex.xbox.services.UpdateDataServiceHelper
                    // UpdateDataServiceHelper takes eight collaborators. Its first build cascades
                    // into the latest-achievements, friends, messages, widget and tasks helpers
                    // and their repositories.
                    return (T) new UpdateDataServiceHelper(singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.appUtilitiesProvider.get(), singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.latestAchievementsServiceHelperProvider.get(), singletonCImpl.friendsServiceHelperProvider.get(), singletonCImpl.messagesServiceHelperProvider.get(), singletonCImpl.widgetServiceHelperProvider.get(), singletonCImpl.tasksServiceHelperProvider.get());

                    case 23: // ar.com.lorvabex.xbox.services.LatestAchievementsServiceHelper
                    // LatestAchievementsServiceHelper needs the profile, user-achievements and
                    // user-games repositories plus NotificationHelper.
                    return (T) new LatestAchievementsServiceHelper(singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.userAchievementsRepositoryProvider.get(), singletonCImpl.userGamesRepositoryProvider.get(), singletonCImpl.notificationHelperProvider.get());

                    case 24: // ar.com.lorvabex.xbox.api.repositories.UserAchievementsRepository
                    return (T) new UserAchievementsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.retrofitServiceProvider.get(), singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.serverParametersProvider.get(), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.dBHelperProvider.get());

                    case 25: // ar.com.lorvabex.xbox.api.repositories.UserGamesRepository
                    // UserGamesRepository depends on GamesRepository (id 26); GamesRepository does
                    // not ask for UserGamesRepository, so the two build in one direction only.
                    return (T) new UserGamesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.retrofitServiceProvider.get(), singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.serverParametersProvider.get(), singletonCImpl.gamesRepositoryProvider.get(), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.dBHelperProvider.get(), singletonCImpl.profileRepositoryProvider.get());

                    case 26: // ar.com.lorvabex.xbox.api.repositories.GamesRepository
                    // GamesRepository has ten collaborators, the most of any case here, including
                    // Gson and FirebaseRepository.
                    return (T) new GamesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.retrofitServiceProvider.get(), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.firebaseRepositoryProvider.get(), singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.serverParametersProvider.get(), singletonCImpl.filesHelperProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.dBHelperProvider.get());

                    case 27: // ar.com.lorvabex.xbox.services.FriendsServiceHelper
                    return (T) new FriendsServiceHelper(singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.friendsRepositoryProvider.get());

                    case 28: // ar.com.lorvabex.xbox.services.MessagesServiceHelper
                    return (T) new MessagesServiceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.messagesRepositoryProvider.get(), singletonCImpl.messagesWidgetServiceHelperProvider.get());

                    case 29: // ar.com.lorvabex.xbox.api.repositories.MessagesRepository
                    // MessagesRepository needs ImagesHelper, NotificationHelper and
                    // MessagesWidgetServiceHelper besides the usual network and storage
                    // collaborators.
                    return (T) new MessagesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.retrofitServiceProvider.get(), singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.serverParametersProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.imagesHelperProvider.get(), singletonCImpl.notificationHelperProvider.get(), singletonCImpl.messagesWidgetServiceHelperProvider.get(), singletonCImpl.dBHelperProvider.get());

                    case 30: // ar.com.lorvabex.xbox.helper.ImagesHelper
                    return (T) new ImagesHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 31: // ar.com.lorvabex.xbox.services.MessagesWidgetServiceHelper
                    return (T) new MessagesWidgetServiceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.appUtilitiesProvider.get(), singletonCImpl.authorizationRepositoryProvider.get());

                    case 32: // ar.com.lorvabex.xbox.services.WidgetServiceHelper
                    // WidgetServiceHelper gathers the authorization, user-achievements, profile
                    // and user-games repositories with preferences, app utilities and analytics.
                    return (T) new WidgetServiceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.userAchievementsRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.userGamesRepositoryProvider.get(), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.appUtilitiesProvider.get(), singletonCImpl.analyticsProvider.get());

                    case 33: // ar.com.lorvabex.xbox.api.services.TasksServiceHelper
                    return (T) new TasksServiceHelper(singletonCImpl.gamesRepositoryProvider.get(), singletonCImpl.firebaseRepositoryProvider.get(), singletonCImpl.authorizationRepositoryProvider.get());

                    case 34: // ar.com.lorvabex.xbox.services.UpdateFallBackDataWorker_AssistedFactory
                    return (T) new UpdateFallBackDataWorker_AssistedFactory() {
                      @Override
                      public UpdateFallBackDataWorker create(Context context, WorkerParameters params) {
                        // The fall-back update worker receives the shared update helper,
                        // AlarmManager and AppUtilities each time the factory creates it.
                        return new UpdateFallBackDataWorker(context, params, singletonCImpl.updateDataServiceHelperProvider.get(), singletonCImpl.alarmManagerProvider.get(), singletonCImpl.appUtilitiesProvider.get());
                      }
                    };

                    case 35: // ar.com.lorvabex.xbox.helper.Utilities
                    return (T) new Utilities(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 36: // ar.com.lorvabex.xbox.helper.EmojisHelper
                    return (T) new EmojisHelper();

                    case 37: // ar.com.lorvabex.xbox.helper.CropHelper
                    return (T) new CropHelper(singletonCImpl.filesHelperProvider.get());

                    case 38: // ar.com.lorvabex.xbox.api.repositories.CapturesRepository
                    return (T) new CapturesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.retrofitServiceProvider.get(), singletonCImpl.serverParametersProvider.get(), singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.dBHelperProvider.get());

                    case 39: // ar.com.lorvabex.xbox.api.repositories.BlogsRepository
                    return (T) new BlogsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.retrofitServiceProvider.get(), singletonCImpl.firebaseRepositoryProvider.get(), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.dBHelperProvider.get());

                    case 40: // ar.com.lorvabex.xbox.api.repositories.AchievementsRepository
                    return (T) new AchievementsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.retrofitServiceProvider.get(), singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.gamesRepositoryProvider.get(), singletonCImpl.serverParametersProvider.get(), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.dBHelperProvider.get());

                    case 41: // ar.com.lorvabex.xbox.api.repositories.TipsRepository
                    return (T) new TipsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.firebaseRepositoryProvider.get(), singletonCImpl.authorizationRepositoryProvider.get());

                    // Any id outside 0 to 41 means a provider was constructed with an unknown key;
                    // for example, id 42 throws AssertionError(42) on its first get().
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Builder for the retained-activity container, which needs a SavedStateHandleHolder before
     * build().
     */
    public static final class ActivityRetainedCBuilder implements XBOXApplication_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImplParam) {
            this.singletonCImpl = singletonCImplParam;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolderParam) {
            // A null holder is rejected at once with NullPointerException, so only build() can
            // report a missing holder.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolderParam);
            return this;
        }

        @Override
        public XBOXApplication_HiltComponents.ActivityRetainedC build() {
            // Throws IllegalStateException naming SavedStateHandleHolder if the setter was
            // skipped. Otherwise it builds a container that shares this builder's root.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    /**
     * Builder for the service container; the Service to inject must be supplied first.
     */
    public static final class ServiceCBuilder implements XBOXApplication_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImplParam) {
            this.singletonCImpl = singletonCImplParam;
        }

        @Override
        public ServiceCBuilder service(Service serviceParam) {
            this.service = Preconditions.checkNotNull(serviceParam);
            return this;
        }

        @Override
        public XBOXApplication_HiltComponents.ServiceC build() {
            // Refuses to build without a Service, so a missing call fails here with
            // IllegalStateException instead of producing a half-wired container.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Container that lives across activity recreation. It caches one ActivityRetainedLifecycle and
     * creates activity builders, each sharing this container and the root.
     */
    public static final class ActivityRetainedCImpl extends XBOXApplication_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImplParam,
                SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImplParam;

            initialize(savedStateHandleHolderParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // Wrapping in DoubleCheck gives every getActivityRetainedLifecycle() call on this
            // container the same lifecycle object. Another retained container gets its own.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call returns a new activity builder; every activity container built from it
            // points at this same retained container.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Provider with a single binding: id 0 builds the retained lifecycle, and any other id
         * throws AssertionError.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImplParam,
                    ActivityRetainedCImpl activityRetainedCImplParam, int idParam) {
                this.singletonCImpl = singletonCImplParam;
                this.activityRetainedCImpl = activityRetainedCImplParam;
                this.id = idParam;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle
                    // Obtains the lifecycle from a static module method; caching is done by the
                    // DoubleCheck wrapper.
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Container for services. Every field it injects comes from the root's cached providers, so
     * services share the same repositories as the rest of the application.
     */
    public static final class ServiceCImpl extends XBOXApplication_HiltComponents.ServiceC {
        private final SingletonCImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(SingletonCImpl singletonCImplParam, Service serviceParam) {
            this.singletonCImpl = singletonCImplParam;


        }

        /**
         * Gives the messaging service the notification helper, Firebase repository, wall
         * repository, server parameters and preferences. All five are root singletons.
         */
        @CanIgnoreReturnValue
        private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
                MyFirebaseMessagingService instance) {
            MyFirebaseMessagingService_MembersInjector.injectNotificationHelper(instance, singletonCImpl.notificationHelperProvider.get());
            MyFirebaseMessagingService_MembersInjector.injectFirebaseRepository(instance, singletonCImpl.firebaseRepositoryProvider.get());
            MyFirebaseMessagingService_MembersInjector.injectWallRepository(instance, singletonCImpl.wallRepositoryProvider.get());
            MyFirebaseMessagingService_MembersInjector.injectServerParameters(instance, singletonCImpl.serverParametersProvider.get());
            MyFirebaseMessagingService_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            return instance;
        }

        /**
         * FriendsServiceScrollable receives AppUtilities and FriendsRepository; the repository's
         * first get() builds the notification and widget helpers as well.
         */
        @CanIgnoreReturnValue
        private FriendsServiceScrollable injectFriendsServiceScrollable2(
                FriendsServiceScrollable instance) {
            FriendsServiceScrollable_MembersInjector.injectAppUtilities(instance, singletonCImpl.appUtilitiesProvider.get());
            FriendsServiceScrollable_MembersInjector.injectFriendsRepository(instance, singletonCImpl.friendsRepositoryProvider.get());
            return instance;
        }

        /**
         * MessagesServiceScrollable receives app utilities, preferences and MessagesRepository.
         */
        @CanIgnoreReturnValue
        private MessagesServiceScrollable injectMessagesServiceScrollable2(
                MessagesServiceScrollable instance) {
            MessagesServiceScrollable_MembersInjector.injectAppUtilities(instance, singletonCImpl.appUtilitiesProvider.get());
            MessagesServiceScrollable_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            MessagesServiceScrollable_MembersInjector.injectMessagesRepository(instance, singletonCImpl.messagesRepositoryProvider.get());
            return instance;
        }

        /**
         * UserGamesService gets UserGamesRepository, whose first build also creates
         * GamesRepository.
         */
        @CanIgnoreReturnValue
        private UserGamesService injectUserGamesService2(UserGamesService instance) {
            UserGamesService_MembersInjector.injectUserGamesRepository(instance, singletonCImpl.userGamesRepositoryProvider.get());
            UserGamesService_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            return instance;
        }

        /**
         * WallGroupRequestService needs only WallRepository.
         */
        @CanIgnoreReturnValue
        private WallGroupRequestService injectWallGroupRequestService2(
                WallGroupRequestService instance) {
            WallGroupRequestService_MembersInjector.injectWallRepository(instance, singletonCImpl.wallRepositoryProvider.get());
            return instance;
        }

        @Override
        public void injectFriendsServiceScrollable(FriendsServiceScrollable scrollable) {
            injectFriendsServiceScrollable2(scrollable);
        }

        @Override
        public void injectMessagesServiceScrollable(MessagesServiceScrollable scrollable) {
            injectMessagesServiceScrollable2(scrollable);
        }

        @Override
        public void injectMyFirebaseMessagingService(MyFirebaseMessagingService service) {
            injectMyFirebaseMessagingService2(service);
        }

        @Override
        public void injectUserGamesService(UserGamesService service) {
            injectUserGamesService2(service);
        }

        @Override
        public void injectWallGroupRequestService(WallGroupRequestService service) {
            injectWallGroupRequestService2(service);
        }
    }

    /**
     * Builder for one activity's container; it carries both ancestor containers and needs the
     * Activity before build().
     */
    public static final class ActivityCBuilder implements XBOXApplication_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImplParam,
                ActivityRetainedCImpl activityRetainedCImplParam) {
            this.singletonCImpl = singletonCImplParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
        }

        @Override
        public ActivityCBuilder activity(Activity activityParam) {
            // checkNotNull makes a null activity fail immediately with NullPointerException.
            this.activity = Preconditions.checkNotNull(activityParam);
            return this;
        }

        @Override
        public XBOXApplication_HiltComponents.ActivityC build() {
            // Refuses to build without an Activity, then passes root, retained container and
            // activity into the new activity container.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Builder for a fragment container; it inherits root, retained and activity containers from
     * the activity that created it.
     */
    public static final class FragmentCBuilder implements XBOXApplication_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImplParam,
                ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam) {
            this.singletonCImpl = singletonCImplParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.activityCImpl = activityCImplParam;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
            this.fragment = Preconditions.checkNotNull(fragmentParam);
            return this;
        }

        @Override
        public XBOXApplication_HiltComponents.FragmentC build() {
            // Fails with IllegalStateException if fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Builder for views hosted inside a fragment; it carries all four ancestor containers.
     */
    public static final class ViewWithFragmentCBuilder implements XBOXApplication_HiltComponents.ViewWithFragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImplParam,
                ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam,
                FragmentCImpl fragmentCImplParam) {
            this.singletonCImpl = singletonCImplParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.activityCImpl = activityCImplParam;
            this.fragmentCImpl = fragmentCImplParam;
        }

        @Override
        public ViewWithFragmentCBuilder view(View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
        }

        @Override
        public XBOXApplication_HiltComponents.ViewWithFragmentC build() {
            // Requires the View before building, then passes every ancestor through so the new
            // container links to the same fragment and activity.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Builder for views attached directly to an activity, without a fragment level.
     */
    public static final class ViewCBuilder implements XBOXApplication_HiltComponents.ViewC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImplParam,
                ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam) {
            this.singletonCImpl = singletonCImplParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.activityCImpl = activityCImplParam;
        }

        @Override
        public ViewCBuilder view(View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
        }

        @Override
        public XBOXApplication_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Builder for the view-model container. Both a SavedStateHandle and a ViewModelLifecycle must
     * be set before build().
     */
    public static final class ViewModelCBuilder implements XBOXApplication_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImplParam,
                ActivityRetainedCImpl activityRetainedCImplParam) {
            this.singletonCImpl = singletonCImplParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Each setter rejects null immediately, so build() only sees either a real value or
            // one that was never set.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycleParam) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycleParam);
            return this;
        }

        @Override
        public XBOXApplication_HiltComponents.ViewModelC build() {
            // Requirements are checked in order: when both values are missing, the
            // IllegalStateException names SavedStateHandle first.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Container for one activity. It injects the four activity types, reports which view models
     * have bindings, and creates fragment, view and view-model builders that share this activity's
     * ancestors.
     */
    public static final class ActivityCImpl extends XBOXApplication_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(SingletonCImpl singletonCImplParam,
                ActivityRetainedCImpl activityRetainedCImplParam, Activity activityParam) {
            this.singletonCImpl = singletonCImplParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;


        }

        @Override
        public void injectKotlinActivity(KotlinActivity activity) {
            injectKotlinActivity2(activity);
        }

        @Override
        public void injectSettingsActivity(SettingsActivity activity) {
            injectSettingsActivity2(activity);
        }

        @Override
        public void injectSplashActivity(SplashActivity activity) {
            injectSplashActivity2(activity);
        }

        @Override
        public void injectVideoViewerActivity(VideoViewerActivity activity) {
            injectVideoViewerActivity2(activity);
        }

        /**
         * Builds a new key map on each call. LazyClassKeyMap stores class names as strings and
         * turns them into Class keys only when looked up. The expected size 12 matches the twelve
         * put calls; ImmutableMap.Builder.build throws IllegalArgumentException if a name is added
         * twice.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(12).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_AuthViewModel, AuthViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_BlogsViewModel, BlogsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_CapturesViewModel, CapturesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_FriendsViewModel, FriendsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_GamesViewModel, GamesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_MessagesViewModel, MessagesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_ReviewsViewModel, ReviewsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_TipsViewModel, TipsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_UserAchievementsViewModel, UserAchievementsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_UserGamesViewModel, UserGamesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_WallViewModel, WallViewModel_HiltModules.KeyModule.provide()).build());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Sets six fields on KotlinActivity. Utilities is first built here if no fragment or view
         * has asked for it yet.
         */
        @CanIgnoreReturnValue
        private KotlinActivity injectKotlinActivity2(KotlinActivity instance) {
            KotlinActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.analyticsProvider.get());
            KotlinActivity_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            KotlinActivity_MembersInjector.injectUtilities(instance, singletonCImpl.utilitiesProvider.get());
            KotlinActivity_MembersInjector.injectAppUtilities(instance, singletonCImpl.appUtilitiesProvider.get());
            KotlinActivity_MembersInjector.injectServerParameters(instance, singletonCImpl.serverParametersProvider.get());
            KotlinActivity_MembersInjector.injectFilesHelper(instance, singletonCImpl.filesHelperProvider.get());
            return instance;
        }

        /**
         * SettingsActivity receives the same six fields through KotlinActivity_MembersInjector
         * first, then its own two widget-helper fields, so the shared fields are set before the
         * activity-specific ones.
         */
        @CanIgnoreReturnValue
        private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
            KotlinActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.analyticsProvider.get());
            KotlinActivity_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            KotlinActivity_MembersInjector.injectUtilities(instance, singletonCImpl.utilitiesProvider.get());
            KotlinActivity_MembersInjector.injectAppUtilities(instance, singletonCImpl.appUtilitiesProvider.get());
            KotlinActivity_MembersInjector.injectServerParameters(instance, singletonCImpl.serverParametersProvider.get());
            KotlinActivity_MembersInjector.injectFilesHelper(instance, singletonCImpl.filesHelperProvider.get());
            SettingsActivity_MembersInjector.injectFriendsWidgetServiceHelper(instance, singletonCImpl.friendsWidgetServiceHelperProvider.get());
            SettingsActivity_MembersInjector.injectMessagesWidgetServiceHelper(instance, singletonCImpl.messagesWidgetServiceHelperProvider.get());
            return instance;
        }

        /**
         * SplashActivity needs app utilities, the authorization repository and server parameters.
         * On a cold graph the repository call builds the network and Firebase layers.
         */
        @CanIgnoreReturnValue
        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            SplashActivity_MembersInjector.injectAppUtilities(instance, singletonCImpl.appUtilitiesProvider.get());
            SplashActivity_MembersInjector.injectAuthorizationRepository(instance, singletonCImpl.authorizationRepositoryProvider.get());
            SplashActivity_MembersInjector.injectServerParameters(instance, singletonCImpl.serverParametersProvider.get());
            return instance;
        }

        /**
         * VideoViewerActivity needs only the files and images helpers.
         */
        @CanIgnoreReturnValue
        private VideoViewerActivity injectVideoViewerActivity2(VideoViewerActivity instance) {
            VideoViewerActivity_MembersInjector.injectFilesHelper(instance, singletonCImpl.filesHelperProvider.get());
            VideoViewerActivity_MembersInjector.injectImagesHelper(instance, singletonCImpl.imagesHelperProvider.get());
            return instance;
        }

        /**
         * Combines the view-model key map with a new view-model builder. Each call recomputes the
         * map and creates a new builder.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
         * Name table for the lazy key maps: each string is a view model's fully qualified class
         * name, and must match the real class name for its map entry to resolve.
         */
        public static final class LazyClassKeyProvider {
            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_GamesViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.GamesViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_TipsViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.TipsViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_CapturesViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.CapturesViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_BlogsViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.BlogsViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_FriendsViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.FriendsViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_ReviewsViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.ReviewsViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_UserAchievementsViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserAchievementsViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_UserGamesViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserGamesViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_MessagesViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.MessagesViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_ProfileViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.ProfileViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_WallViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.WallViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_AuthViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.AuthViewModel";

            /**
             * Each KeepFieldType field is typed with one view model, so the type named by the
             * matching string key stays referenced in the compiled classes; the fields are never
             * assigned here.
             */
            @KeepFieldType
            GamesViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_GamesViewModel2;

            @KeepFieldType
            TipsViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_TipsViewModel2;

            @KeepFieldType
            CapturesViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_CapturesViewModel2;

            @KeepFieldType
            BlogsViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_BlogsViewModel2;

            @KeepFieldType
            FriendsViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_FriendsViewModel2;

            @KeepFieldType
            ReviewsViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_ReviewsViewModel2;

            @KeepFieldType
            UserAchievementsViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_UserAchievementsViewModel2;

            @KeepFieldType
            UserGamesViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_UserGamesViewModel2;

            @KeepFieldType
            MessagesViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_MessagesViewModel2;

            @KeepFieldType
            ProfileViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_ProfileViewModel2;

            @KeepFieldType
            WallViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_WallViewModel2;

            @KeepFieldType
            AuthViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_AuthViewModel2;

            /**
             * Private constructor: the class only provides static names and the typed marker
             * fields.
             */
            private LazyClassKeyProvider() {
            }
        }
    }

    /**
     * Container for views attached to an activity. It holds its ancestors and injects twenty-two
     * view types, each receiving root singletons only.
     */
    public static final class ViewCImpl extends XBOXApplication_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(SingletonCImpl singletonCImplParam,
                ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam,
                View viewParam) {
            this.singletonCImpl = singletonCImplParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.activityCImpl = activityCImplParam;


        }

        @Override
        public void injectAchievementsSettingsView(AchievementsSettingsView view) {
            injectAchievementsSettingsView2(view);
        }

        @Override
        public void injectAvatarItemView(AvatarItemView view) {
            injectAvatarItemView2(view);
        }

        @Override
        public void injectCaptureView(CaptureView view) {
            injectCaptureView2(view);
        }

        @Override
        public void injectCustomEditText(CustomEditText text) {
            injectCustomEditText2(text);
        }

        @Override
        public void injectGameHeaderOneView(GameHeaderOneView view) {
            injectGameHeaderOneView2(view);
        }

        @Override
        public void injectGameHeaderTwoView(GameHeaderTwoView view) {
            injectGameHeaderTwoView2(view);
        }

        @Override
        public void injectGameHeaderView(GameHeaderView view) {
            injectGameHeaderView2(view);
        }

        @Override
        public void injectGameItemView(GameItemView view) {
            injectGameItemView2(view);
        }

        @Override
        public void injectGamesSettingsView(GamesSettingsView view) {
            injectGamesSettingsView2(view);
        }

        @Override
        public void injectHeaderProfileView(HeaderProfileView view) {
            injectHeaderProfileView2(view);
        }

        @Override
        public void injectHomeSettingsView(HomeSettingsView view) {
            injectHomeSettingsView2(view);
        }

        @Override
        public void injectInboxItemView(InboxItemView view) {
            injectInboxItemView2(view);
        }

        @Override
        public void injectLatestAchievementsSettingsView(LatestAchievementsSettingsView view) {
            injectLatestAchievementsSettingsView2(view);
        }

        @Override
        public void injectLeftMenuView(LeftMenuView view) {
            injectLeftMenuView2(view);
        }

        @Override
        public void injectMessageView(MessageView view) {
            injectMessageView2(view);
        }

        @Override
        public void injectMessagesSettingsView(MessagesSettingsView view) {
            injectMessagesSettingsView2(view);
        }

        @Override
        public void injectReviewView(ReviewView view) {
            injectReviewView2(view);
        }

        @Override
        public void injectUserAchievementsSettingsView(UserAchievementsSettingsView view) {
            injectUserAchievementsSettingsView2(view);
        }

        @Override
        public void injectUserFriendsSettingsView(UserFriendsSettingsView view) {
            injectUserFriendsSettingsView2(view);
        }

        @Override
        public void injectUserSettingsView(UserSettingsView view) {
            injectUserSettingsView2(view);
        }

        @Override
        public void injectWallGroupItemView(WallGroupItemView view) {
            injectWallGroupItemView2(view);
        }

        @Override
        public void injectWallSettingsView(WallSettingsView view) {
            injectWallSettingsView2(view);
        }

        /**
         * Gives the view the shared PreferencesHelper, whose first build also creates Gson.
         */
        @CanIgnoreReturnValue
        private AchievementsSettingsView injectAchievementsSettingsView2(
                AchievementsSettingsView instance) {
            AchievementsSettingsView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AvatarItemView injectAvatarItemView2(AvatarItemView instance) {
            // AvatarItemView receives only ServerParameters.
            AvatarItemView_MembersInjector.injectServerParameters(instance, singletonCImpl.serverParametersProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private CaptureView injectCaptureView2(CaptureView instance) {
            CaptureView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private CustomEditText injectCustomEditText2(CustomEditText instance) {
            // CustomEditText gets the shared EmojisHelper, which has a no-argument constructor.
            CustomEditText_MembersInjector.injectEmojisHelper(instance, singletonCImpl.emojisHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GameHeaderOneView injectGameHeaderOneView2(GameHeaderOneView instance) {
            GameHeaderOneView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GameHeaderTwoView injectGameHeaderTwoView2(GameHeaderTwoView instance) {
            // GameHeaderTwoView needs only Utilities, built from the application context.
            GameHeaderTwoView_MembersInjector.injectUtilities(instance, singletonCImpl.utilitiesProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GameHeaderView injectGameHeaderView2(GameHeaderView instance) {
            // GameHeaderView receives both PreferencesHelper and Utilities, in that order.
            GameHeaderView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            GameHeaderView_MembersInjector.injectUtilities(instance, singletonCImpl.utilitiesProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GameItemView injectGameItemView2(GameItemView instance) {
            GameItemView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GamesSettingsView injectGamesSettingsView2(GamesSettingsView instance) {
            GamesSettingsView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private HeaderProfileView injectHeaderProfileView2(HeaderProfileView instance) {
            HeaderProfileView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private HomeSettingsView injectHomeSettingsView2(HomeSettingsView instance) {
            HomeSettingsView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private InboxItemView injectInboxItemView2(InboxItemView instance) {
            InboxItemView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private LatestAchievementsSettingsView injectLatestAchievementsSettingsView2(
                LatestAchievementsSettingsView instance) {
            // Settings view with analytics: PreferencesHelper and the shared Analytics instance.
            LatestAchievementsSettingsView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            LatestAchievementsSettingsView_MembersInjector.injectAnalytics(instance, singletonCImpl.analyticsProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private LeftMenuView injectLeftMenuView2(LeftMenuView instance) {
            // The left menu needs preferences and server parameters.
            LeftMenuView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            LeftMenuView_MembersInjector.injectServerParameters(instance, singletonCImpl.serverParametersProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private MessageView injectMessageView2(MessageView instance) {
            // MessageView combines ServerParameters with EmojisHelper.
            MessageView_MembersInjector.injectServerParameters(instance, singletonCImpl.serverParametersProvider.get());
            MessageView_MembersInjector.injectEmojisHelper(instance, singletonCImpl.emojisHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private MessagesSettingsView injectMessagesSettingsView2(MessagesSettingsView instance) {
            MessagesSettingsView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            MessagesSettingsView_MembersInjector.injectAnalytics(instance, singletonCImpl.analyticsProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ReviewView injectReviewView2(ReviewView instance) {
            ReviewView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private UserAchievementsSettingsView injectUserAchievementsSettingsView2(
                UserAchievementsSettingsView instance) {
            UserAchievementsSettingsView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private UserFriendsSettingsView injectUserFriendsSettingsView2(
                UserFriendsSettingsView instance) {
            UserFriendsSettingsView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            UserFriendsSettingsView_MembersInjector.injectAnalytics(instance, singletonCImpl.analyticsProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private UserSettingsView injectUserSettingsView2(UserSettingsView instance) {
            UserSettingsView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private WallGroupItemView injectWallGroupItemView2(WallGroupItemView instance) {
            // Wall group items receive preferences and server parameters, the same pair as the
            // left menu.
            WallGroupItemView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            WallGroupItemView_MembersInjector.injectServerParameters(instance, singletonCImpl.serverParametersProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private WallSettingsView injectWallSettingsView2(WallSettingsView instance) {
            WallSettingsView_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            WallSettingsView_MembersInjector.injectAnalytics(instance, singletonCImpl.analyticsProvider.get());
            return instance;
        }
    }

    /**
     * Container behind one ViewModel's creation. It exposes a map from view-model class to
     * provider, and each provider builds a new view model from root singletons.
     */
    public static final class ViewModelCImpl extends XBOXApplication_HiltComponents.ViewModelC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * View-model providers are plain SwitchingProviders with no memoizing wrapper, so each
         * get() creates a new view model.
         */
        private Provider<AuthViewModel> authViewModelProvider;

        private Provider<BlogsViewModel> blogsViewModelProvider;

        private Provider<CapturesViewModel> capturesViewModelProvider;

        private Provider<FriendsViewModel> friendsViewModelProvider;

        private Provider<GamesViewModel> gamesViewModelProvider;

        private Provider<MessagesViewModel> messagesViewModelProvider;

        private Provider<ProfileViewModel> profileViewModelProvider;

        private Provider<ReviewsViewModel> reviewsViewModelProvider;

        private Provider<TipsViewModel> tipsViewModelProvider;

        private Provider<UserAchievementsViewModel> userAchievementsViewModelProvider;

        private Provider<UserGamesViewModel> userGamesViewModelProvider;

        private Provider<WallViewModel> wallViewModelProvider;

        private ViewModelCImpl(SingletonCImpl singletonCImplParam,
                ActivityRetainedCImpl activityRetainedCImplParam,
                SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            // Stores only the two ancestors; the handle and lifecycle go to initialize.
            this.singletonCImpl = singletonCImplParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;

            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            // Ids 0 to 11 follow the alphabetical order of the view-model names and must match the
            // cases in this container's SwitchingProvider.get.
            this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.blogsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.capturesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.friendsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.gamesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.messagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.reviewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.tipsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.userAchievementsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.userGamesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.wallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
        }

        /**
         * Builds a new lazy map with twelve entries on each call, keyed by class name, in the same
         * form as the activity's key map. Raw casts let the typed providers fit the ViewModel
         * provider value type. Duplicate names make build() throw IllegalArgumentException.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(12).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_AuthViewModel, ((Provider) authViewModelProvider)).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_BlogsViewModel, ((Provider) blogsViewModelProvider)).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_CapturesViewModel, ((Provider) capturesViewModelProvider)).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_FriendsViewModel, ((Provider) friendsViewModelProvider)).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_GamesViewModel, ((Provider) gamesViewModelProvider)).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_MessagesViewModel, ((Provider) messagesViewModelProvider)).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_ReviewsViewModel, ((Provider) reviewsViewModelProvider)).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_TipsViewModel, ((Provider) tipsViewModelProvider)).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_UserAchievementsViewModel, ((Provider) userAchievementsViewModelProvider)).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_UserGamesViewModel, ((Provider) userGamesViewModelProvider)).put(LazyClassKeyProvider.ar_com_lorvabex_xbox_api_viewmodels_kotlin_WallViewModel, ((Provider) wallViewModelProvider)).build());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return ImmutableMap.<Class<?>, Object>of();
        }

        /**
         * Per-container provider for view models; like the root provider, it builds a new object
         * on every get() and selects the type by id.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImplParam,
                    ActivityRetainedCImpl activityRetainedCImplParam,
                    ViewModelCImpl viewModelCImplParam, int idParam) {
                this.singletonCImpl = singletonCImplParam;
                this.activityRetainedCImpl = activityRetainedCImplParam;
                this.viewModelCImpl = viewModelCImplParam;
                this.id = idParam;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Unknown ids fall to the default branch. Ids 0 to 11 each construct one view
                // model from root singletons; for example, id 4 builds GamesViewModel from the
                // games, achievements and authorization repositories.
                switch (id) {
                    case 0: // ar.com.lorvabex.xbox.api.viewmodels.kotlin.AuthViewModel
                    // AuthViewModel needs the authorization and Firebase repositories.
                    return (T) new AuthViewModel(singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.firebaseRepositoryProvider.get());

                    case 1: // ar.com.lorvabex.xbox.api.viewmodels.kotlin.BlogsViewModel
                    return (T) new BlogsViewModel(singletonCImpl.blogsRepositoryProvider.get(), singletonCImpl.preferencesHelperProvider.get());

                    case 2: // ar.com.lorvabex.xbox.api.viewmodels.kotlin.CapturesViewModel
                    // CapturesViewModel gets CapturesRepository, FilesHelper and ImagesHelper; the
                    // repository is first built here unless CapturesFragment was injected earlier.
                    return (T) new CapturesViewModel(singletonCImpl.capturesRepositoryProvider.get(), singletonCImpl.filesHelperProvider.get(), singletonCImpl.imagesHelperProvider.get());

                    case 3: // ar.com.lorvabex.xbox.api.viewmodels.kotlin.FriendsViewModel
                    return (T) new FriendsViewModel(singletonCImpl.friendsRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get());

                    case 4: // ar.com.lorvabex.xbox.api.viewmodels.kotlin.GamesViewModel
                    // GamesViewModel is the only shown consumer of AchievementsRepository, so the
                    // first GamesViewModel builds that repository.
                    return (T) new GamesViewModel(singletonCImpl.gamesRepositoryProvider.get(), singletonCImpl.achievementsRepositoryProvider.get(), singletonCImpl.authorizationRepositoryProvider.get());

                    case 5: // ar.com.lorvabex.xbox.api.viewmodels.kotlin.MessagesViewModel
                    return (T) new MessagesViewModel(singletonCImpl.messagesRepositoryProvider.get());

                    case 6: // ar.com.lorvabex.xbox.api.viewmodels.kotlin.ProfileViewModel
                    // ProfileViewModel takes five collaborators: profile and authorization
                    // repositories plus preferences, files and images helpers.
                    return (T) new ProfileViewModel(singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.filesHelperProvider.get(), singletonCImpl.imagesHelperProvider.get());

                    case 7: // ar.com.lorvabex.xbox.api.viewmodels.kotlin.ReviewsViewModel
                    return (T) new ReviewsViewModel(singletonCImpl.gamesRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.authorizationRepositoryProvider.get());

                    case 8: // ar.com.lorvabex.xbox.api.viewmodels.kotlin.TipsViewModel
                    // TipsViewModel is the only shown consumer of TipsRepository.
                    return (T) new TipsViewModel(singletonCImpl.tipsRepositoryProvider.get());

                    case 9: // ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserAchievementsViewModel
                    return (T) new UserAchievementsViewModel(singletonCImpl.userAchievementsRepositoryProvider.get(), singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get());

                    case 10: // ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserGamesViewModel
                    return (T) new UserGamesViewModel(singletonCImpl.userGamesRepositoryProvider.get(), singletonCImpl.preferencesHelperProvider.get(), singletonCImpl.authorizationRepositoryProvider.get());

                    case 11: // ar.com.lorvabex.xbox.api.viewmodels.kotlin.WallViewModel
                    // WallViewModel shares WallRepository with NotificationHelper and the
                    // messaging service, so wall data is held by one object across them.
                    return (T) new WallViewModel(singletonCImpl.wallRepositoryProvider.get(), singletonCImpl.authorizationRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get());

                    default: throw new AssertionError(id);
                }
            }
        }

        /**
         * Second name table with the same twelve class names as the activity container's; both
         * maps resolve the same strings to classes.
         */
        public static final class LazyClassKeyProvider {
            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_GamesViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.GamesViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_TipsViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.TipsViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_CapturesViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.CapturesViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_BlogsViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.BlogsViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_FriendsViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.FriendsViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_ReviewsViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.ReviewsViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_UserAchievementsViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserAchievementsViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_UserGamesViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserGamesViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_MessagesViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.MessagesViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_ProfileViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.ProfileViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_WallViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.WallViewModel";

            static String ar_com_lorvabex_xbox_api_viewmodels_kotlin_AuthViewModel = "ar.com.lorvabex.xbox.api.viewmodels.kotlin.AuthViewModel";

            /**
             * Typed marker fields keep each named view-model class referenced, as in the activity
             * container's table.
             */
            @KeepFieldType
            GamesViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_GamesViewModel2;

            @KeepFieldType
            TipsViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_TipsViewModel2;

            @KeepFieldType
            CapturesViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_CapturesViewModel2;

            @KeepFieldType
            BlogsViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_BlogsViewModel2;

            @KeepFieldType
            FriendsViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_FriendsViewModel2;

            @KeepFieldType
            ReviewsViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_ReviewsViewModel2;

            @KeepFieldType
            UserAchievementsViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_UserAchievementsViewModel2;

            @KeepFieldType
            UserGamesViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_UserGamesViewModel2;

            @KeepFieldType
            MessagesViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_MessagesViewModel2;

            @KeepFieldType
            ProfileViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_ProfileViewModel2;

            @KeepFieldType
            WallViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_WallViewModel2;

            @KeepFieldType
            AuthViewModel ar_com_lorvabex_xbox_api_viewmodels_kotlin_AuthViewModel2;

            private LazyClassKeyProvider() {
            }
        }
    }

    /**
     * Container for one fragment. It injects seven fragment types and hands view-model factory
     * requests to its activity container.
     */
    public static final class FragmentCImpl extends XBOXApplication_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(SingletonCImpl singletonCImplParam,
                ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImplParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.activityCImpl = activityCImplParam;


        }

        @Override
        public void injectBaseFragment(BaseFragment fragment) {
            injectBaseFragment2(fragment);
        }

        @Override
        public void injectBaseSettingsFragment(BaseSettingsFragment fragment) {
            injectBaseSettingsFragment2(fragment);
        }

        @Override
        public void injectCapturesFragment(CapturesFragment fragment) {
            injectCapturesFragment2(fragment);
        }

        @Override
        public void injectConfigurationWidgetFragment(ConfigurationWidgetFragment fragment) {
            injectConfigurationWidgetFragment2(fragment);
        }

        @Override
        public void injectImageViewerFragment(ImageViewerFragment fragment) {
            injectImageViewerFragment2(fragment);
        }

        @Override
        public void injectLatestAchievementsFragment(LatestAchievementsFragment fragment) {
            injectLatestAchievementsFragment2(fragment);
        }

        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {
            injectSettingsFragment2(fragment);
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Sets eight shared fields on BaseFragment. The fragment injectors of BaseFragment types
         * repeat these eight calls before adding their own fields.
         */
        @CanIgnoreReturnValue
        private BaseFragment injectBaseFragment2(BaseFragment instance) {
            BaseFragment_MembersInjector.injectEmojisHelper(instance, singletonCImpl.emojisHelperProvider.get());
            BaseFragment_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            BaseFragment_MembersInjector.injectFilesHelper(instance, singletonCImpl.filesHelperProvider.get());
            BaseFragment_MembersInjector.injectImagesHelper(instance, singletonCImpl.imagesHelperProvider.get());
            // CropHelper depends on FilesHelper, which the previous line has already cached, so
            // this get() builds only the crop helper itself on first use.
            BaseFragment_MembersInjector.injectCropHelper(instance, singletonCImpl.cropHelperProvider.get());
            BaseFragment_MembersInjector.injectUtilities(instance, singletonCImpl.utilitiesProvider.get());
            BaseFragment_MembersInjector.injectAppUtilities(instance, singletonCImpl.appUtilitiesProvider.get());
            BaseFragment_MembersInjector.injectServerParameters(instance, singletonCImpl.serverParametersProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private BaseSettingsFragment injectBaseSettingsFragment2(BaseSettingsFragment instance) {
            BaseSettingsFragment_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            BaseSettingsFragment_MembersInjector.injectUtilities(instance, singletonCImpl.utilitiesProvider.get());
            BaseSettingsFragment_MembersInjector.injectAppUtilities(instance, singletonCImpl.appUtilitiesProvider.get());
            return instance;
        }

        /**
         * CapturesFragment gets the eight base fields and then CapturesRepository, so the base
         * fields are set before its own.
         */
        @CanIgnoreReturnValue
        private CapturesFragment injectCapturesFragment2(CapturesFragment instance) {
            BaseFragment_MembersInjector.injectEmojisHelper(instance, singletonCImpl.emojisHelperProvider.get());
            BaseFragment_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            BaseFragment_MembersInjector.injectFilesHelper(instance, singletonCImpl.filesHelperProvider.get());
            BaseFragment_MembersInjector.injectImagesHelper(instance, singletonCImpl.imagesHelperProvider.get());
            BaseFragment_MembersInjector.injectCropHelper(instance, singletonCImpl.cropHelperProvider.get());
            BaseFragment_MembersInjector.injectUtilities(instance, singletonCImpl.utilitiesProvider.get());
            BaseFragment_MembersInjector.injectAppUtilities(instance, singletonCImpl.appUtilitiesProvider.get());
            BaseFragment_MembersInjector.injectServerParameters(instance, singletonCImpl.serverParametersProvider.get());
            CapturesFragment_MembersInjector.injectCapturesRepository(instance, singletonCImpl.capturesRepositoryProvider.get());
            return instance;
        }

        /**
         * The widget configuration fragment adds the authorization repository and
         * WidgetServiceHelper after the base fields. The widget helper's first build pulls in the
         * user-achievements, profile and user-games repositories.
         */
        @CanIgnoreReturnValue
        private ConfigurationWidgetFragment injectConfigurationWidgetFragment2(
                ConfigurationWidgetFragment instance) {
            BaseFragment_MembersInjector.injectEmojisHelper(instance, singletonCImpl.emojisHelperProvider.get());
            BaseFragment_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            BaseFragment_MembersInjector.injectFilesHelper(instance, singletonCImpl.filesHelperProvider.get());
            BaseFragment_MembersInjector.injectImagesHelper(instance, singletonCImpl.imagesHelperProvider.get());
            BaseFragment_MembersInjector.injectCropHelper(instance, singletonCImpl.cropHelperProvider.get());
            BaseFragment_MembersInjector.injectUtilities(instance, singletonCImpl.utilitiesProvider.get());
            BaseFragment_MembersInjector.injectAppUtilities(instance, singletonCImpl.appUtilitiesProvider.get());
            BaseFragment_MembersInjector.injectServerParameters(instance, singletonCImpl.serverParametersProvider.get());
            ConfigurationWidgetFragment_MembersInjector.injectAuthorizationRepository(instance, singletonCImpl.authorizationRepositoryProvider.get());
            ConfigurationWidgetFragment_MembersInjector.injectWidgetServiceHelper(instance, singletonCImpl.widgetServiceHelperProvider.get());
            return instance;
        }

        /**
         * ImageViewerFragment adds only the authorization repository after the base fields.
         */
        @CanIgnoreReturnValue
        private ImageViewerFragment injectImageViewerFragment2(ImageViewerFragment instance) {
            BaseFragment_MembersInjector.injectEmojisHelper(instance, singletonCImpl.emojisHelperProvider.get());
            BaseFragment_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            BaseFragment_MembersInjector.injectFilesHelper(instance, singletonCImpl.filesHelperProvider.get());
            BaseFragment_MembersInjector.injectImagesHelper(instance, singletonCImpl.imagesHelperProvider.get());
            BaseFragment_MembersInjector.injectCropHelper(instance, singletonCImpl.cropHelperProvider.get());
            BaseFragment_MembersInjector.injectUtilities(instance, singletonCImpl.utilitiesProvider.get());
            BaseFragment_MembersInjector.injectAppUtilities(instance, singletonCImpl.appUtilitiesProvider.get());
            BaseFragment_MembersInjector.injectServerParameters(instance, singletonCImpl.serverParametersProvider.get());
            ImageViewerFragment_MembersInjector.injectAuthorizationRepository(instance, singletonCImpl.authorizationRepositoryProvider.get());
            return instance;
        }

        /**
         * LatestAchievementsFragment receives just the eight base fields, with no fields of its
         * own.
         */
        @CanIgnoreReturnValue
        private LatestAchievementsFragment injectLatestAchievementsFragment2(
                LatestAchievementsFragment instance) {
            BaseFragment_MembersInjector.injectEmojisHelper(instance, singletonCImpl.emojisHelperProvider.get());
            BaseFragment_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            BaseFragment_MembersInjector.injectFilesHelper(instance, singletonCImpl.filesHelperProvider.get());
            BaseFragment_MembersInjector.injectImagesHelper(instance, singletonCImpl.imagesHelperProvider.get());
            BaseFragment_MembersInjector.injectCropHelper(instance, singletonCImpl.cropHelperProvider.get());
            BaseFragment_MembersInjector.injectUtilities(instance, singletonCImpl.utilitiesProvider.get());
            BaseFragment_MembersInjector.injectAppUtilities(instance, singletonCImpl.appUtilitiesProvider.get());
            BaseFragment_MembersInjector.injectServerParameters(instance, singletonCImpl.serverParametersProvider.get());
            return instance;
        }

        /**
         * SettingsFragment gets the three BaseSettingsFragment fields, then its own
         * ServerParameters field.
         */
        @CanIgnoreReturnValue
        private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
            BaseSettingsFragment_MembersInjector.injectPreferencesHelper(instance, singletonCImpl.preferencesHelperProvider.get());
            BaseSettingsFragment_MembersInjector.injectUtilities(instance, singletonCImpl.utilitiesProvider.get());
            BaseSettingsFragment_MembersInjector.injectAppUtilities(instance, singletonCImpl.appUtilitiesProvider.get());
            SettingsFragment_MembersInjector.injectServerParameters(instance, singletonCImpl.serverParametersProvider.get());
            return instance;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }
    }

    /**
     * Container for a view hosted in a fragment. It holds references to all four ancestor
     * containers and declares no inject methods of its own.
     */
    public static final class ViewWithFragmentCImpl extends XBOXApplication_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImplParam,
                ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam,
                FragmentCImpl fragmentCImplParam, View viewParam) {
            // Keeps the root, retained, activity and fragment containers so this view container is
            // tied to the same singleton graph as its fragment.
            this.singletonCImpl = singletonCImplParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.activityCImpl = activityCImplParam;
            this.fragmentCImpl = fragmentCImplParam;


        }
    }
}
