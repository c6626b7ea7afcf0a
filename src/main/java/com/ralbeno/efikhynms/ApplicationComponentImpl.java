/*
 * Builds and holds the app-wide objects: Gson, the database, the navigator, the settings reader
 * and writer, the preference helper, the hymn repository, the hymn of day and the custom view.
 * Each one is created at most once, on first use, by a double-checked getter. These objects reach
 * their users in two ways: by field injection into App, MainActivity and SplashActivity, or
 * through ApplicationSwitchingProvider, which maps an integer id to the matching getter so that
 * nothing is created until get() is called. Nested per-activity and per-fragment components turn
 * these providers into ViewModel factories. The component can only be created through
 * ApplicationComponentBuilder, which must be given an ApplicationContextModule.
 */
package com.ralbeno.efikhynms;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ralbeno.efikhynms.repository.HymnRepositoryImpl;
import com.ralbeno.efikhynms.repository.settings.Settings;
import com.ralbeno.efikhynms.repository.settings.SettingsEditor;
import com.ralbeno.efikhynms.db.EfikHymnsDataBase;
import com.ralbeno.efikhynms.di.ComponentFactory;
import com.ralbeno.efikhynms.di.CustomViewFactory;
import com.ralbeno.efikhynms.di.DatabaseFactory;
import com.ralbeno.efikhynms.di.HymnOfDayFactory;
import com.ralbeno.efikhynms.di.SettingsFactory;
import com.ralbeno.efikhynms.di.PreferencesFactory;
import com.ralbeno.efikhynms.model.HymnOfDay;
import com.ralbeno.efikhynms.localSource.AppPreferences;
import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.localSource.preferences.SharedPreferencesSettingsReader;
import com.ralbeno.efikhynms.localSource.preferences.SharedPreferencesSettingsWriter;
import com.ralbeno.efikhynms.ui.HymnViewModelFactory;
import com.ralbeno.efikhynms.ui.HymnViewModelFactoryProvider;
import com.ralbeno.efikhynms.ui.MainActivity;
import com.ralbeno.efikhynms.ui.MainActivityFieldInjector;
import com.ralbeno.efikhynms.ui.base.GreetingFragment;
import com.ralbeno.efikhynms.ui.hymnViewer.HymnViewerViewModelFactory;
import com.ralbeno.efikhynms.ui.hymnViewer.HymnViewerViewModelFactoryProvider;
import com.ralbeno.efikhynms.ui.moreOptions.MoreOptionsBottomSheet;
import com.ralbeno.efikhynms.ui.moreOptions.MoreOptionsViewModelFactory;
import com.ralbeno.efikhynms.ui.moreOptions.MoreOptionsViewModelFactoryCreator;
import com.ralbeno.efikhynms.ui.navigation.Navigator;
import com.ralbeno.efikhynms.ui.navigation.NavigatorImpl;
import com.ralbeno.efikhynms.ui.settings.SettingsViewModelFactory;
import com.ralbeno.efikhynms.ui.settings.SettingsViewModelFactoryCreator;
import com.ralbeno.efikhynms.ui.splash.SplashActivity;
import com.ralbeno.efikhynms.ui.splash.SplashActivityFieldInjector;
import com.ralbeno.efikhynms.ui.splash.SplashViewModelFactory;
import com.ralbeno.efikhynms.ui.splash.SplashViewModelFactoryCreator;
import com.ralbeno.efikhynms.ui.zCustom.CustomView;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ApplicationComponentImpl extends ApplicationComponent {
  /**
   * Source of the application Context and Application instance for every object that needs one.
   */
  private final ApplicationContextModule applicationModule;

  /**
   * Each field starts with its own MemoizedSentinel object, and the getters lock on that object. This gives
   * every singleton a separate lock, so sharing one placeholder would make unrelated creations
   * wait on each other.
   */
  private volatile Object gsonInstance = new MemoizedSentinel();

  private volatile Object databaseInstance = new MemoizedSentinel();

  private volatile Object navigatorInstance = new MemoizedSentinel();

  private volatile Object hymnOfDayInstance = new MemoizedSentinel();

  private volatile Object sharedPreferenceReaderInstance = new MemoizedSentinel();

  private volatile Object sharedPreferenceWriterInstance = new MemoizedSentinel();

  private volatile Object preferencesHelperInstance = new MemoizedSentinel();

  private volatile Object hymnRepositoryInstance = new MemoizedSentinel();

  private volatile Object customViewInstance = new MemoizedSentinel();

  /**
   * Provider fields start null and are filled on first request. Two racing threads may each store
   * a provider, but both delegate to the same memoized getter, so they yield the same singleton.
   */
  private volatile Provider<Gson> gsonProvider;

  private volatile Provider<HymnOfDay> hymnOfDayProvider;

  private volatile Provider<AppPreferences> preferencesHelperProvider;

  private volatile Provider<Settings> sharedPreferenceReaderProvider;

  private volatile Provider<SettingsEditor> sharedPreferenceWriterProvider;

  private volatile Provider<Navigator> navigatorProvider;

  private volatile Provider<HymnRepository> hymnRepositoryProvider;

  /**
   * Context is the one provided value with no memoized instance field; each get() asks the module
   * again.
   */
  private volatile Provider<Context> contextProvider;

  /**
   * Private, so ApplicationComponentBuilder.build() is the only way to create the component.
   */
  private ApplicationComponentImpl(ApplicationContextModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
  }

  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  private Provider<Gson> getGsonProvider() {
    Provider<Gson> provider = this.gsonProvider;
    if (provider == null) {
      // Id 7 selects getGson() in ApplicationSwitchingProvider.get(); every id passed here must
      // match a case there.
      provider = new ApplicationSwitchingProvider<>(7);
      this.gsonProvider = provider;
    }
    return provider;
  }

  private Provider<HymnOfDay> getHymnOfDayProvider() {
    Provider<HymnOfDay> provider = this.hymnOfDayProvider;
    if (provider == null) {
      provider = new ApplicationSwitchingProvider<>(2);
      this.hymnOfDayProvider = provider;
    }
    return provider;
  }

  private Provider<AppPreferences> getPreferencesHelperProvider() {
    Provider<AppPreferences> provider = this.preferencesHelperProvider;
    if (provider == null) {
      provider = new ApplicationSwitchingProvider<>(6);
      this.preferencesHelperProvider = provider;
    }
    return provider;
  }

  private Provider<Settings> getSharedPreferenceReaderProvider() {
    Provider<Settings> provider = this.sharedPreferenceReaderProvider;
    if (provider == null) {
      provider = new ApplicationSwitchingProvider<>(3);
      this.sharedPreferenceReaderProvider = provider;
    }
    return provider;
  }

  private Provider<SettingsEditor> getSharedPreferenceWriterProvider() {
    Provider<SettingsEditor> provider = this.sharedPreferenceWriterProvider;
    if (provider == null) {
      provider = new ApplicationSwitchingProvider<>(4);
      this.sharedPreferenceWriterProvider = provider;
    }
    return provider;
  }

  private Provider<Navigator> getNavigatorProvider() {
    Provider<Navigator> provider = this.navigatorProvider;
    if (provider == null) {
      provider = new ApplicationSwitchingProvider<>(1);
      this.navigatorProvider = provider;
    }
    return provider;
  }

  private Navigator getNavigator() {
    // Double-checked lazy creation; a MemoizedSentinel instance marks a value not yet created.
    Object localInstance = this.navigatorInstance;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.navigatorInstance;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new NavigatorImpl();
          // Fails if a nested call during creation has already stored a different object in this
          // field.
          DoubleCheck.reentrantCheck(this.navigatorInstance, localInstance);
          // The volatile write publishes the finished object, so later callers skip the lock on
          // the fast path.
          this.navigatorInstance = localInstance;
        }
      }
    }
    return (Navigator) localInstance;
  }

  private SharedPreferences provideSharedPreferences() {
    // Not memoized: the reader and the writer each trigger their own call, so
    // PreferencesFactory.providePreferences runs once for each of them.
    return PreferencesFactory.providePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationModule));
  }

  private Settings getSharedPreferenceReader() {
    Object localInstance = this.sharedPreferenceReaderInstance;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.sharedPreferenceReaderInstance;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = createSharedPreferenceReader();
          DoubleCheck.reentrantCheck(this.sharedPreferenceReaderInstance, localInstance);
          this.sharedPreferenceReaderInstance = localInstance;
        }
      }
    }
    // The first caller to reach this point triggers the SharedPreferences lookup; in practice that
    // is App injection during Application.onCreate.
    return (Settings) localInstance;
  }

  private SharedPreferencesSettingsReader createSharedPreferenceReader() {
    // SettingsFactory.provideSettings() is called separately for the reader and for the writer.
    return new SharedPreferencesSettingsReader(provideSharedPreferences(), SettingsFactory.provideSettings());
  }

  private SettingsEditor getSharedPreferenceWriter() {
    Object localInstance = this.sharedPreferenceWriterInstance;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.sharedPreferenceWriterInstance;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = createSharedPreferenceWriter();
          DoubleCheck.reentrantCheck(this.sharedPreferenceWriterInstance, localInstance);
          this.sharedPreferenceWriterInstance = localInstance;
        }
      }
    }
    return (SettingsEditor) localInstance;
  }

  private SharedPreferencesSettingsWriter createSharedPreferenceWriter() {
    return new SharedPreferencesSettingsWriter(provideSharedPreferences(), SettingsFactory.provideSettings());
  }

  private CustomView getCustomView() {
    Object localInstance = this.customViewInstance;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.customViewInstance;
        if (localInstance instanceof MemoizedSentinel) {
          // CustomView has no Provider field; only MainActivity injection reaches this getter.
          localInstance = CustomViewFactory.provideCustomView();
          DoubleCheck.reentrantCheck(this.customViewInstance, localInstance);
          this.customViewInstance = localInstance;
        }
      }
    }
    return (CustomView) localInstance;
  }

  private AppPreferences getPreferencesHelper() {
    Object localInstance = this.preferencesHelperInstance;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.preferencesHelperInstance;
        if (localInstance instanceof MemoizedSentinel) {
          // Built from the application Context, not an Activity's context, so it can outlive any
          // screen.
          localInstance = new AppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationModule));
          DoubleCheck.reentrantCheck(this.preferencesHelperInstance, localInstance);
          this.preferencesHelperInstance = localInstance;
        }
      }
    }
    return (AppPreferences) localInstance;
  }

  private Provider<Context> getContextProvider() {
    Provider<Context> provider = this.contextProvider;
    if (provider == null) {
      provider = new ApplicationSwitchingProvider<>(5);
      this.contextProvider = provider;
    }
    return provider;
  }

  /**
   * Reached only through createHymnRepository, so the database is opened the first time a
   * repository is needed.
   */
  private EfikHymnsDataBase getDatabase() {
    Object localInstance = this.databaseInstance;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.databaseInstance;
        if (localInstance instanceof MemoizedSentinel) {
          // getHymnRepository reaches this while holding the repository lock, so the locks
          // nest as repository first, then database.
          localInstance = DatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationModule));
          DoubleCheck.reentrantCheck(this.databaseInstance, localInstance);
          this.databaseInstance = localInstance;
        }
      }
    }
    return (EfikHymnsDataBase) localInstance;
  }

  private Gson getGson() {
    Object localInstance = this.gsonInstance;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.gsonInstance;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = ComponentFactory.provideGson();
          DoubleCheck.reentrantCheck(this.gsonInstance, localInstance);
          this.gsonInstance = localInstance;
        }
      }
    }
    return (Gson) localInstance;
  }

  private HymnOfDay getHymnOfDay() {
    Object localInstance = this.hymnOfDayInstance;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.hymnOfDayInstance;
        if (localInstance instanceof MemoizedSentinel) {
          // One HymnOfDay is kept for the whole process, so every ViewModel that gets it through
          // provider id 2 sees the same object.
          localInstance = HymnOfDayFactory.provideHymnOfDay();
          DoubleCheck.reentrantCheck(this.hymnOfDayInstance, localInstance);
          this.hymnOfDayInstance = localInstance;
        }
      }
    }
    return (HymnOfDay) localInstance;
  }

  private Provider<HymnRepository> getHymnRepositoryProvider() {
    Provider<HymnRepository> provider = this.hymnRepositoryProvider;
    if (provider == null) {
      // Id 0 is the repository; the HymnViewModel, HymnViewer, MoreOptions and Splash factories
      // all receive this provider.
      provider = new ApplicationSwitchingProvider<>(0);
      this.hymnRepositoryProvider = provider;
    }
    return provider;
  }

  private HymnRepository getHymnRepository() {
    Object localInstance = this.hymnRepositoryInstance;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.hymnRepositoryInstance;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = createHymnRepository();
          DoubleCheck.reentrantCheck(this.hymnRepositoryInstance, localInstance);
          this.hymnRepositoryInstance = localInstance;
        }
      }
    }
    return (HymnRepository) localInstance;
  }

  /**
   * Called only inside getHymnRepository's lock, so the repository and its database are each built
   * at most once.
   */
  private HymnRepositoryImpl createHymnRepository() {
    return new HymnRepositoryImpl(getDatabase());
  }

  @Override
  public void inject(App application) {
    // Stores the singleton Settings in the App, which is the same object that provider id 3 later
    // hands to the Settings and HymnViewer factories.
    injectApp(application);
  }

  private App injectApp(App instance) {
    AppFieldInjector
        .injectSharedPreferenceReader(instance, getSharedPreferenceReader());
    return instance;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on each call; each retained component it builds shares this
    // component's singletons, because the nested classes are inner (non-static) classes.
    return new ActivityRetainedComponentBuilderImpl();
  }

  /**
   * build() must be preceded by applicationModule(...); otherwise
   * Preconditions.checkBuilderRequirement throws.
   */
  public static final class ApplicationComponentBuilder {
    private ApplicationContextModule applicationModule;

    private ApplicationComponentBuilder() {
    }

    public ApplicationComponentBuilder applicationModule(ApplicationContextModule applicationModule) {
      // Rejects null immediately, so a missing module surfaces here rather than at first use.
      Preconditions.checkNotNull(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }

    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
      return new ApplicationComponentImpl(applicationModule);
    }
  }

  private final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl();
    }
  }

  /**
   * Keeps no state of its own; its only job is to hand out builders for per-activity components.
   */
  private final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl();
    }

    private final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
      private Activity activity;

      @Override
      public ActivityComponentBuilderImpl activity(Activity activity) {
        Preconditions.checkNotNull(activity);
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityComponent build() {
        // Throws if activity(...) was never called, because each ActivityComponentImpl is tied to
        // exactly one Activity.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(activity);
      }
    }

    /**
     * One instance per Activity. It caches its five ViewModel-factory providers, while the
     * application singletons come from the enclosing component.
     */
    private final class ActivityComponentImpl extends ActivityComponent {
      private final Activity activity;

      /**
       * Per-activity provider fields, filled lazily by the getters below. Fragments of the same
       * activity reuse them through createViewModelMap.
       */
      private volatile Provider<HymnViewModelFactory> hymnViewModelFactoryProvider;

      private volatile Provider<HymnViewerViewModelFactory> hymnViewerViewModelFactoryProvider;

      private volatile Provider<MoreOptionsViewModelFactory> moreOptionsViewModelFactoryProvider;

      private volatile Provider<SettingsViewModelFactory> settingsViewModelFactoryProvider;

      private volatile Provider<SplashViewModelFactory> splashViewModelFactoryProvider;

      private ActivityComponentImpl(Activity activityParam) {
        this.activity = activityParam;
      }

      private Provider<MoreOptionsViewModelFactory> getMoreOptionsViewModelFactoryProvider() {
        Provider<MoreOptionsViewModelFactory> provider = this.moreOptionsViewModelFactoryProvider;
        if (provider == null) {
          provider = new ActivitySwitchingProvider<>(2);
          this.moreOptionsViewModelFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Not memoized: each get() on provider id 2 builds a new factory around the shared
       * repository (id 0) and navigator (id 1) providers.
       */
      private MoreOptionsViewModelFactory createMoreOptionsViewModelFactory() {
        return MoreOptionsViewModelFactoryCreator.create(getHymnRepositoryProvider(), getNavigatorProvider());
      }

      private Provider<SettingsViewModelFactory> getSettingsViewModelFactoryProvider() {
        Provider<SettingsViewModelFactory> provider = this.settingsViewModelFactoryProvider;
        if (provider == null) {
          provider = new ActivitySwitchingProvider<>(3);
          this.settingsViewModelFactoryProvider = provider;
        }
        return provider;
      }

      private SettingsViewModelFactory createSettingsViewModelFactory() {
        // Passes providers rather than instances, so the settings writer and reader are created
        // only when the factory asks for them.
        return SettingsViewModelFactoryCreator.create(getSharedPreferenceWriterProvider(), getSharedPreferenceReaderProvider());
      }

      private Provider<HymnViewerViewModelFactory> getHymnViewerViewModelFactoryProvider() {
        Provider<HymnViewerViewModelFactory> provider = this.hymnViewerViewModelFactoryProvider;
        if (provider == null) {
          provider = new ActivitySwitchingProvider<>(1);
          this.hymnViewerViewModelFactoryProvider = provider;
        }
        return provider;
      }

      private HymnViewerViewModelFactory createHymnViewerViewModelFactory() {
        return HymnViewerViewModelFactoryProvider.create(getHymnRepositoryProvider(), getSharedPreferenceReaderProvider());
      }

      private Provider<SplashViewModelFactory> getSplashViewModelFactoryProvider() {
        Provider<SplashViewModelFactory> provider = this.splashViewModelFactoryProvider;
        if (provider == null) {
          provider = new ActivitySwitchingProvider<>(4);
          this.splashViewModelFactoryProvider = provider;
        }
        return provider;
      }

      private SplashViewModelFactory createSplashViewModelFactory() {
        // The splash factory gets the application Context, the preference helper, the repository
        // and Gson, all as lazy application-level providers.
        return SplashViewModelFactoryCreator.create(getContextProvider(), getPreferencesHelperProvider(), getHymnRepositoryProvider(), getGsonProvider());
      }

      private Provider<HymnViewModelFactory> getHymnViewModelFactoryProvider() {
        Provider<HymnViewModelFactory> provider = this.hymnViewModelFactoryProvider;
        if (provider == null) {
          provider = new ActivitySwitchingProvider<>(0);
          this.hymnViewModelFactoryProvider = provider;
        }
        return provider;
      }

      private HymnViewModelFactory createHymnViewModelFactory() {
        return HymnViewModelFactoryProvider.create(getHymnRepositoryProvider(), getNavigatorProvider(), getHymnOfDayProvider());
      }

      /**
       * Keys are fully qualified ViewModel class names; the AndroidX Hilt factory looks up the
       * assisted factory for a requested ViewModel by its class name. There are five entries, so
       * the builder is sized to 5. A new map is built on each call.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> createViewModelMap() {
        MapBuilder viewModelMap = MapBuilder.newMapBuilder(5);
        viewModelMap.put("com.ralbeno.efikhynms.ui.HymnViewModel", getHymnViewModelFactoryProvider());
        viewModelMap.put("com.ralbeno.efikhynms.ui.hymnViewer.HymnViewerViewModel", getHymnViewerViewModelFactoryProvider());
        viewModelMap.put("com.ralbeno.efikhynms.ui.moreOptions.MoreOptionsBottomSheetViewModel", getMoreOptionsViewModelFactoryProvider());
        viewModelMap.put("com.ralbeno.efikhynms.ui.settings.SettingsViewModel", getSettingsViewModelFactoryProvider());
        viewModelMap.put("com.ralbeno.efikhynms.ui.splash.SplashViewModel", getSplashViewModelFactoryProvider());
        return viewModelMap.build();
      }

      private ViewModelProvider.Factory createViewModelFactory() {
        // Combines this Activity, the Application and the name-to-factory map into the default
        // ViewModelProvider.Factory for the activity.
        return ViewModelFactoryModules.ActivityModule.provideFactory(this.activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(ApplicationComponentImpl.this.applicationModule), createViewModelMap());
      }

      /**
       * Sets MainActivity's fields to the memoized Navigator and CustomView, so every MainActivity
       * instance shares those two objects.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        MainActivityFieldInjector
            .injectNavigator(instance, getNavigator());
        MainActivityFieldInjector
            .injectCustomView(instance, getCustomView());
        return instance;
      }

      private SplashActivity injectSplashActivity(SplashActivity instance) {
        // SplashActivity receives the same AppPreferences instance that provider id 6 gives the
        // splash ViewModel factory.
        SplashActivityFieldInjector
            .injectPreferenceHelper(instance, getPreferencesHelper());
        return instance;
      }

      @Override
      public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
      }

      @Override
      public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
      }

      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        // Each call builds a new factory and wraps it in an immutable one-element set, which is
        // the form Hilt's ViewModel entry point expects.
        return Collections.singleton(createViewModelFactory());
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl();
      }

      /**
       * Unlike ApplicationSwitchingProvider, this one caches nothing: every get() calls a create
       * method and returns a new factory. For example, id 4 runs createSplashViewModelFactory each
       * time.
       */
      private final class ActivitySwitchingProvider<T> implements Provider<T> {
        private final int id;

        ActivitySwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          switch (id) {
            case 0: // HymnViewModelFactory
            return (T) createHymnViewModelFactory();

            case 1: // HymnViewerViewModelFactory
            return (T) createHymnViewerViewModelFactory();

            case 2: // MoreOptionsViewModelFactory
            return (T) createMoreOptionsViewModelFactory();

            case 3: // SettingsViewModelFactory
            return (T) createSettingsViewModelFactory();

            case 4: // SplashViewModelFactory
            return (T) createSplashViewModelFactory();

            // Reached only by an id outside 0–4; the getters above pass only 0 through 4.
            default: throw new AssertionError(id);
          }
        }
      }

      private final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        private Fragment fragment;

        @Override
        public FragmentComponent build() {
          // Throws unless fragment(...) was called first.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentComponentImpl(fragment);
        }

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
          Preconditions.checkNotNull(fragment);
          this.fragment = fragment;
          return this;
        }
      }

      /**
       * One per Fragment. It holds only the fragment, and everything else comes from the enclosing
       * activity and application components.
       */
      private final class FragmentComponentImpl extends FragmentComponent {
        private final Fragment fragment;

        private FragmentComponentImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;
        }

        private ViewModelProvider.Factory createViewModelFactory() {
          // Uses the activity's createViewModelMap, so a fragment-scoped ViewModel receives the
          // same per-activity factory providers as the activity's own ViewModels.
          return ViewModelFactoryModules.FragmentModule.provideFactory(this.fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(ApplicationComponentImpl.this.applicationModule), ActivityComponentImpl.this.createViewModelMap());
        }

        @Override
        public void inject(GreetingFragment greetingFragment) {
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return Collections.singleton(createViewModelFactory());
        }

        @Override
        public void inject(MoreOptionsBottomSheet moreOptionsBottomSheet) {
        }
      }
    }
  }

  /**
   * Turns an id into a call on the enclosing component. Ids 0–4, 6 and 7 go to memoized getters
   * and always return one shared instance, while id 5 returns the module's Context on each call.
   * For example, new ApplicationSwitchingProvider<>(3).get() returns the Settings object already
   * injected into App.
   */
  private final class ApplicationSwitchingProvider<T> implements Provider<T> {
    private final int id;

    ApplicationSwitchingProvider(int id) {
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0: // HymnRepository
        return (T) getHymnRepository();

        case 1: // Navigator
        return (T) getNavigator();

        case 2: // HymnOfDay
        return (T) getHymnOfDay();

        case 3: // Settings
        return (T) getSharedPreferenceReader();

        case 4: // SettingsEditor
        return (T) getSharedPreferenceWriter();

        case 5: // Context
        return (T) ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);

        case 6: // AppPreferences
        return (T) getPreferencesHelper();

        case 7: // Gson
        return (T) getGson();

        default: throw new AssertionError(id);
      }
    }
  }
}
