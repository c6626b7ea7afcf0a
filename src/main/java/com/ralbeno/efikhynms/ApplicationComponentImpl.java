package com.ralbeno.efikhynms;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.k0;
import androidx.lifecycle.n0;

import com.ralbeno.efikhynms.repository.HymnRepositoryImpl;
import com.ralbeno.efikhynms.repository.settings.Settings;
import com.ralbeno.efikhynms.repository.settings.SettingsEditor;
import com.ralbeno.efikhynms.db.EfikHymnsDataBase;
import com.ralbeno.efikhynms.di.ClientFactory;
import com.ralbeno.efikhynms.di.CustomViewFactory;
import com.ralbeno.efikhynms.di.DatabaseFactory;
import com.ralbeno.efikhynms.di.HymnOfDayFactory;
import com.ralbeno.efikhynms.di.SettingsDependencyFactory;
import com.ralbeno.efikhynms.di.SharedPreferencesFactory;
import com.ralbeno.efikhynms.model.HymnOfDay;
import com.ralbeno.efikhynms.localSource.AppPreferences;
import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.repository.preferences.SettingsReaderImpl;
import com.ralbeno.efikhynms.repository.preferences.SettingsWriterImpl;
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

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Application-wide object graph. Each singleton field below is created at most once, on first use,
 * under a per-field lock. Providers give deferred access to those same singletons.
 */
public final class ApplicationComponentImpl extends ApplicationComponent {
  private final g.a.b.b.d.a applicationModule;

  /**
   * Each field starts with its own g.b.d_2 object, and the getters lock on that object. This gives
   * every singleton a separate lock, so sharing one placeholder would make unrelated creations
   * wait on each other.
   */
  private volatile Object clientInstance = new g.b.d_2();

  private volatile Object databaseInstance = new g.b.d_2();

  private volatile Object navigatorInstance = new g.b.d_2();

  private volatile Object hymnModelInstance = new g.b.d_2();

  private volatile Object sharedPreferenceReaderInstance = new g.b.d_2();

  private volatile Object sharedPreferenceWriterInstance = new g.b.d_2();

  private volatile Object preferencesHelperInstance = new g.b.d_2();

  private volatile Object hymnRepositoryPImpl = new g.b.d_2();

  private volatile Object customViewInstance = new g.b.d_2();

  /**
   * Provider fields are filled without locking. A race may build two providers, which does no harm
   * because a provider holds only an id and defers to the locked getters.
   */
  private volatile i.a.a<f.a.c.e_2> clientProvider;

  private volatile i.a.a<HymnOfDay> hymnModelProvider;

  private volatile i.a.a<AppPreferences> preferencesHelperProvider;

  private volatile i.a.a<Settings> sharedPreferenceReaderProvider;

  private volatile i.a.a<SettingsEditor> sharedPreferenceWriterProvider;

  private volatile i.a.a<Navigator> navigatorProvider;

  private volatile i.a.a<HymnRepository> hymnRepositoryPImplProvider;

  private volatile i.a.a<Context> contextProvider;

  private ApplicationComponentImpl(g.a.b.b.d.a applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
  }

  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  private i.a.a<f.a.c.e_2> getClientProvider() {
    i.a.a<f.a.c.e_2> clientProvider_2 = this.clientProvider;
    if (clientProvider_2 == null) {
      // Id 7 must match the case in ApplicationSwitchingProvider.get(). A mismatch returns another
      // type, and the unchecked cast fails only at the caller.
      clientProvider_2 = new ApplicationSwitchingProvider<>(7);
      this.clientProvider = clientProvider_2;
    }
    return clientProvider_2;
  }

  private i.a.a<HymnOfDay> getHymnModelProvider() {
    i.a.a<HymnOfDay> hymnModelProvider_2 = this.hymnModelProvider;
    if (hymnModelProvider_2 == null) {
      // Id 2 must match the HymnOfDay case in ApplicationSwitchingProvider.get().
      hymnModelProvider_2 = new ApplicationSwitchingProvider<>(2);
      this.hymnModelProvider = hymnModelProvider_2;
    }
    return hymnModelProvider_2;
  }

  private i.a.a<AppPreferences> getPreferencesHelperProvider() {
    i.a.a<AppPreferences> preferencesHelperProvider_2 = this.preferencesHelperProvider;
    if (preferencesHelperProvider_2 == null) {
      preferencesHelperProvider_2 = new ApplicationSwitchingProvider<>(6);
      this.preferencesHelperProvider = preferencesHelperProvider_2;
    }
    return preferencesHelperProvider_2;
  }

  private i.a.a<Settings> getSharedPreferenceReaderProvider() {
    i.a.a<Settings> sharedPreferenceReaderProvider_2 = this.sharedPreferenceReaderProvider;
    if (sharedPreferenceReaderProvider_2 == null) {
      // Id 3 must match the Settings case; the reader itself is not created until get() is called.
      sharedPreferenceReaderProvider_2 = new ApplicationSwitchingProvider<>(3);
      this.sharedPreferenceReaderProvider = sharedPreferenceReaderProvider_2;
    }
    return sharedPreferenceReaderProvider_2;
  }

  private i.a.a<SettingsEditor> getSharedPreferenceWriterProvider() {
    i.a.a<SettingsEditor> sharedPreferenceWriterProvider_2 = this.sharedPreferenceWriterProvider;
    if (sharedPreferenceWriterProvider_2 == null) {
      sharedPreferenceWriterProvider_2 = new ApplicationSwitchingProvider<>(4);
      this.sharedPreferenceWriterProvider = sharedPreferenceWriterProvider_2;
    }
    return sharedPreferenceWriterProvider_2;
  }

  private i.a.a<Navigator> getNavigatorProvider() {
    i.a.a<Navigator> navigatorProvider_2 = this.navigatorProvider;
    if (navigatorProvider_2 == null) {
      navigatorProvider_2 = new ApplicationSwitchingProvider<>(1);
      this.navigatorProvider = navigatorProvider_2;
    }
    return navigatorProvider_2;
  }

  private Navigator getNavigator() {
    // Double-checked lazy creation; a g.b.d_2 instance marks a value not yet created.
    Object localInstance = this.navigatorInstance;
    if (localInstance instanceof g.b.d_2) {
      synchronized (localInstance) {
        // Read again under the lock, because another thread may have stored the value while this
        // one waited.
        localInstance = this.navigatorInstance;
        if (localInstance instanceof g.b.d_2) {
          localInstance = new NavigatorImpl();
          g.b.b.a(this.navigatorInstance, localInstance);
          // The volatile write publishes the finished object, so later calls return it without
          // taking the lock.
          this.navigatorInstance = localInstance;
        }
      }
    }
    return (Navigator) localInstance;
  }

  private SharedPreferences provideSharedPreferences() {
    // Not cached: the reader and the writer each call this once, when they are created.
    return SharedPreferencesFactory.create(g.a.b.b.d.c.a(this.applicationModule));
  }

  private Settings getSharedPreferenceReader() {
    Object localInstance = this.sharedPreferenceReaderInstance;
    if (localInstance instanceof g.b.d_2) {
      synchronized (localInstance) {
        localInstance = this.sharedPreferenceReaderInstance;
        if (localInstance instanceof g.b.d_2) {
          // If creation throws, the placeholder stays in the field, so the next call tries again.
          localInstance = createSharedPreferenceReader();
          g.b.b.a(this.sharedPreferenceReaderInstance, localInstance);
          this.sharedPreferenceReaderInstance = localInstance;
        }
      }
    }
    return (Settings) localInstance;
  }

  private SettingsReaderImpl createSharedPreferenceReader() {
    // SettingsDependencyFactory.create() is called separately for the reader and for the writer.
    return new SettingsReaderImpl(provideSharedPreferences(), SettingsDependencyFactory.create());
  }

  private SettingsEditor getSharedPreferenceWriter() {
    Object localInstance = this.sharedPreferenceWriterInstance;
    if (localInstance instanceof g.b.d_2) {
      synchronized (localInstance) {
        localInstance = this.sharedPreferenceWriterInstance;
        if (localInstance instanceof g.b.d_2) {
          localInstance = createSharedPreferenceWriter();
          g.b.b.a(this.sharedPreferenceWriterInstance, localInstance);
          this.sharedPreferenceWriterInstance = localInstance;
        }
      }
    }
    return (SettingsEditor) localInstance;
  }

  private SettingsWriterImpl createSharedPreferenceWriter() {
    return new SettingsWriterImpl(provideSharedPreferences(), SettingsDependencyFactory.create());
  }

  /**
   * Same locking pattern as getNavigator. The one CustomView is handed to every MainActivity.
   */
  private CustomView getCustomView() {
    Object localInstance = this.customViewInstance;
    if (localInstance instanceof g.b.d_2) {
      synchronized (localInstance) {
        localInstance = this.customViewInstance;
        if (localInstance instanceof g.b.d_2) {
          localInstance = CustomViewFactory.create();
          g.b.b.a(this.customViewInstance, localInstance);
          this.customViewInstance = localInstance;
        }
      }
    }
    return (CustomView) localInstance;
  }

  private AppPreferences getPreferencesHelper() {
    Object localInstance = this.preferencesHelperInstance;
    if (localInstance instanceof g.b.d_2) {
      synchronized (localInstance) {
        localInstance = this.preferencesHelperInstance;
        if (localInstance instanceof g.b.d_2) {
          // Built from the same module value that provider id 5 returns as the Context. The one
          // AppPreferences goes to every SplashActivity.
          localInstance = new AppPreferences(g.a.b.b.d.c.a(this.applicationModule));
          g.b.b.a(this.preferencesHelperInstance, localInstance);
          this.preferencesHelperInstance = localInstance;
        }
      }
    }
    return (AppPreferences) localInstance;
  }

  private i.a.a<Context> getContextProvider() {
    i.a.a<Context> contextProvider_2 = this.contextProvider;
    if (contextProvider_2 == null) {
      contextProvider_2 = new ApplicationSwitchingProvider<>(5);
      this.contextProvider = contextProvider_2;
    }
    return contextProvider_2;
  }

  private EfikHymnsDataBase getDatabase() {
    Object localInstance = this.databaseInstance;
    if (localInstance instanceof g.b.d_2) {
      synchronized (localInstance) {
        localInstance = this.databaseInstance;
        if (localInstance instanceof g.b.d_2) {
          // getHymnRepositoryPImpl reaches this while holding the repository lock, so the locks
          // nest as repository first, then database.
          localInstance = DatabaseFactory.create(g.a.b.b.d.c.a(this.applicationModule));
          g.b.b.a(this.databaseInstance, localInstance);
          this.databaseInstance = localInstance;
        }
      }
    }
    return (EfikHymnsDataBase) localInstance;
  }

  private f.a.c.e_2 getClient() {
    Object localInstance = this.clientInstance;
    if (localInstance instanceof g.b.d_2) {
      synchronized (localInstance) {
        localInstance = this.clientInstance;
        if (localInstance instanceof g.b.d_2) {
          localInstance = ClientFactory.create();
          g.b.b.a(this.clientInstance, localInstance);
          this.clientInstance = localInstance;
        }
      }
    }
    return (f.a.c.e_2) localInstance;
  }

  private HymnOfDay getHymnModel() {
    Object localInstance = this.hymnModelInstance;
    if (localInstance instanceof g.b.d_2) {
      synchronized (localInstance) {
        localInstance = this.hymnModelInstance;
        if (localInstance instanceof g.b.d_2) {
          localInstance = HymnOfDayFactory.create();
          g.b.b.a(this.hymnModelInstance, localInstance);
          this.hymnModelInstance = localInstance;
        }
      }
    }
    return (HymnOfDay) localInstance;
  }

  private i.a.a<HymnRepository> getHymnRepositoryPImplProvider() {
    i.a.a<HymnRepository> hymnRepositoryPImplProvider_2 = this.hymnRepositoryPImplProvider;
    if (hymnRepositoryPImplProvider_2 == null) {
      hymnRepositoryPImplProvider_2 = new ApplicationSwitchingProvider<>(0);
      this.hymnRepositoryPImplProvider = hymnRepositoryPImplProvider_2;
    }
    return hymnRepositoryPImplProvider_2;
  }

  private HymnRepository getHymnRepositoryPImpl() {
    Object localInstance = this.hymnRepositoryPImpl;
    if (localInstance instanceof g.b.d_2) {
      synchronized (localInstance) {
        localInstance = this.hymnRepositoryPImpl;
        if (localInstance instanceof g.b.d_2) {
          localInstance = createHymnRepositoryPImpl();
          g.b.b.a(this.hymnRepositoryPImpl, localInstance);
          this.hymnRepositoryPImpl = localInstance;
        }
      }
    }
    return (HymnRepository) localInstance;
  }

  private HymnRepositoryImpl createHymnRepositoryPImpl() {
    // Runs while the repository lock is held and takes the database lock next.
    return new HymnRepositoryImpl(getDatabase());
  }

  @Override
  public void inject(App application) {
    // The returned instance is discarded; injection works only by setting App's field.
    injectApp(application);
  }

  private App injectApp(App instance) {
    // Creates the Settings reader at startup, together with the SharedPreferences it is built
    // from.
    AppFieldInjector
        .injectSharedPreferenceReader(instance, getSharedPreferenceReader());
    return instance;
  }

  @Override
  public g.a.b.b.a.b b() {
    // A fresh builder on each call. Retained components keep no state of their own and all share
    // this component's singletons.
    return new ActivityRetainedComponentBuilderImpl();
  }

  public static final class ApplicationComponentBuilder {
    private g.a.b.b.d.a applicationModule;

    private ApplicationComponentBuilder() {
    }

    /**
     * Required: build() passes this module to the constructor, and every Context-based singleton
     * reads from it.
     */
    public ApplicationComponentBuilder applicationModule(g.a.b.b.d.a applicationModule) {
      g.b.e_2.b(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }

    public ApplicationComponent build() {
      g.b.e_2.a(applicationModule, g.a.b.b.d.a.class);
      return new ApplicationComponentImpl(applicationModule);
    }
  }

  private final class ActivityRetainedComponentBuilderImpl implements g.a.b.b.a.b {
    @Override
    public ActivityRetainedComponent a() {
      // A new component on each call; nothing is cached at this level.
      return new ActivityRetainedComponentImpl();
    }
  }

  private final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    @Override
    public g.a.b.b.a.a a() {
      return new ActivityComponentBuilderImpl();
    }

    private final class ActivityComponentBuilderImpl implements g.a.b.b.a.a {
      private Activity activity;

      @Override
      public g.a.b.b.a.a b(Activity activity) {
        activity(activity);
        return this;
      }

      public ActivityComponentBuilderImpl activity(Activity activity) {
        g.b.e_2.b(activity);
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityComponent a() {
        g.b.e_2.a(activity, Activity.class);
        return new ActivityComponentImpl(activity);
      }
    }

    private final class ActivityComponentImpl extends ActivityComponent {
      private final Activity activity;

      /**
       * Each ActivityComponentImpl has its own provider fields, but what they create draws on
       * application-wide singletons.
       */
      private volatile i.a.a<HymnViewModelFactory> hymnViewModelFactoryProvider;

      private volatile i.a.a<HymnViewerViewModelFactory> hymnViewerViewModelFactoryProvider;

      private volatile i.a.a<MoreOptionsViewModelFactory> moreOptionsViewModelFactoryProvider;

      private volatile i.a.a<SettingsViewModelFactory> settingsViewModelFactoryProvider;

      private volatile i.a.a<SplashViewModelFactory> splashViewModelFactoryProvider;

      private ActivityComponentImpl(Activity activityParam) {
        this.activity = activityParam;
      }

      private i.a.a<MoreOptionsViewModelFactory> getMoreOptionsViewModelFactoryProvider() {
        i.a.a<MoreOptionsViewModelFactory> moreOptionsViewModelFactoryProvider_2 = this.moreOptionsViewModelFactoryProvider;
        if (moreOptionsViewModelFactoryProvider_2 == null) {
          // Id 2 must match the MoreOptionsViewModelFactory case in
          // ActivitySwitchingProvider.get().
          moreOptionsViewModelFactoryProvider_2 = new ActivitySwitchingProvider<>(2);
          this.moreOptionsViewModelFactoryProvider = moreOptionsViewModelFactoryProvider_2;
        }
        return moreOptionsViewModelFactoryProvider_2;
      }

      private MoreOptionsViewModelFactory createMoreOptionsViewModelFactory() {
        // Because providers are passed rather than instances, this call does not itself create the
        // repository or the Navigator.
        return MoreOptionsViewModelFactoryCreator.create(getHymnRepositoryPImplProvider(), getNavigatorProvider());
      }

      private i.a.a<SettingsViewModelFactory> getSettingsViewModelFactoryProvider() {
        i.a.a<SettingsViewModelFactory> settingsViewModelFactoryProvider_2 = this.settingsViewModelFactoryProvider;
        if (settingsViewModelFactoryProvider_2 == null) {
          settingsViewModelFactoryProvider_2 = new ActivitySwitchingProvider<>(3);
          this.settingsViewModelFactoryProvider = settingsViewModelFactoryProvider_2;
        }
        return settingsViewModelFactoryProvider_2;
      }

      private SettingsViewModelFactory createSettingsViewModelFactory() {
        // The writer and the reader are passed as providers, so neither is created by this call.
        return SettingsViewModelFactoryCreator.create(getSharedPreferenceWriterProvider(), getSharedPreferenceReaderProvider());
      }

      private i.a.a<HymnViewerViewModelFactory> getHymnViewerViewModelFactoryProvider() {
        i.a.a<HymnViewerViewModelFactory> hymnViewerViewModelFactoryProvider_2 = this.hymnViewerViewModelFactoryProvider;
        if (hymnViewerViewModelFactoryProvider_2 == null) {
          hymnViewerViewModelFactoryProvider_2 = new ActivitySwitchingProvider<>(1);
          this.hymnViewerViewModelFactoryProvider = hymnViewerViewModelFactoryProvider_2;
        }
        return hymnViewerViewModelFactoryProvider_2;
      }

      private HymnViewerViewModelFactory createHymnViewerViewModelFactory() {
        return HymnViewerViewModelFactoryProvider.create(getHymnRepositoryPImplProvider(), getSharedPreferenceReaderProvider());
      }

      private i.a.a<SplashViewModelFactory> getSplashViewModelFactoryProvider() {
        i.a.a<SplashViewModelFactory> splashViewModelFactoryProvider_2 = this.splashViewModelFactoryProvider;
        if (splashViewModelFactoryProvider_2 == null) {
          splashViewModelFactoryProvider_2 = new ActivitySwitchingProvider<>(4);
          this.splashViewModelFactoryProvider = splashViewModelFactoryProvider_2;
        }
        return splashViewModelFactoryProvider_2;
      }

      private SplashViewModelFactory createSplashViewModelFactory() {
        // The Context comes through provider id 5, which returns the module's value without
        // caching it.
        return SplashViewModelFactoryCreator.create(getContextProvider(), getPreferencesHelperProvider(), getHymnRepositoryPImplProvider(), getClientProvider());
      }

      private i.a.a<HymnViewModelFactory> getHymnViewModelFactoryProvider() {
        i.a.a<HymnViewModelFactory> hymnViewModelFactoryProvider_2 = this.hymnViewModelFactoryProvider;
        if (hymnViewModelFactoryProvider_2 == null) {
          hymnViewModelFactoryProvider_2 = new ActivitySwitchingProvider<>(0);
          this.hymnViewModelFactoryProvider = hymnViewModelFactoryProvider_2;
        }
        return hymnViewModelFactoryProvider_2;
      }

      private HymnViewModelFactory createHymnViewModelFactory() {
        return HymnViewModelFactoryProvider.create(getHymnRepositoryPImplProvider(), getNavigatorProvider(), getHymnModelProvider());
      }

      private Map<String, i.a.a<e.l.a.b<? extends k0>>> createViewModelMap() {
        // 5 matches the five entries below. A new view model needs an entry here and a new
        // ActivitySwitchingProvider case.
        g.b.c viewModelMap = g.b.c.b(5);
        // Keys are written out as fully qualified class name strings, so renaming or moving a view
        // model class does not update them.
        viewModelMap.c("com.ralbeno.efikhynms.ui.HymnViewModel", getHymnViewModelFactoryProvider());
        viewModelMap.c("com.ralbeno.efikhynms.ui.hymnViewer.HymnViewerViewModel", getHymnViewerViewModelFactoryProvider());
        viewModelMap.c("com.ralbeno.efikhynms.ui.moreOptions.MoreOptionsBottomSheetViewModel", getMoreOptionsViewModelFactoryProvider());
        viewModelMap.c("com.ralbeno.efikhynms.ui.settings.SettingsViewModel", getSettingsViewModelFactoryProvider());
        viewModelMap.c("com.ralbeno.efikhynms.ui.splash.SplashViewModel", getSplashViewModelFactoryProvider());
        return viewModelMap.a();
      }

      private n0.b createViewModelFactory() {
        // Rebuilds the view model map on every call. This is the activity variant; the fragment
        // component passes its fragment instead.
        return e.l.a.e_2.a(this.activity, g.a.b.b.d.b.a(ApplicationComponentImpl.this.applicationModule), createViewModelMap());
      }

      private MainActivity injectMainActivity(MainActivity instance) {
        MainActivityFieldInjector
            .injectNavigator(instance, getNavigator());
        MainActivityFieldInjector
            .injectCustomView(instance, getCustomView());
        return instance;
      }

      private SplashActivity injectSplashActivity(SplashActivity instance) {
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
      public Set<n0.b> b() {
        // A new factory and a new map on every call, wrapped in an immutable one-element set.
        return Collections.singleton(createViewModelFactory());
      }

      @Override
      public g.a.b.b.a.c d() {
        return new FragmentComponentBuilderImpl();
      }

      private final class ActivitySwitchingProvider<T> implements i.a.a<T> {
        private final int id;

        ActivitySwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          // Calls the create methods directly, so every get() returns a new factory, unlike
          // ApplicationSwitchingProvider, which mostly returns cached singletons.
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

            // Only ids 0 to 4 are handed out by the getters above, so any other id means a getter
            // and this switch disagree.
            default: throw new AssertionError(id);
          }
        }
      }

      private final class FragmentComponentBuilderImpl implements g.a.b.b.a.c {
        private Fragment fragment;

        @Override
        public g.a.b.b.a.c b(Fragment fragment) {
          fragment(fragment);
          return this;
        }

        @Override
        public FragmentComponent a() {
          g.b.e_2.a(fragment, Fragment.class);
          return new FragmentComponentImpl(fragment);
        }

        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
          g.b.e_2.b(fragment);
          this.fragment = fragment;
          return this;
        }
      }

      private final class FragmentComponentImpl extends FragmentComponent {
        private final Fragment fragment;

        private FragmentComponentImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;
        }

        private n0.b createViewModelFactory() {
          // Reuses the enclosing activity's map builder, so fragments see the same five view model
          // keys.
          return e.l.a.f_2.a(this.fragment, g.a.b.b.d.b.a(ApplicationComponentImpl.this.applicationModule), ActivityComponentImpl.this.createViewModelMap());
        }

        /**
         * Empty: GreetingFragment receives no fields from this component.
         */
        @Override
        public void inject(GreetingFragment greetingFragment) {
        }

        @Override
        public Set<n0.b> b() {
          return Collections.singleton(createViewModelFactory());
        }

        /**
         * Empty: MoreOptionsBottomSheet receives no fields from this component.
         */
        @Override
        public void inject(MoreOptionsBottomSheet moreOptionsBottomSheet) {
        }
      }
    }
  }

  /**
   * Ids 0 to 7 are fixed by the provider getters above. Every case returns a shared singleton
   * except case 5.
   */
  private final class ApplicationSwitchingProvider<T> implements i.a.a<T> {
    private final int id;

    ApplicationSwitchingProvider(int id) {
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0: // HymnRepository
        return (T) getHymnRepositoryPImpl();

        case 1: // Navigator
        return (T) getNavigator();

        case 2: // HymnOfDay
        return (T) getHymnModel();

        case 3: // Settings
        return (T) getSharedPreferenceReader();

        case 4: // SettingsEditor
        return (T) getSharedPreferenceWriter();

        case 5: // android.content.Context
        // Not cached here; the value comes straight from the module on each call.
        return (T) g.a.b.b.d.c.a(applicationModule);

        case 6: // AppPreferences
        return (T) getPreferencesHelper();

        case 7: // f.a.c.e_2
        return (T) getClient();

        // Any id outside 0 to 7 means a getter and this switch disagree.
        default: throw new AssertionError(id);
      }
    }
  }
}
