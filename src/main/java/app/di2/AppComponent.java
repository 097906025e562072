/*
 * Builds the app's dependency graph on three levels: one application graph made from a Context,
 * one activity graph per MainActivity, and one small injector per fragment or service instance.
 * AppComponentImpl wires every application-level provider in a fixed order in initProviders, wraps
 * many of them with DoubleCheck.provider, and hands them to nested classes through static accessor
 * methods. Injection runs through dagger.android dispatchers. The application dispatcher maps
 * MainActivity and ShareLocationService to factories. MainActivityComponent's dispatcher maps 51
 * fragment classes to factories, most of whose injectors set the fragment's own dispatcher and
 * usually a ViewModelFactory keyed by view model class.
 */
package app.di2;

import android.content.Context;

import com.garmin.android.apps.variamobile.VariaMobileApp;
import com.garmin.android.apps.variamobile.data.location.LocationProvider;
import com.garmin.android.apps.variamobile.data.location.ShareLocationService;
import com.garmin.android.apps.variamobile.presentation.BottomSystemMessageFragment;
import com.garmin.android.apps.variamobile.presentation.MainActivity;
import com.garmin.android.apps.variamobile.presentation.SharedViewModel;
import com.garmin.android.apps.variamobile.presentation.TopSystemMessageFragment;
import com.garmin.android.apps.variamobile.presentation.UserWarningsFragment;
import com.garmin.android.apps.variamobile.presentation.camera.CameraSetupFragment;
import com.garmin.android.apps.variamobile.presentation.camera.CameraSetupViewModel;
import com.garmin.android.apps.variamobile.presentation.feedback.FeedbackRootFragment;
import com.garmin.android.apps.variamobile.presentation.feedback.FeedbackSelectionFragment;
import com.garmin.android.apps.variamobile.presentation.media.DeviceMediaViewModel;
import com.garmin.android.apps.variamobile.presentation.media.FormatSDCardFragment;
import com.garmin.android.apps.variamobile.presentation.media.GalleryContainerFragment;
import com.garmin.android.apps.variamobile.presentation.media.GalleryFragment;
import com.garmin.android.apps.variamobile.presentation.media.GalleryViewModel;
import com.garmin.android.apps.variamobile.presentation.media.MediaDownloadFragment;
import com.garmin.android.apps.variamobile.presentation.media.MediaViewFragment;
import com.garmin.android.apps.variamobile.presentation.media.MediaViewerFragment;
import com.garmin.android.apps.variamobile.presentation.media.VideoPlayerFragment;
import com.garmin.android.apps.variamobile.presentation.media.WifiDependentGalleryFragment;
import com.garmin.android.apps.variamobile.presentation.menu.AppSettingsFragment;
import com.garmin.android.apps.variamobile.presentation.menu.CameraSettingsFragment;
import com.garmin.android.apps.variamobile.presentation.menu.CopyrightFragment;
import com.garmin.android.apps.variamobile.presentation.menu.DevicesFragment;
import com.garmin.android.apps.variamobile.presentation.menu.HelpFragment;
import com.garmin.android.apps.variamobile.presentation.menu.MenuFragment;
import com.garmin.android.apps.variamobile.presentation.menu.SettingsFragment;
import com.garmin.android.apps.variamobile.presentation.menu.DataOverlaySettingsFragment;
import com.garmin.android.apps.variamobile.presentation.menu.DateTimeOverlaySettingFragment;
import com.garmin.android.apps.variamobile.presentation.menu.DeveloperOptionsFragment;
import com.garmin.android.apps.variamobile.presentation.menu.DeviceSettingsFragment;
import com.garmin.android.apps.variamobile.presentation.menu.DeviceSettingsViewModel;
import com.garmin.android.apps.variamobile.presentation.menu.DiagnosticReportFragment;
import com.garmin.android.apps.variamobile.presentation.menu.GpsOverlaySettingFragment;
import com.garmin.android.apps.variamobile.presentation.menu.IncidentDetectionSettingFragment;
import app.menu.di.IncidentDetectionSettingViewModel;
import com.garmin.android.apps.variamobile.presentation.menu.LocationPermissionSettingsFragment;
import com.garmin.android.apps.variamobile.presentation.menu.RecordingModeSettingFragment;
import com.garmin.android.apps.variamobile.presentation.menu.SoftwareUpdatesFragment;
import com.garmin.android.apps.variamobile.presentation.menu.SoundsAndAlertsFragment;
import com.garmin.android.apps.variamobile.presentation.menu.SpeedOverlaySettingFragment;
import com.garmin.android.apps.variamobile.presentation.menu.StorageSettingsFragment;
import com.garmin.android.apps.variamobile.presentation.menu.StorageSettingsViewModel;
import com.garmin.android.apps.variamobile.presentation.menu.UpdateDeviceFragment;
import com.garmin.android.apps.variamobile.presentation.menu.VideoLengthSettingFragment;
import com.garmin.android.apps.variamobile.presentation.menu.VideoQualityFragment;
import com.garmin.android.apps.variamobile.presentation.menu.VideoRecordingSettingViewModel;
import com.garmin.android.apps.variamobile.presentation.menu.lights.CreateCustomFlashFragment;
import com.garmin.android.apps.variamobile.presentation.menu.lights.CustomFlashRenameFragment;
import com.garmin.android.apps.variamobile.presentation.menu.lights.EditRotationFragment;
import com.garmin.android.apps.variamobile.presentation.menu.lights.ErtlLightSettingsFragment;
import com.garmin.android.apps.variamobile.presentation.menu.lights.LightModesFragment;
import com.garmin.android.apps.variamobile.presentation.menu.lights.LightStepsViewModel;
import com.garmin.android.apps.variamobile.presentation.menu.lights.PreviewCustomFlashFragment;
import com.garmin.android.apps.variamobile.presentation.pairing.DevicesFoundFragment;
import com.garmin.android.apps.variamobile.presentation.pairing.PairingFragment;
import com.garmin.android.apps.variamobile.presentation.pairing.PairingViewModel;
import com.garmin.android.apps.variamobile.presentation.photovideo.PhotoCaptureFragment;
import com.garmin.android.apps.variamobile.presentation.photovideo.PhotoCaptureViewModel;
import com.garmin.android.apps.variamobile.presentation.photovideo.VideoRecordingFragment;
import com.garmin.android.apps.variamobile.presentation.photovideo.VideoRecordingViewModel;
import com.garmin.android.apps.variamobile.presentation.radar.RadarFragment;
import com.garmin.android.apps.variamobile.presentation.radar.RadarViewModel;
import com.garmin.android.apps.variamobile.presentation.welcome.EnableLocationFragment;
import com.garmin.android.apps.variamobile.presentation.welcome.WelcomeFragment;
import com.garmin.android.apps.variamobile.presentation.welcome.WelcomeViewModel;
import com.garmin.android.apps.variamobile.presentation.wifi.EnableWifiFragment;
import com.garmin.android.apps.variamobile.presentation.wifi.WifiViewModel;

import java.util.Map;

import javax.inject.Provider;

import app.di.internal.DoubleCheck;
import app.di.internal.Preconditions;
import app.di2.AndroidBindings.*;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;

/**
 * Holds the object graph for the app. The one way in from outside is factory, which
 * returns a factory that builds the application-level graph; per-activity and per-fragment graphs
 * are built from it on demand.
 */
public abstract class AppComponent
{
  /**
   * Returns a new, stateless ComponentFactory on every call. Two calls give two independent
   * factories, and each create call on either of them builds a separate application graph with its
   * own provider objects, so whatever DoubleCheck.provider shares is shared only within one graph.
   */
  public static ApplicationComponent.Factory factory()
  {
    return new ComponentFactory();
  }

  /**
   * Entry into the application graph. create takes the Context and returns an AppComponentImpl
   * whose constructor has already run initProviders, so the result is fully wired when it is
   * returned. The factory keeps no reference to the graphs it creates.
   */
  private static final class ComponentFactory implements ApplicationComponent.Factory
  {
    ComponentFactory()
    {
    }

    @Override
    public ApplicationComponent create(Context context)
    {
      // The context is handed to Preconditions.checkNonNullRef before the graph is built, and the same context is then
      // captured for the graph's lifetime.
      Preconditions.checkNonNullRef(context);
      // Every application-level provider is assigned inside this constructor call. Only the values
      // behind the providers are requested later, through get() calls made by injectors and view
      // model providers.
      return new AppComponentImpl(context);
    }
  }

  /**
   * Application-level graph. Nested factories and injectors hold a reference to one instance and
   * reach its private fields only through the static accessors below. Everything built from it,
   * including each MainActivityComponent and ShareLocationServiceInjector, reads the same provider
   * objects, so two injections from one graph see the same wrapped providers.
   */
  private static final class AppComponentImpl implements ApplicationComponent
  {
        /**
         * Always this same object. The anonymous providers in initProviders read it through
         * selfComponentOf to hand the enclosing graph to the new MainActivityFactory and
         * ShareLocationServiceFactory objects.
         */
        private final AppComponentImpl selfComponent = this;

    /**
     * Returns the graph's selfComponent field, which is the graph itself. For example,
     * selfComponentOf(g) == g for any graph g built by the constructor.
     */
    static AppComponentImpl selfComponentOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.selfComponent;
    }

    /**
     * Returns the stored Context itself, not a provider. ShareLocationServiceInjector passes it to
     * LocationProviderFactory.provideLocationProvider, and MainActivityComponent builds
     * TooltipPreferences from it.
     */
    static Context appContextOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.appContext;
    }

    /**
     * Returns the InstanceFactory that wraps the creation Context. The gallery, settings,
     * diagnostic and tooltip view model providers take it as their Context source.
     */
    static Provider applicationContextProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.applicationContextProvider;
    }

    /**
     * Returns the wrapped DeviceControllerFactory provider. ShareLocationServiceInjector casts its
     * get() result to app.ble.DeviceController, so the object it yields must be of that type.
     */
    static Provider deviceManagerProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.deviceManagerProvider;
    }

    /**
     * Returns the unwrapped ServiceCacheFactory provider. settingsViewModelProvider takes it
     * directly, while sharedPreferencesProvider reaches it only through StoreFactory.
     */
    static Provider serviceCacheProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.serviceCacheProvider;
    }

    /**
     * Returns the DoubleCheck-wrapped StoreFactory provider. Through this accessor only
     * developerOptionsViewModelProvider reads it. DeviceControllerFactory takes the same field
     * directly inside initProviders.
     */
    static Provider sharedPreferencesProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.sharedPreferencesProvider;
    }

    /**
     * Returns the wrapped devicemanager.DependencyProvider result. It is the dependency that most
     * activity-level view model providers take. EditRotationInjector and
     * DataOverlaySettingsInjector cast its get() result to devicemanager.DeviceManager2.
     */
    static Provider alertManagerProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.alertManagerProvider;
    }

    /**
     * Returns the wrapped DeviceRepositoryFactory provider stored in locationProvider. The main,
     * radar and device settings view model providers read it through this accessor.
     */
    static Provider locationProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.locationProvider;
    }

    /**
     * Returns the wrapped ErtlRepositoryFactory provider. The light-related fragment injectors
     * cast its get() result to app.device3.ErtlRepository, and four view model providers take it
     * as an input.
     */
    static Provider settingsProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.settingsProvider;
    }

    /**
     * Returns the wrapped provider over PreferenceFactory. Where it is injected directly, its
     * get() result is cast to app.device.SettingsEditor, as in the application injection and in
     * UserWarningsInjector.
     */
    static Provider networkClientProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.networkClientProvider;
    }

    /**
     * Returns the wrapped NotificationFactoryFactory provider. ShareLocationServiceInjector casts
     * its get() result to notification.NotificationFactory.
     */
    static Provider analyticsProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.analyticsProvider;
    }

    /**
     * Returns the wrapped SystemStateManagerFactory provider. Every view model provider that takes
     * it holds this one wrapper object, not the raw bleRepositoryFactoryProvider.
     */
    static Provider bleRepositoryProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.bleRepositoryProvider;
    }

    /**
     * Returns the FeedbackLoopHandlerFactory provider, which DoubleCheck.provider does not wrap.
     * Only the main and radar view model providers read it.
     */
    static Provider sensorProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.sensorProvider;
    }

    /**
     * Returns the anonymous provider that makes a new MainActivityFactory on each get().
     * MainActivityComponent puts it into its own fragment map, so the activity-level dispatcher
     * can still resolve MainActivity.
     */
    static Provider mainActivityFactoryProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.mainActivityFactoryProvider;
    }

    /**
     * Returns the wrapped AudioAlertsHandlerFactory provider held in logProvider. The shared and
     * pairing view model providers read it.
     */
    static Provider logProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.logProvider;
    }

    /**
     * Returns the wrapped VibrationAlertHandlerFactory provider held in storageProvider. Only
     * sharedViewModelProvider reads it.
     */
    static Provider storageProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.storageProvider;
    }

    /**
     * Returns the anonymous provider that makes a new ShareLocationServiceFactory on each get().
     * It is reused as a map value in the activity-level fragment map.
     */
    static Provider shareLocationServiceFactoryProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.shareLocationServiceFactoryProvider;
    }

    /**
     * Returns the wrapped ConnectorProvider result. Only sharedViewModelProvider takes it.
     */
    static Provider cameraSettingsProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.cameraSettingsProvider;
    }

    /**
     * Raw javax.inject.Provider fields. They are assigned once in initProviders and nowhere else.
     * They cannot be final, because Java allows final fields to be assigned only in a constructor
     * or initializer, not in a called method.
     */
    private Provider mainActivityFactoryProvider;

    private Provider shareLocationServiceFactoryProvider;

    private Provider networkClientProvider;

    /**
     * Holds the ContextStoreFactory result, while contextStoreProvider below holds the
     * PreferenceFactory result. Read the two names by what initProviders assigns to them.
     */
    private Provider preferenceFactoryProvider;

    private Provider contextStoreProvider;

    private Provider applicationContextProvider;

    private Provider systemStateProvider;

    private Provider radarStateProvider;

    private Provider radarEventsProvider;

    private Provider clockProvider;

    private Provider ioProvider;

    private Provider bleRepositoryProvider;

    private Provider bleRepositoryFactoryProvider;

    private Provider sharedPreferencesProvider;

    private Provider serviceCacheProvider;

    private Provider storeFactoryProvider;

    private Provider sessionProviderFactoryProvider;

    private Provider gatewayProvider;

    private Provider gatewayDataProvider;

    private Provider dataProvider;

    private Provider storageServiceProvider;

    private Provider storageFactoryProvider;

    private Provider serviceProvider;

    private Provider controllerFactoryProvider;

    private Provider alertSourceProvider;

    private Provider alertSourceCacheProvider;

    private Provider alertSourceFactoryProvider;

    private Provider locationProvider;

    private Provider locationFactoryProvider;

    private Provider scanProvider;

    private Provider scanControllerProvider;

    private Provider connectorProvider;

    private Provider controllerProvider;

    private Provider gpsSource;

    private Provider gpsSourceProvider;

    private Provider discoveryProvider;

    private Provider cacheFactory;

    private Provider repositoryProvider;

    private Provider repositoryFactoryProvider;

    private Provider sessionProvider;

    private Provider sessionFactory;

    private Provider softwareUpdateProvider;

    private Provider locationSourceProvider;

    private Provider locationFactory;

    private Provider alertManagerProvider;

    private Provider deviceManagerFactory;

    private Provider analyticsProvider;

    private Provider notificationFactory;

    private Provider appSettingsProvider;

    private Provider shareLocationFactory;

    private Provider zoneFactory;

    private Provider settingsProvider;

    private Provider alertsFactory;

    private Provider cameraSettingsProvider;

    private Provider audioProvider;

    private Provider audioFocusProvider;

    private Provider logProvider;

    private Provider contextBoundFactory;

    private Provider storageProvider;

    private Provider sensorProvider;

    private Provider deviceManagerProvider;

    private Provider controllerFactory;

    private Provider deviceServiceFactoryProvider;

    /**
     * The creation Context, kept as a plain object so code can build things that need a Context
     * without calling get() on applicationContextProvider.
     */
    private final Context appContext;

    /**
     * Stores the context first and then wires the graph. initProviders receives the same context
     * as a parameter and wraps it in InstanceFactory, so appContext and applicationContextProvider
     * refer to one object.
     */
    private AppComponentImpl(Context context)
    {
      appContext = context;
      initProviders(context);
    }

    /**
     * Entry point used through the ApplicationComponent interface.
     */
    @Override
    public void inject(VariaMobileApp obj)
    {
      // The cast is to the declared parameter type, so it always succeeds. The call goes through
      // injectApp to the private method that sets the members.
      injectApp((VariaMobileApp) obj);
    }

    /**
     * Public forwarder with no logic of its own. The private method it calls returns the same
     * instance, but that return value is dropped here.
     */
    public void injectApp(VariaMobileApp variamobileapp)
    {
      injectVariaMobileApp(variamobileapp);
    }

    /**
     * Builds a new FeedbackLoopHandler on every call from the current get() results of
     * networkClientProvider, cast to SettingsEditor, and bleRepositoryProvider, cast to
     * SystemStateManager. Each application injection therefore gets its own handler. The casts
     * need those providers to yield objects of exactly those types.
     */
    private app.feedback.FeedbackLoopHandler createStatusSource()
    {
      return new app.feedback.FeedbackLoopHandler(
          (app.device.SettingsEditor) networkClientProvider.get(),
          (app.radar.systemstate.SystemStateManager) bleRepositoryProvider.get());
    }

    /**
     * Builds a new DispatchingAndroidInjector over the two-entry class map and an empty
     * string-keyed map. dagger.android looks up a factory by the injected object's exact class, so
     * this dispatcher can inject only MainActivity and ShareLocationService. It has nothing for a
     * subclass or any other class.
     */
    private DispatchingAndroidInjector createShareLocationDispatcher()
    {
      return DispatchingAndroidInjector_Factory.newInstance(mainActivityInjectorMap(), ImmutableMap.of());
    }

    /**
     * Assigns every application provider in dependency order. Each create call receives the
     * current value of the fields it names. A field passed before its own assignment line would
     * hand null to that factory, so any new line must go below all the fields it reads. The two
     * anonymous providers come first because they capture only this and resolve everything when
     * get() is called.
     */
    private void initProviders(final Context context)
    {
      // Each get() returns a new MainActivityFactory bound to this graph. Nothing is cached, so
      // two lookups give two factories that share the same graph.
      mainActivityFactoryProvider =
          new Provider()
          {
            @Override
            public MainActivitySubcomponent.Factory get()
            {
              return new MainActivityFactory(AppComponentImpl.selfComponentOf(AppComponentImpl.this));
            }
          }
;

      // Same pattern as mainActivityFactoryProvider. Each get() gives a new
      // ShareLocationServiceFactory holding this graph, and the service itself is supplied later
      // to that factory's create.
      shareLocationServiceFactoryProvider =
          new Provider()
          {
            @Override
            public ShareLocationServiceSubcomponent.Factory get()
            {
              return new ShareLocationServiceFactory(
                  AppComponentImpl.selfComponentOf(AppComponentImpl.this));
            }
          }
;
      // dagger.internal.InstanceFactory.create rejects a null instance with a
      // NullPointerException. Its get() returns this same context object on every call.
      applicationContextProvider = InstanceFactory.create(context);
      // Two-step chain: ContextStoreFactory over the context, then PreferenceFactory over that
      // result. Outside this chain only the wrapped result in networkClientProvider is used.
      preferenceFactoryProvider = app.device.ContextStoreFactory.create(applicationContextProvider);
      contextStoreProvider = app.device.PreferenceFactory.create(preferenceFactoryProvider);
      networkClientProvider = DoubleCheck.provider(contextStoreProvider);
      // The four system-state inputs each take the context. The fourth, ioProvider, also takes
      // clockProvider, so clockProvider must be assigned before it.
      systemStateProvider = app.di2.BluetoothControllerFactory.create(applicationContextProvider);
      radarStateProvider = app.di2.LocationControllerFactory.create(applicationContextProvider);
      radarEventsProvider = app.di2.NetworkProviderFactory.create(applicationContextProvider);
      clockProvider = app.di2.NetworkBinderFactory.create(applicationContextProvider);
      // The cast needs clockProvider to still hold the object made by NetworkBinderFactory.create
      // on the line above. If clockProvider were given any other Provider type, this cast would
      // fail at run time.
      ioProvider = app.di2.WifiConnectionEstablisherFactory.create(applicationContextProvider, (app.di2.NetworkBinderFactory) clockProvider);
      // The four system-state providers above must all exist before this line. The assembled
      // factory is then wrapped by DoubleCheck.provider on the next line, and the wrapped provider is what the
      // rest of the graph uses.
      bleRepositoryFactoryProvider =
          app.di2.SystemStateManagerFactory.create(
              applicationContextProvider,
              systemStateProvider,
              radarStateProvider,
              radarEventsProvider,
              (app.di2.WifiConnectionEstablisherFactory) ioProvider);
      // Everything BLE-related below takes this wrapped provider, not
      // bleRepositoryFactoryProvider. Consumers therefore go through the same DoubleCheck.provider wrapper.
      bleRepositoryProvider = DoubleCheck.provider(bleRepositoryFactoryProvider);
      // Second settings chain: ServiceCacheFactory over the context, StoreFactory over that, and
      // then the wrapped result in sharedPreferencesProvider.
      serviceCacheProvider = app.device.ServiceCacheFactory.create(applicationContextProvider);
      storeFactoryProvider = app.device.StoreFactory.create(serviceCacheProvider);
      sharedPreferencesProvider = DoubleCheck.provider(storeFactoryProvider);
      // Stays unwrapped. It is passed only to DeviceRepositoryFactory further down, which reads it
      // together with the service and alert source providers.
      sessionProviderFactoryProvider = app.device.SessionProviderFactory.create(bleRepositoryProvider);
      // The HTTP client provider is wrapped at once. The device API and software update API
      // providers on the next two lines are both built from that one wrapped source.
      gatewayProvider = DoubleCheck.provider(app.di2.OkHttpClientFactory.create(bleRepositoryProvider));
      gatewayDataProvider = app.di2.DeviceApiFactory.create(gatewayProvider);
      dataProvider = app.di2.SoftwareUpdateApiFactory.create(gatewayProvider);
      // Takes the context, the device API provider and the software update API provider. The cast
      // needs dataProvider to be the SoftwareUpdateApiFactory object assigned just above.
      storageServiceProvider =
          app.storage.StorageServiceFactory.create(
              applicationContextProvider, gatewayDataProvider, (app.di2.SoftwareUpdateApiFactory) dataProvider);
      storageFactoryProvider = app.storage.StorageFactory.create(gatewayDataProvider);
      // Combines both storage providers with both API providers. Only its wrapped form,
      // controllerFactoryProvider, is passed on, to DeviceRepositoryFactory and
      // CombinedRepositoryFactory.
      serviceProvider =
          app.device.ServiceFactory.create(
              storageServiceProvider,
              (app.storage.StorageFactory) storageFactoryProvider,
              gatewayDataProvider,
              dataProvider);
      controllerFactoryProvider = DoubleCheck.provider(serviceProvider);
      // The database provider is wrapped before DeviceLocalDataSourceFactory takes it, and the
      // local data source is then wrapped too. The alert source and the device repository below
      // therefore both read the same wrapped local source.
      alertSourceProvider = DoubleCheck.provider(app.di2.VariaDatabaseFactory.create(applicationContextProvider));
      alertSourceCacheProvider = DoubleCheck.provider(app.di2.DeviceLocalDataSourceFactory.create(alertSourceProvider));
      alertSourceFactoryProvider = app.di2.AlertSourceFactory.create(alertSourceCacheProvider, applicationContextProvider);
      // Needs the session, service and alert source providers, so it must follow all three blocks.
      // The cast needs alertSourceFactoryProvider to still be the AlertSourceFactory object.
      locationFactoryProvider =
          app.di2.DeviceRepositoryFactory.create(
              sessionProviderFactoryProvider,
              controllerFactoryProvider,
              alertSourceCacheProvider,
              (app.di2.AlertSourceFactory) alertSourceFactoryProvider);
      locationProvider = DoubleCheck.provider(locationFactoryProvider);
      // ScanFactory takes no inputs. The scanner then combines it with the system state provider
      // and the context, and BleDiscoveryManagerFactory wraps the scanner into connectorProvider.
      scanProvider = DoubleCheck.provider(app.di2.ScanFactory.create());
      scanControllerProvider =
          app.di2.DeviceScannerFactory.create(scanProvider, bleRepositoryProvider, applicationContextProvider);
      connectorProvider =
          DoubleCheck.provider(app.di2.BleDiscoveryManagerFactory.create(bleRepositoryProvider, (app.di2.DeviceScannerFactory) scanControllerProvider));
      // Has the widest set of early inputs: settings, storage, device repository, discovery and
      // system state providers plus the context. It must stay below all of them.
      deviceServiceFactoryProvider =
          app.ble.DeviceControllerFactory.create(
              networkClientProvider,
              sharedPreferencesProvider,
              locationProvider,
              connectorProvider,
              bleRepositoryProvider,
              applicationContextProvider);
      deviceManagerProvider = DoubleCheck.provider(deviceServiceFactoryProvider);
      // controllerFactory and its wrapped form controllerProvider are read only by
      // devicemanager.DependencyProvider further down.
      controllerFactory =
          app.ble2.ControllerFactory.create(deviceManagerProvider, connectorProvider, bleRepositoryProvider);
      controllerProvider = DoubleCheck.provider(controllerFactory);
      // gpsSource is unwrapped and only feeds ServiceDiscovererFactory. The discovery factory uses the
      // wrapped locator on the next lines.
      gpsSource = app.di2.DnssdFactory.create(applicationContextProvider);
      gpsSourceProvider =
          DoubleCheck.provider(app.di2.ServiceDiscovererFactory.create(gpsSource));
      // Stays unwrapped, and SessionFactory is its only consumer. It pairs the wrapped service
      // discoverer with the system state provider.
      discoveryProvider =
          app.di2.DiscoveryManagerFactory.create(gpsSourceProvider, bleRepositoryProvider);
      // The cache feeds CombinedRepositoryFactory through a cast to its own type. The wrapped
      // result, repositoryProvider, goes to SessionFactory and DependencyProvider.
      cacheFactory = app.device.CacheFactory.create(applicationContextProvider);
      repositoryFactoryProvider =
          app.device.CombinedRepositoryFactory.create(controllerFactoryProvider, (app.device.CacheFactory) cacheFactory);
      repositoryProvider = DoubleCheck.provider(repositoryFactoryProvider);
      // Reads five providers built above. Its wrapped form, sessionProvider, is shared by the
      // software update, share location, dependency and worker registry providers, so it must be
      // assigned before any of them.
      sessionFactory =
          app.ble.SessionFactory.create(
              deviceManagerProvider,
              bleRepositoryProvider,
              discoveryProvider,
              locationProvider,
              repositoryProvider);
      sessionProvider = DoubleCheck.provider(sessionFactory);
      // UpdateSourceFactory.create() runs inline, so that input has no field and no other
      // consumer. softwareUpdateProvider itself stays unwrapped and is read only by
      // DependencyProvider.
      softwareUpdateProvider =
          app.softwareupdate.SoftwareUpdateFactory.create(
              applicationContextProvider,
              sessionProvider,
              deviceManagerProvider,
              networkClientProvider,
              app.storage.UpdateSourceFactory.create());
      // Takes six providers. Its wrapped form, locationSourceProvider, is read only by
      // DependencyProvider.
      locationFactory =
          app.di2.ShareLocationManagerFactory.create(
              applicationContextProvider,
              deviceManagerProvider,
              sessionProvider,
              bleRepositoryProvider,
              locationProvider,
              networkClientProvider);
      locationSourceProvider = DoubleCheck.provider(locationFactory);
      // Needs eight providers: controller, device controller, session, software update, location
      // source, device repository, combined repository and settings. Every one of them must
      // already be assigned. The wrapped result becomes alertManagerProvider, which most
      // activity-level view model providers read.
      deviceManagerFactory =
          devicemanager.DependencyProvider.create(
              controllerProvider,
              deviceManagerProvider,
              sessionProvider,
              softwareUpdateProvider,
              locationSourceProvider,
              locationProvider,
              repositoryProvider,
              networkClientProvider);
      alertManagerProvider = DoubleCheck.provider(deviceManagerFactory);
      // Wrapped into analyticsProvider. WorkerFactoryRegistryFactory and the service injector both
      // read the wrapped form.
      notificationFactory = app.di2.NotificationFactoryFactory.create(applicationContextProvider);
      analyticsProvider = DoubleCheck.provider(notificationFactory);
      // Stays unwrapped and reaches only WorkerFactoryRegistryFactory, through a cast to its own
      // type. The service injector builds its LocationProvider separately, through the static
      // provideLocationProvider.
      shareLocationFactory = app.di2.LocationProviderFactory.create(applicationContextProvider);
      // The zone factory needs alertManagerProvider and analyticsProvider, so it must follow both.
      // Its wrapped result becomes appSettingsProvider, which the app object casts to WorkerFactoryRegistry.
      zoneFactory =
          app.di2.WorkerFactoryRegistryFactory.create(
              alertManagerProvider,
              analyticsProvider,
              deviceManagerProvider,
              (app.di2.LocationProviderFactory) shareLocationFactory,
              sessionProvider);
      appSettingsProvider = DoubleCheck.provider(zoneFactory);
      // Takes the dependency, device repository and settings providers. Its wrapped form,
      // settingsProvider, is an input to ConnectorProvider on the next statement, so these two
      // must keep this order.
      alertsFactory =
          app.di2.ErtlRepositoryFactory.create(alertManagerProvider, locationProvider, networkClientProvider);
      settingsProvider = DoubleCheck.provider(alertsFactory);
      cameraSettingsProvider =
          DoubleCheck.provider(
              app.systemmessage.ConnectorProvider.create(alertManagerProvider, bleRepositoryProvider, settingsProvider));
      // The audio manager and focus request providers are wrapped before AudioAlertsHandlerFactory
      // takes them. The SoundPool input is created inline and has no field.
      audioProvider = DoubleCheck.provider(app.di2.AudioManagerFactory.create(applicationContextProvider));
      audioFocusProvider = DoubleCheck.provider(app.di2.AudioFocusRequestFactory.create());
      logProvider =
          DoubleCheck.provider(
              app.di2.AudioAlertsHandlerFactory.create(
                  applicationContextProvider,
                  app.di2.SoundPoolFactory.create(),
                  networkClientProvider,
                  audioProvider,
                  audioFocusProvider));
      // contextBoundFactory is cast back to ContextBoundFactory on the next statement, so the
      // field must keep holding the exact object created here.
      contextBoundFactory = app.alerts.ContextBoundFactory.create(applicationContextProvider);
      storageProvider =
          DoubleCheck.provider(app.di2.VibrationAlertHandlerFactory.create(networkClientProvider, (app.alerts.ContextBoundFactory) contextBoundFactory));
      // Last assignment, and not wrapped. Nothing later in initProviders reads it. The main and
      // radar view model providers take it through sensorProviderOf.
      sensorProvider =
          app.di2.FeedbackLoopHandlerFactory.create(networkClientProvider, bleRepositoryProvider);
    }
    /**
     * Sets the application object's members in a fixed order: dispatcher, settings editor, a newly
     * built feedback loop handler, then the worker factory registry. Every value is fetched at
     * call time, so a second call installs a new dispatcher and a new feedback handler. The
     * provider-backed members come from the same wrapped providers as before.
     */
    private VariaMobileApp injectVariaMobileApp(VariaMobileApp variamobileapp)
    {
      // Builds the dispatcher fresh on each call. It covers only the two classes in
      // mainActivityInjectorMap.
      DaggerApplication_MembersInjector.injectAndroidInjector(variamobileapp, createShareLocationDispatcher());
      app.di2.VariaMobileAppMembersInjector.injectSettingsEditor(
          variamobileapp, (app.device.SettingsEditor)networkClientProvider.get());
      app.di2.VariaMobileAppMembersInjector.injectFeedbackLoopHandler(variamobileapp, createStatusSource());
      // The cast needs appSettingsProvider, the wrapped WorkerFactoryRegistryFactory result, to
      // yield an app.device3.WorkerFactoryRegistry.
      app.di2.VariaMobileAppMembersInjector.injectAppSettings(variamobileapp, (app.device3.WorkerFactoryRegistry)appSettingsProvider.get());
      return variamobileapp;
    }

    /**
     * Guava's two-pair ImmutableMap.of keeps insertion order and throws IllegalArgumentException
     * if a key repeats. The values are the provider objects themselves, so a subcomponent factory
     * is made only when the dispatcher calls get().
     */
    private Map mainActivityInjectorMap()
    {
      return ImmutableMap.of(
          MainActivity.class,
          mainActivityFactoryProvider,
          ShareLocationService.class,
          shareLocationServiceFactoryProvider);
    }
  }

  /**
   * Makes one injector for each service instance. It keeps only the application graph, because the
   * service needs nothing from the activity graph.
   */
  private static final class ShareLocationServiceFactory implements ShareLocationServiceSubcomponent.Factory
  {
    private ShareLocationServiceFactory(AppComponentImpl appComponentImpl)
    {
      appComponent = appComponentImpl;
    }

    @Override
    public AndroidInjector create(Object obj)
    {
      // Casts the incoming Object to ShareLocationService. The dispatcher picks this factory by
      // the object's class, so objects it routes here pass the cast, and any other object would
      // throw ClassCastException.
      return createService((ShareLocationService) obj);
    }

    public ShareLocationServiceSubcomponent createService(ShareLocationService shareLocationService)
    {
      // The service passes through Preconditions.checkNonNullRef before the injector is created.
      Preconditions.checkNonNullRef(shareLocationService);
      // The injector keeps the application graph but not the service reference. Its inject method
      // works on the instance passed to it.
      return new ShareLocationServiceInjector(appComponent, shareLocationService);
    }

    private final AppComponentImpl appComponent;
  }
  /**
   * Sets three members on the service. Two come from shared application providers, and the
   * location provider is built from the stored Context.
   */
  private static final class ShareLocationServiceInjector implements ShareLocationServiceSubcomponent
  {
    private final AppComponentImpl appComponent;
    private final ShareLocationServiceInjector self = this;

    private ShareLocationServiceInjector(AppComponentImpl appComponentImpl, ShareLocationService shareLocationService)
    {
      appComponent = appComponentImpl;
    }

    @Override
    public void inject(Object obj)
    {
      injectService((ShareLocationService) obj);
    }

    public void injectService(ShareLocationService shareLocationService)
    {
      injectShareLocationService(shareLocationService);
    }

    /**
     * Order is device controller, notification factory, then location provider. Each get() happens
     * during this call, not when the injector was created.
     */
    private ShareLocationService injectShareLocationService(ShareLocationService shareLocationService)
    {
      app.di2.ShareLocationServiceMembersInjector.injectDeviceController(shareLocationService, (app.ble.DeviceController)AppComponentImpl.deviceManagerProviderOf(appComponent).get());
      app.di2.ShareLocationServiceMembersInjector.injectNotificationFactory(shareLocationService, (notification.NotificationFactory)AppComponentImpl.analyticsProviderOf(appComponent).get());
      app.di2.ShareLocationServiceMembersInjector.injectLocationProvider(shareLocationService, provideLocationRepository());
      return shareLocationService;
    }

    /**
     * Calls the static LocationProviderFactory.provideLocationProvider with the application
     * graph's plain Context. This path does not go through shareLocationFactory.
     */
    private LocationProvider provideLocationRepository()
    {
      return app.di2.LocationProviderFactory.provideLocationProvider(AppComponentImpl.appContextOf(appComponent));
    }
  }

  /**
   * Activity-level graph for one MainActivity. Its constructor fills 51 fragment factory providers
   * and 33 view-model-related providers, and static accessors give fragment injectors a new
   * dispatcher and a new ViewModelFactory on each request. A second MainActivity gets its own
   * instance, built through MainActivityFactory.
   */
  private static final class MainActivityComponent implements MainActivitySubcomponent
  {
    /**
     * Always this same object. Each anonymous fragment provider passes it to its new factory
     * through selfMainComponentOf.
     */
    private final MainActivityComponent selfMainComponent = this;

    /**
     * Returns the application graph this activity graph was built from. Each fragment factory
     * receives it together with this activity graph.
     */
    static AppComponentImpl parentAppComponentOf(MainActivityComponent mainActivityComponent)
    {
      return mainActivityComponent.parentAppComponent;
    }

    static MainActivityComponent selfMainComponentOf(MainActivityComponent mainActivityComponent)
    {
      return mainActivityComponent.selfMainComponent;
    }

    /**
     * Not a plain getter. It builds a new DispatchingAndroidInjector and a new 53-entry map on
     * each call, and most fragment injectors call it once for each injection.
     */
    static DispatchingAndroidInjector mainDispatcherOf(MainActivityComponent mainActivityComponent)
    {
      return mainActivityComponent.createMainDispatcher();
    }

    /**
     * Creates a new TooltipPreferences from the stored Context on each call. EditRotationInjector
     * is the caller.
     */
    static app.device.TooltipPreferences tooltipPreferencesOf(MainActivityComponent mainActivityComponent)
    {
      return mainActivityComponent.provideNavigator();
    }
    /**
     * Builds a new ViewModelFactory over a new 32-entry map on each call. The providers inside are
     * the same field objects, so only the factory and the map are new.
     */
    static ViewModelFactory viewModelFactoryOf(MainActivityComponent mainActivityComponent)
    {
      return mainActivityComponent.provideFragmentFactory();
    }

    /**
     * One provider per fragment class. Each get() returns a new subcomponent factory. These
     * providers are assigned in initMainProviders and are the values of mainFragmentInjectorMap.
     */
    private Provider topSystemMessageFactoryProvider;
    private Provider bottomSystemMessageFactoryProvider;
    private Provider welcomeFactoryProvider;
    private Provider enableLocationFactoryProvider;
    private Provider userWarningsFactoryProvider;
    private Provider pairingFactoryProvider;
    private Provider devicesFoundFactoryProvider;
    private Provider radarFactoryProvider;
    private Provider cameraSetupFactoryProvider;
    private Provider galleryContainerFactoryProvider;
    private Provider galleryFactoryProvider;
    private Provider wifiDependentGalleryFactoryProvider;
    private Provider enableWifiFactoryProvider;
    private Provider mediaDownloadFactoryProvider;
    private Provider mediaViewFactoryProvider;
    private Provider deviceSettingsFactoryProvider;
    private Provider cameraSettingsFactoryProvider;
    private Provider storageSettingsFactoryProvider;
    private Provider menuFactoryProvider;
    private Provider helpFactoryProvider;
    private Provider devicesFactoryProvider;
    private Provider settingsFactoryProvider;
    private Provider videoQualityFactoryProvider;
    private Provider incidentDetectionSettingFactoryProvider;
    private Provider recordingModeSettingFactoryProvider;
    private Provider softwareUpdatesFactoryProvider;
    private Provider copyrightFactoryProvider;
    private Provider updateDeviceFactoryProvider;
    private Provider developerOptionsFactoryProvider;
    private Provider videoLengthSettingFactoryProvider;
    private Provider dataOverlaySettingsFactoryProvider;
    private Provider gpsOverlaySettingFactoryProvider;
    private Provider speedOverlaySettingFactoryProvider;
    private Provider dateTimeOverlaySettingFactoryProvider;
    private Provider ertlLightSettingsFactoryProvider;
    private Provider editRotationFactoryProvider;
    private Provider createCustomFlashFactoryProvider;
    private Provider previewCustomFlashFactoryProvider;
    private Provider lightModesFactoryProvider;
    private Provider customFlashRenameFactoryProvider;
    private Provider appSettingsFactoryProvider;
    private Provider soundsAndAlertsFactoryProvider;
    private Provider locationPermissionSettingsFactoryProvider;
    private Provider diagnosticReportFactoryProvider;
    private Provider feedbackRootFactoryProvider;
    private Provider feedbackSelectionFactoryProvider;
    private Provider videoRecordingFactoryProvider;
    private Provider photoCaptureFactoryProvider;
    private Provider videoPlayerFactoryProvider;
    private Provider mediaViewerFactoryProvider;
    private Provider formatSDCardFactoryProvider;
    /**
     * View model providers, assigned at the end of initMainProviders from application providers.
     * All of them except tooltipPreferencesProvider are values in settingsFragmentInjectorMap.
     */
    private Provider sharedViewModelProvider;
    private Provider mainViewModelProvider;
    private Provider pairingViewModelProvider;
    private Provider radarViewModelProvider;
    private Provider welcomeViewModelProvider;
    private Provider cameraSetupViewModelProvider;
    private Provider galleryViewModelProvider;
    private Provider wifiViewModelProvider;
    /**
     * Not a map value. It is only an input to the light steps and Ertl light settings view model
     * providers, so it must be assigned before both of them.
     */
    private Provider tooltipPreferencesProvider;
    private Provider lightStepsViewModelProvider;
    private Provider lightsSharedViewModelProvider;
    private Provider tripleLightControllerViewModelProvider;
    private Provider deviceSettingsViewModelProvider;
    private Provider cameraSettingsViewModelProvider;
    private Provider incidentDetectionSettingViewModelProvider;
    private Provider recordingModeSettingViewModelProvider;
    private Provider softwareUpdatesViewModelProvider;
    private Provider storageSettingsViewModelProvider;
    private Provider devicesViewModelProvider;
    private Provider settingsViewModelProvider;
    private Provider developerOptionsViewModelProvider;
    private Provider videoRecordingSettingViewModelProvider;
    private Provider videoQualityViewModelProvider;
    private Provider updateDeviceViewModelProvider;
    private Provider overlaySettingsViewModelProvider;
    private Provider diagnosticReportViewModelProvider;
    private Provider menuViewModelProvider;
    private Provider videoRecordingViewModelProvider;
    private Provider photoCaptureViewModelProvider;
    private Provider deviceMediaViewModelProvider;
    private Provider gpsOverlaySettingViewModelProvider;
    private Provider speedOverlaySettingViewModelProvider;
    private Provider videoLengthViewModelProvider;
    /**
     * The application graph this activity graph depends on. The view model providers and the ...Of
     * accessors read through it.
     */
    private final AppComponentImpl parentAppComponent;
    
    @Override
    public void inject(Object obj)
    {
      // Casts to MainActivity. The application dispatcher routes only MainActivity instances to
      // this graph's factory.
      injectActivity((MainActivity)obj);
    }

    public void injectActivity(MainActivity mainactivity)
    {
      injectMainActivity(mainactivity);
    }

    /**
     * The string-keyed map is empty, so lookups rely only on the class-keyed map. For example, a
     * RadarFragment finds radarFactoryProvider by RadarFragment.class.
     */
    private DispatchingAndroidInjector createMainDispatcher()
    {
      return DispatchingAndroidInjector_Factory.newInstance(mainFragmentInjectorMap(), ImmutableMap.of());
    }

    /**
     * Builds a new app.device.TooltipPreferences from the application Context on every call, with
     * no caching. Only tooltipPreferencesOf calls it.
     */
    private app.device.TooltipPreferences provideNavigator()
    {
      return new app.device.TooltipPreferences(AppComponentImpl.appContextOf(parentAppComponent));
    }

    /**
     * Wraps the 32-entry view model map in a new ViewModelFactory. The activity and most fragment
     * injectors receive a separate instance, each backed by the same provider objects.
     */
    private ViewModelFactory provideFragmentFactory()
    {
      return new ViewModelFactory(settingsFragmentInjectorMap());
    }

    /**
     * The parent graph must be stored before initMainProviders runs. The view model providers
     * built there read it through static accessors, and with the field still null those accessors
     * would throw NullPointerException.
     */
    private MainActivityComponent(AppComponentImpl appComponentImpl, MainActivity mainactivity)
    {
      parentAppComponent = appComponentImpl;
      initMainProviders(mainactivity);
    }

    // Injector factories keyed by the Android class they inject
    private Map mainFragmentInjectorMap()
    {
      // The builder is sized for 53 entries: the two parent entries plus 51 fragments. Keep that
      // number equal to the count of .put calls when adding or removing a fragment.
      Map injectormap =
          ImmutableMap.builderWithExpectedSize(53)
              .put(MainActivity.class, AppComponentImpl.mainActivityFactoryProviderOf(parentAppComponent))
              .put(
                  ShareLocationService.class,
                  AppComponentImpl.shareLocationServiceFactoryProviderOf(parentAppComponent))
              .put(TopSystemMessageFragment.class, topSystemMessageFactoryProvider)
              .put(BottomSystemMessageFragment.class, bottomSystemMessageFactoryProvider)
              .put(WelcomeFragment.class, welcomeFactoryProvider)
              .put(EnableLocationFragment.class, enableLocationFactoryProvider)
              .put(UserWarningsFragment.class, userWarningsFactoryProvider)
              .put(PairingFragment.class, pairingFactoryProvider)
              .put(DevicesFoundFragment.class, devicesFoundFactoryProvider)
              .put(RadarFragment.class, radarFactoryProvider)
              .put(CameraSetupFragment.class, cameraSetupFactoryProvider)
              .put(GalleryContainerFragment.class, galleryContainerFactoryProvider)
              .put(GalleryFragment.class, galleryFactoryProvider)
              .put(WifiDependentGalleryFragment.class, wifiDependentGalleryFactoryProvider)
              .put(EnableWifiFragment.class, enableWifiFactoryProvider)
              .put(MediaDownloadFragment.class, mediaDownloadFactoryProvider)
              .put(MediaViewFragment.class, mediaViewFactoryProvider)
              .put(DeviceSettingsFragment.class, deviceSettingsFactoryProvider)
              .put(CameraSettingsFragment.class, cameraSettingsFactoryProvider)
              .put(StorageSettingsFragment.class, storageSettingsFactoryProvider)
              .put(VideoQualityFragment.class, videoQualityFactoryProvider)
              .put(IncidentDetectionSettingFragment.class, incidentDetectionSettingFactoryProvider)
              .put(RecordingModeSettingFragment.class, recordingModeSettingFactoryProvider)
              .put(SoftwareUpdatesFragment.class, softwareUpdatesFactoryProvider)
              .put(CopyrightFragment.class, copyrightFactoryProvider)
              .put(UpdateDeviceFragment.class, updateDeviceFactoryProvider)
              .put(DeveloperOptionsFragment.class, developerOptionsFactoryProvider)
              .put(VideoLengthSettingFragment.class, videoLengthSettingFactoryProvider)
              .put(DataOverlaySettingsFragment.class, dataOverlaySettingsFactoryProvider)
              .put(GpsOverlaySettingFragment.class, gpsOverlaySettingFactoryProvider)
              .put(SpeedOverlaySettingFragment.class, speedOverlaySettingFactoryProvider)
              .put(DateTimeOverlaySettingFragment.class, dateTimeOverlaySettingFactoryProvider)
              .put(ErtlLightSettingsFragment.class, ertlLightSettingsFactoryProvider)
              .put(EditRotationFragment.class, editRotationFactoryProvider)
              .put(CreateCustomFlashFragment.class, createCustomFlashFactoryProvider)
              .put(PreviewCustomFlashFragment.class, previewCustomFlashFactoryProvider)
              .put(LightModesFragment.class, lightModesFactoryProvider)
              .put(CustomFlashRenameFragment.class, customFlashRenameFactoryProvider)
              .put(AppSettingsFragment.class, appSettingsFactoryProvider)
              .put(SoundsAndAlertsFragment.class, soundsAndAlertsFactoryProvider)
              .put(LocationPermissionSettingsFragment.class, locationPermissionSettingsFactoryProvider)
              .put(DiagnosticReportFragment.class, diagnosticReportFactoryProvider)
              .put(FeedbackRootFragment.class, feedbackRootFactoryProvider)
              .put(FeedbackSelectionFragment.class, feedbackSelectionFactoryProvider)
              .put(VideoRecordingFragment.class, videoRecordingFactoryProvider)
              .put(PhotoCaptureFragment.class, photoCaptureFactoryProvider)
              .put(VideoPlayerFragment.class, videoPlayerFactoryProvider)
              .put(MediaViewerFragment.class, mediaViewerFactoryProvider)
              .put(FormatSDCardFragment.class, formatSDCardFactoryProvider)
              .put(MenuFragment.class, menuFactoryProvider)
              .put(HelpFragment.class, helpFactoryProvider)
              .put(DevicesFragment.class, devicesFactoryProvider)
              .put(SettingsFragment.class, settingsFactoryProvider)
              .build();
      // The built map is immutable and keeps insertion order. Guava's build() throws
      // IllegalArgumentException if a class was put twice, and that error would appear the first
      // time any dispatcher is built.
      return injectormap;
    }
    /**
     * First assigns the 51 fragment factory providers as anonymous classes that resolve both
     * graphs only when get() is called. Then it builds the view model providers immediately from
     * parent providers. The fragment maps are built later from these fields, so every field must
     * be set before any dispatcher or ViewModelFactory is requested.
     */
    private void initMainProviders(final MainActivity mainactivity)
    {
      // Each anonymous get() makes a new factory holding both graphs. Factory class names here do
      // not always match the fragment they serve; TopSystemMessageFragment, for instance, is
      // served by MainFragmentFactory. Check each pairing rather than guessing from names.
      topSystemMessageFactoryProvider = new Provider()
          {
            @Override
            public TopSystemMessageFragmentSubcomponent.Factory get()
            {
              return new MainFragmentFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      // BottomSystemMessageFragment is served by PairingHostFactory, whose injector is
      // PairingHostInjectorBottom.
      bottomSystemMessageFactoryProvider = new Provider()
          {
            @Override
            public BottomSystemMessageFragmentSubcomponent.Factory get()
            {
              return new PairingHostFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      welcomeFactoryProvider = new Provider()
          {
            @Override
            public WelcomeFragmentSubcomponent.Factory get()
            {
              return new WelcomeFactory(parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      enableLocationFactoryProvider = new Provider()
          {
            @Override
            public EnableLocationFragmentSubcomponent.Factory get()
            {
              return new EnableLocationFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      userWarningsFactoryProvider = new Provider()
          {
            @Override
            public UserWarningsFragmentSubcomponent.Factory get()
            {
              return new UserWarningsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      pairingFactoryProvider = new Provider()
          {
            @Override
            public PairingFragmentSubcomponent.Factory get()
            {
              return new PairingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      devicesFoundFactoryProvider = new Provider()
          {
            @Override
            public DevicesFoundFragmentSubcomponent.Factory get()
            {
              return new DevicesFoundFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      radarFactoryProvider = new Provider()
          {
            @Override
            public RadarFragmentSubcomponent.Factory get()
            {
              return new RadarFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      cameraSetupFactoryProvider = new Provider()
          {
            @Override
            public CameraSetupFragmentSubcomponent.Factory get()
            {
              return new CameraSetupFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      galleryContainerFactoryProvider = new Provider()
          {
            @Override
            public GalleryContainerFragmentSubcomponent.Factory get()
            {
              return new GalleryContainerFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      // GalleryFragment is served by MediaFilterFactory and MediaFilterInjector.
      galleryFactoryProvider = new Provider()
          {
            @Override
            public GalleryFragmentSubcomponent.Factory get()
            {
              return new MediaFilterFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      // WifiDependentGalleryFragment is served by MediaFileListFactory and MediaFileListInjector.
      wifiDependentGalleryFactoryProvider = new Provider()
          {
            @Override
            public WifiDependentGalleryFragmentSubcomponent.Factory get()
            {
              return new MediaFileListFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      // EnableWifiFragment is served by WifiSetupFactory and WifiSetupInjector.
      enableWifiFactoryProvider = new Provider()
          {
            @Override
            public EnableWifiFragmentSubcomponent.Factory get()
            {
              return new WifiSetupFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      mediaDownloadFactoryProvider = new Provider()
          {
            @Override
            public MediaDownloadFragmentSubcomponent.Factory get()
            {
              return new MediaDownloadFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      mediaViewFactoryProvider = new Provider()
          {
            @Override
            public MediaViewFragmentSubcomponent.Factory get()
            {
              return new MediaViewFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      deviceSettingsFactoryProvider = new Provider()
          {
            @Override
            public DeviceSettingsFragmentSubcomponent.Factory get()
            {
              return new DeviceSettingsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      cameraSettingsFactoryProvider = new Provider()
          {
            @Override
            public CameraSettingsFragmentSubcomponent.Factory get()
            {
              return new CameraSettingsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      storageSettingsFactoryProvider = new Provider()
          {
            @Override
            public StorageSettingsFragmentSubcomponent.Factory get()
            {
              return new StorageSettingsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      // MenuFactory, like the help, devices and settings factories, keeps only the activity graph.
      // Its constructor receives the parent but does not store it.
      menuFactoryProvider = new Provider()
          {
            @Override
            public MenuFragmentSubcomponent.Factory get()
            {
              return new MenuFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      helpFactoryProvider = new Provider()
          {
            @Override
            public HelpFragmentSubcomponent.Factory get()
            {
              return new HelpFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      devicesFactoryProvider = new Provider()
          {
            @Override
            public DevicesFragmentSubcomponent.Factory get()
            {
              return new DevicesFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      settingsFactoryProvider = new Provider()
          {
            @Override
            public SettingsFragmentSubcomponent.Factory get()
            {
              return new SettingsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      // VideoQualityFragment is served by VideoQualitySettingFactory.
      videoQualityFactoryProvider = new Provider()
          {
            @Override
            public VideoQualityFragmentSubcomponent.Factory get()
            {
              return new VideoQualitySettingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      incidentDetectionSettingFactoryProvider = new Provider()
          {
            @Override
            public IncidentDetectionSettingFragmentSubcomponent.Factory get()
            {
              return new IncidentDetectionSettingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      recordingModeSettingFactoryProvider = new Provider()
          {
            @Override
            public RecordingModeSettingFragmentSubcomponent.Factory get()
            {
              return new RecordingModeSettingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      softwareUpdatesFactoryProvider = new Provider()
          {
            @Override
            public SoftwareUpdatesFragmentSubcomponent.Factory get()
            {
              return new SoftwareUpdatesFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      copyrightFactoryProvider = new Provider()
          {
            @Override
            public CopyrightFragmentSubcomponent.Factory get()
            {
              return new CopyrightFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      updateDeviceFactoryProvider = new Provider()
          {
            @Override
            public UpdateDeviceFragmentSubcomponent.Factory get()
            {
              return new UpdateDeviceFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      developerOptionsFactoryProvider = new Provider()
          {
            @Override
            public DeveloperOptionsFragmentSubcomponent.Factory get()
            {
              return new DeveloperOptionsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      videoLengthSettingFactoryProvider = new Provider()
          {
            @Override
            public VideoLengthSettingFragmentSubcomponent.Factory get()
            {
              return new VideoLengthSettingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      dataOverlaySettingsFactoryProvider = new Provider()
          {
            @Override
            public DataOverlaySettingsFragmentSubcomponent.Factory get()
            {
              return new DataOverlaySettingsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      gpsOverlaySettingFactoryProvider = new Provider()
          {
            @Override
            public GpsOverlaySettingFragmentSubcomponent.Factory get()
            {
              return new GpsOverlaySettingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      speedOverlaySettingFactoryProvider = new Provider()
          {
            @Override
            public SpeedOverlaySettingFragmentSubcomponent.Factory get()
            {
              return new SpeedOverlaySettingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      dateTimeOverlaySettingFactoryProvider = new Provider()
          {
            @Override
            public DateTimeOverlaySettingFragmentSubcomponent.Factory get()
            {
              return new DateTimeOverlaySettingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      // ErtlLightSettingsFragment is served by ErtlLightSettingsFragmentFactory. Do not confuse it
      // with ErtlLightSettingsFactory, which serves CustomFlashRenameFragment.
      ertlLightSettingsFactoryProvider = new Provider()
          {
            @Override
            public ErtlLightSettingsFragmentSubcomponent.Factory get()
            {
              return new ErtlLightSettingsFragmentFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      editRotationFactoryProvider = new Provider()
          {
            @Override
            public EditRotationFragmentSubcomponent.Factory get()
            {
              return new EditRotationFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      createCustomFlashFactoryProvider = new Provider()
          {
            @Override
            public CreateCustomFlashFragmentSubcomponent.Factory get()
            {
              return new CreateCustomFlashFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      previewCustomFlashFactoryProvider = new Provider()
          {
            @Override
            public PreviewCustomFlashFragmentSubcomponent.Factory get()
            {
              return new PreviewCustomFlashFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      // LightModesFragment is served by LightCustomizationFactory, whose injector sets only the
      // ErtlRepository.
      lightModesFactoryProvider = new Provider()
          {
            @Override
            public LightModesFragmentSubcomponent.Factory get()
            {
              return new LightCustomizationFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      // CustomFlashRenameFragment is served by ErtlLightSettingsFactory, whose injector sets only
      // the ErtlRepository.
      customFlashRenameFactoryProvider = new Provider()
          {
            @Override
            public CustomFlashRenameFragmentSubcomponent.Factory get()
            {
              return new ErtlLightSettingsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      appSettingsFactoryProvider = new Provider()
          {
            @Override
            public AppSettingsFragmentSubcomponent.Factory get()
            {
              return new AppSettingsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      soundsAndAlertsFactoryProvider = new Provider()
          {
            @Override
            public SoundsAndAlertsFragmentSubcomponent.Factory get()
            {
              return new SoundsAndAlertsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      locationPermissionSettingsFactoryProvider = new Provider()
          {
            @Override
            public LocationPermissionSettingsFragmentSubcomponent.Factory get()
            {
              return new LocationPermissionSettingsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      diagnosticReportFactoryProvider = new Provider()
          {
            @Override
            public DiagnosticReportFragmentSubcomponent.Factory get()
            {
              return new DiagnosticReportFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      feedbackRootFactoryProvider = new Provider()
          {
            @Override
            public FeedbackRootFragmentSubcomponent.Factory get()
            {
              return new FeedbackRootFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      feedbackSelectionFactoryProvider = new Provider()
          {
            @Override
            public FeedbackSelectionFragmentSubcomponent.Factory get()
            {
              return new FeedbackSelectionFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      videoRecordingFactoryProvider = new Provider()
          {
            @Override
            public VideoRecordingFragmentSubcomponent.Factory get()
            {
              return new VideoRecordingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      photoCaptureFactoryProvider = new Provider()
          {
            @Override
            public PhotoCaptureFragmentSubcomponent.Factory get()
            {
              return new PhotoCaptureFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      // VideoPlayerFragment is served by MediaPreviewFactory and MediaPreviewInjector.
      videoPlayerFactoryProvider = new Provider()
          {
            @Override
            public VideoPlayerFragmentSubcomponent.Factory get()
            {
              return new MediaPreviewFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      // MediaViewerFragment is served by MediaFileFactory, whose injector class is
      // MediaGalleryItemInjector.
      mediaViewerFactoryProvider = new Provider()
          {
            @Override
            public MediaViewerFragmentSubcomponent.Factory get()
            {
              return new MediaFileFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      formatSDCardFactoryProvider = new Provider()
          {
            @Override
            public FormatSDCardFragmentSubcomponent.Factory get()
            {
              return new FormatSDCardFragmentFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

    // Built at once from six application providers. Because each ViewModelFactory map holds this
    // one object, every factory built later shares it.
    sharedViewModelProvider = app.di.PresenterProvider.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent), AppComponentImpl.cameraSettingsProviderOf(parentAppComponent), AppComponentImpl.networkClientProviderOf(parentAppComponent), AppComponentImpl.logProviderOf(parentAppComponent), AppComponentImpl.storageProviderOf(parentAppComponent));

    // Keyed by app.di.AppFlowViewModel in the view model map. It takes the unwrapped
    // sensorProvider along with three wrapped providers.
    mainViewModelProvider = app.di.ServiceProvider.create(AppComponentImpl.networkClientProviderOf(parentAppComponent), AppComponentImpl.locationProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent), AppComponentImpl.sensorProviderOf(parentAppComponent));

    // Takes only the dependency provider and the audio alerts provider.
    pairingViewModelProvider = app.pairing.injection.PairingViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.logProviderOf(parentAppComponent));

    // Takes six application providers, including the Ertl repository and the unwrapped sensor
    // provider.
    radarViewModelProvider = app.alerts.RadarPresenterFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.locationProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent), AppComponentImpl.settingsProviderOf(parentAppComponent), AppComponentImpl.networkClientProviderOf(parentAppComponent), AppComponentImpl.sensorProviderOf(parentAppComponent));

    welcomeViewModelProvider = app.welcome.inject.WelcomeViewModelProvider.create(AppComponentImpl.bleRepositoryProviderOf(parentAppComponent));

    // VideoPlayerFactory.create() runs inline, so its result is reachable only through this
    // provider.
    cameraSetupViewModelProvider = app.di2.CameraSetupViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), app.di2.VideoPlayerFactory.create());

    // Takes the Context provider in addition to the settings, dependency and system state
    // providers.
    galleryViewModelProvider = app.media.di.MediaManagerFactory.create(AppComponentImpl.networkClientProviderOf(parentAppComponent), AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent), AppComponentImpl.applicationContextProviderOf(parentAppComponent));

    wifiViewModelProvider = app.wifi.WifiViewModelProvider.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent));

    // Uses the parent's Context provider. The two light view model providers below take it
    // directly.
    tooltipPreferencesProvider = app.di2.TooltipPreferencesFactory.create(AppComponentImpl.applicationContextProviderOf(parentAppComponent));

    // Must follow tooltipPreferencesProvider, which it receives as a field of this graph rather
    // than from the parent.
    lightStepsViewModelProvider = app.di2.LightStepsViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.settingsProviderOf(parentAppComponent), tooltipPreferencesProvider);

    lightsSharedViewModelProvider = app.di2.LightRotationViewModelFactory.create(AppComponentImpl.settingsProviderOf(parentAppComponent));

    // Also needs tooltipPreferencesProvider, so it must stay below its assignment.
    tripleLightControllerViewModelProvider = app.di2.ErtlLightSettingsViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.settingsProviderOf(parentAppComponent), AppComponentImpl.networkClientProviderOf(parentAppComponent), tooltipPreferencesProvider);

    deviceSettingsViewModelProvider = app.di2.DeviceSettingsViewModelFactory.create(AppComponentImpl.networkClientProviderOf(parentAppComponent), AppComponentImpl.locationProviderOf(parentAppComponent), AppComponentImpl.settingsProviderOf(parentAppComponent), AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent));

    cameraSettingsViewModelProvider = app.di2.CameraSettingsViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    incidentDetectionSettingViewModelProvider = app.di2.IncidentDetectionSettingViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    recordingModeSettingViewModelProvider = app.di2.RecordingModeSettingViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    softwareUpdatesViewModelProvider = app.di2.SoftwareUpdatesViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent), AppComponentImpl.networkClientProviderOf(parentAppComponent));

    storageSettingsViewModelProvider = app.menu.di.StorageSettingsViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent), AppComponentImpl.networkClientProviderOf(parentAppComponent));
    devicesViewModelProvider = app.di2.DevicesViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));
    // Takes the unwrapped serviceCacheProvider, unlike developer options, which reads the wrapped
    // store provider.
    settingsViewModelProvider = app.di2.SettingsViewModelFactory.create(AppComponentImpl.applicationContextProviderOf(parentAppComponent), AppComponentImpl.networkClientProviderOf(parentAppComponent), AppComponentImpl.serviceCacheProviderOf(parentAppComponent));

    developerOptionsViewModelProvider = app.di2.DeveloperSettingViewModelFactory.create(AppComponentImpl.sharedPreferencesProviderOf(parentAppComponent));

    // These three view model providers each take only the dependency provider from the parent
    // graph.
    videoRecordingSettingViewModelProvider = app.di2.VideoRecordingSettingViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    videoQualityViewModelProvider = app.di2.VideoSettingsViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    updateDeviceViewModelProvider = app.di2.UpdateDeviceViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    overlaySettingsViewModelProvider = app.di2.DateTimeOverlaySettingViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    diagnosticReportViewModelProvider = app.di2.PreferenceSettingsViewModelFactory.create(AppComponentImpl.networkClientProviderOf(parentAppComponent));

    menuViewModelProvider = app.di2.DiagnosticReportViewModelFactory.create(AppComponentImpl.applicationContextProviderOf(parentAppComponent), AppComponentImpl.networkClientProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent));

    videoRecordingViewModelProvider = app.di2.VideoRecordingViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    photoCaptureViewModelProvider = app.di2.PhotoCaptureViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    deviceMediaViewModelProvider = app.media.di.MediaViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));
    gpsOverlaySettingViewModelProvider = app.menu.di.VideoLengthViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));
    speedOverlaySettingViewModelProvider = app.menu.di.GpsOverlayViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));
    videoLengthViewModelProvider = app.menu.di.VideoQualityViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));
    }
    /**
     * Sets the activity's dispatcher first and then its ViewModelFactory. Both are new objects
     * made by this call, so injecting the activity again replaces them.
     */
    private MainActivity injectMainActivity(MainActivity mainactivity)
    {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(mainactivity, createMainDispatcher());
      app.di.MainActivityInjector.injectViewModelFactory(mainactivity, provideFragmentFactory());
      return mainactivity;
    }

    // View model classes mapped to the providers that create them
    private Map settingsFragmentInjectorMap()
    {
      // Sized for 32 view models. tooltipPreferencesProvider is deliberately absent, since it is
      // not a view model. Keep the size equal to the number of .put calls.
      Map injectormap =
          ImmutableMap.builderWithExpectedSize(32)
              .put(SharedViewModel.class, sharedViewModelProvider)
              .put(app.di.AppFlowViewModel.class, mainViewModelProvider)
              .put(PairingViewModel.class, pairingViewModelProvider)
              .put(RadarViewModel.class, radarViewModelProvider)
              .put(WelcomeViewModel.class, welcomeViewModelProvider)
              .put(CameraSetupViewModel.class, cameraSetupViewModelProvider)
              .put(GalleryViewModel.class, galleryViewModelProvider)
              .put(WifiViewModel.class, wifiViewModelProvider)
              .put(LightStepsViewModel.class, lightStepsViewModelProvider)
              .put(app.rentenia.lightsettings.LightRotationViewModel.class, lightsSharedViewModelProvider)
              .put(app.rentenia.lightsettings.ErtlLightSettingsViewModel.class, tripleLightControllerViewModelProvider)
              .put(DeviceSettingsViewModel.class, deviceSettingsViewModelProvider)
              .put(com.garmin.android.apps.variamobile.presentation.menu.CameraSettingsViewModel.class, cameraSettingsViewModelProvider)
              .put(IncidentDetectionSettingViewModel.class, incidentDetectionSettingViewModelProvider)
              .put(app.menu.di.RecordingModeSettingViewModel.class, recordingModeSettingViewModelProvider)
              .put(com.garmin.android.apps.variamobile.presentation.menu.SoftwareUpdatesViewModel.class, softwareUpdatesViewModelProvider)
              .put(StorageSettingsViewModel.class, storageSettingsViewModelProvider)
              .put(com.garmin.android.apps.variamobile.presentation.menu.DevicesViewModel.class, devicesViewModelProvider)
              .put(com.garmin.android.apps.variamobile.presentation.menu.SettingsViewModel.class, settingsViewModelProvider)
              .put(app.menu.di.DeveloperSettingViewModel.class, developerOptionsViewModelProvider)
              .put(VideoRecordingSettingViewModel.class, videoRecordingSettingViewModelProvider)
              .put(app.menu.di.VideoSettingsViewModel.class, videoQualityViewModelProvider)
              .put(com.garmin.android.apps.variamobile.presentation.menu.UpdateDeviceViewModel.class, updateDeviceViewModelProvider)
              .put(app.menu.di.DateTimeOverlaySettingViewModel.class, overlaySettingsViewModelProvider)
              .put(app.menu.di.PreferenceSettingsViewModel.class, diagnosticReportViewModelProvider)
              .put(com.garmin.android.apps.variamobile.presentation.menu.DiagnosticReportViewModel.class, menuViewModelProvider)
              .put(VideoRecordingViewModel.class, videoRecordingViewModelProvider)
              .put(PhotoCaptureViewModel.class, photoCaptureViewModelProvider)
              .put(DeviceMediaViewModel.class, deviceMediaViewModelProvider)
              .put(app.menu.di.GpsOverlaySettingViewModel.class, gpsOverlaySettingViewModelProvider)
              .put(app.menu.di.SpeedOverlaySettingViewModel.class, speedOverlaySettingViewModelProvider)
              .put(com.garmin.android.apps.variamobile.presentation.menu.VideoLengthViewModel.class, videoLengthViewModelProvider)
              .build();
      // Keys are view model classes and values are the providers assigned in initMainProviders.
      // The map is immutable, and a repeated class key would make build() throw
      // IllegalArgumentException.
      return injectormap;
    }
  }

  /**
   * Factory for BottomSystemMessageFragment injectors. It holds both graphs and hands them to a
   * new PairingHostInjectorBottom on each create call.
   */
  private static final class PairingHostFactory implements BottomSystemMessageFragmentSubcomponent.Factory
  {

    private PairingHostFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    @Override
    public AndroidInjector create(Object obj)
    {
      // Casts to BottomSystemMessageFragment. The dispatcher routes here by exact class, so any
      // other object would throw ClassCastException.
      return createHost((BottomSystemMessageFragment) obj);
    }

    public BottomSystemMessageFragmentSubcomponent createHost(BottomSystemMessageFragment bottomsystemmessagefragment)
    {
      Preconditions.checkNonNullRef(bottomsystemmessagefragment);
      // A new injector per fragment instance. It keeps the two graphs but not the fragment.
      return new PairingHostInjectorBottom(appComponent, mainComponent, bottomsystemmessagefragment);
    }

    private final AppComponentImpl appComponent;

    private final MainActivityComponent mainComponent;
  }
  /**
   * Injects a BottomSystemMessageFragment with the activity graph's dispatcher and a
   * ViewModelFactory, both built at inject time.
   */
  private static final class PairingHostInjectorBottom implements BottomSystemMessageFragmentSubcomponent
  {
      private final PairingHostInjectorBottom self = this;
    private final AppComponentImpl appComponent;

    private final MainActivityComponent mainComponent;
    @Override
    public void inject(Object obj)
    {
      injectFragment((com.garmin.android.apps.variamobile.presentation.BottomSystemMessageFragment)obj);
    }

    public void injectFragment(com.garmin.android.apps.variamobile.presentation.BottomSystemMessageFragment bottomsystemmessagefragment)
    {
      injectHost(bottomsystemmessagefragment);
    }

    /**
     * Dispatcher first, then the factory through app.di.ViewModelFactoryInjector. The dispatcher
     * set here is what this fragment offers its own child fragments under dagger.android.
     */
    private void injectHost(BottomSystemMessageFragment bottomsystemmessagefragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(bottomsystemmessagefragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.di.ViewModelFactoryInjector.injectViewModelFactory(bottomsystemmessagefragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private PairingHostInjectorBottom(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, BottomSystemMessageFragment bottomsystemmessagefragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
  }

  /**
   * Factory for TopSystemMessageFragment injectors. Like PairingHostFactory, it pairs both graphs
   * with each fragment instance.
   */
  private static final class MainFragmentFactory implements TopSystemMessageFragmentSubcomponent.Factory
  {

    private MainFragmentFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    @Override
    public AndroidInjector create(Object obj)
    {
      return createMainFragment((TopSystemMessageFragment) obj);
    }

    public TopSystemMessageFragmentSubcomponent createMainFragment(TopSystemMessageFragment topsystemmessagefragment)
    {
      Preconditions.checkNonNullRef(topsystemmessagefragment);
      // Builds a new MainFragmentInjector for each TopSystemMessageFragment. No state carries over
      // between fragments.
      return new MainFragmentInjector(appComponent, mainComponent, topsystemmessagefragment);
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects TopSystemMessageFragment. Its ViewModelFactory goes through
   * app.di.PresentationViewModelInjector, whereas the bottom fragment uses
   * app.di.ViewModelFactoryInjector.
   */
  private static final class MainFragmentInjector implements TopSystemMessageFragmentSubcomponent
  {
    @Override
    public void inject(Object obj)
    {
      injectFragment((com.garmin.android.apps.variamobile.presentation.TopSystemMessageFragment)obj);
    }

    public void injectFragment(com.garmin.android.apps.variamobile.presentation.TopSystemMessageFragment topsystemmessagefragment)
    {
      injectMainFragment(topsystemmessagefragment);
    }
    private final MainFragmentInjector self = this;

    /**
     * Both values come from new objects built by the static accessors, so each injection rebuilds
     * the 53-entry and 32-entry maps once.
     */
    private void injectMainFragment(TopSystemMessageFragment topsystemmessagefragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(topsystemmessagefragment,  MainActivityComponent.mainDispatcherOf(mainComponent));
      app.di.PresentationViewModelInjector.injectViewModelFactory(topsystemmessagefragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private MainFragmentInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, TopSystemMessageFragment topsystemmessagefragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for FormatSDCardFragment injectors. It holds both graphs and makes a new injector on
   * each create call.
   */
  private static final class FormatSDCardFragmentFactory implements FormatSDCardFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createFragment((FormatSDCardFragment) obj);
    }

    public FormatSDCardFragmentSubcomponent createFragment(FormatSDCardFragment formatsdcardfragment)
    {
      Preconditions.checkNonNullRef(formatsdcardfragment);
      // The fragment has already passed Preconditions.checkNonNullRef. The injector keeps only the
      // two graphs.
      return new FormatSDCardFragmentInjector(appComponent, mainComponent, formatsdcardfragment);
    }

    private FormatSDCardFragmentFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }
  /**
   * Injects FormatSDCardFragment with a dispatcher and a ViewModelFactory.
   */
  private static final class FormatSDCardFragmentInjector implements FormatSDCardFragmentSubcomponent
  {
        private final FormatSDCardFragmentInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((FormatSDCardFragment)obj);
    }

    public void injectFragment(FormatSDCardFragment formatsdcardfragment)
    {
      injectFormatSDCardFragment(formatsdcardfragment);
    }

    /**
     * The factory goes through app.media.di.FormatSdCardFragmentInjector.injectDependency, after
     * the dispatcher has been set.
     */
    private void injectFormatSDCardFragment(FormatSDCardFragment formatsdcardfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(formatsdcardfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.media.di.FormatSdCardFragmentInjector.injectDependency(formatsdcardfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private FormatSDCardFragmentInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, FormatSDCardFragment formatsdcardfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for MediaViewerFragment injectors. create delegates to createMediaFragment, which
   * builds a MediaGalleryItemInjector.
   */
  private static final class MediaFileFactory implements MediaViewerFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createMediaFragment((MediaViewerFragment) obj);
    }
    private MediaFileFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    public MediaViewerFragmentSubcomponent createMediaFragment(MediaViewerFragment mediaviewerfragment)
    {
      Preconditions.checkNonNullRef(mediaviewerfragment);
      // A new MediaGalleryItemInjector for each viewer fragment instance.
      return new MediaGalleryItemInjector(appComponent, mainComponent, mediaviewerfragment);
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects MediaViewerFragment. The view model factory goes through
   * app.media.di.MediaSessionInjector.
   */
  private static final class MediaGalleryItemInjector implements MediaViewerFragmentSubcomponent
  {
    @Override
    public void inject(Object obj)
    {
      injectFragment((com.garmin.android.apps.variamobile.presentation.media.MediaViewerFragment)obj);
    }

    public void injectFragment(MediaViewerFragment mediaviewerfragment)
    {
      injectMediaFragment(mediaviewerfragment);
    }
    private final MediaGalleryItemInjector self = this;

    /**
     * Dispatcher first, then the factory, each built afresh by the activity graph for this call.
     */
    private void injectMediaFragment(MediaViewerFragment mediaviewerfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(mediaviewerfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.media.di.MediaSessionInjector.injectDependency(mediaviewerfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private MediaGalleryItemInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, MediaViewerFragment mediaviewerfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for VideoPlayerFragment injectors, producing MediaPreviewInjector instances.
   */
  private static final class MediaPreviewFactory implements VideoPlayerFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createMediaPreview((VideoPlayerFragment) obj);
    }
    private MediaPreviewFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    public VideoPlayerFragmentSubcomponent createMediaPreview(VideoPlayerFragment videoplayerfragment)
    {
      Preconditions.checkNonNullRef(videoplayerfragment);
      // A new MediaPreviewInjector for each video player fragment instance.
      return new MediaPreviewInjector(appComponent, mainComponent, videoplayerfragment);
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects VideoPlayerFragment with a dispatcher and a ViewModelFactory, the latter through
   * app.media.di.MediaPresenterInjector.
   */
  private static final class MediaPreviewInjector implements VideoPlayerFragmentSubcomponent
  {
          private final MediaPreviewInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((com.garmin.android.apps.variamobile.presentation.media.VideoPlayerFragment)obj);
    }

    public void injectFragment(VideoPlayerFragment videoplayerfragment)
    {
      injectMediaPreview(videoplayerfragment);
    }

    /**
     * Both values are fetched from the activity graph at this call. Injecting the same fragment
     * twice gives it new objects each time.
     */
    private void injectMediaPreview(VideoPlayerFragment videoplayerfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(videoplayerfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.media.di.MediaPresenterInjector.injectDependency(videoplayerfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private MediaPreviewInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, VideoPlayerFragment videoplayerfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for PhotoCaptureFragment injectors, holding both graphs.
   */
  private static final class PhotoCaptureFactory implements PhotoCaptureFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createPhotoCapture((PhotoCaptureFragment) obj);
    }

    public PhotoCaptureFragmentSubcomponent createPhotoCapture(PhotoCaptureFragment photocapturefragment)
    {
      Preconditions.checkNonNullRef(photocapturefragment);
      // The extra cast repeats the parameter's declared type, so it always succeeds.
      return new PhotoCaptureInjector(appComponent, mainComponent, (PhotoCaptureFragment)photocapturefragment);
    }

    private PhotoCaptureFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects PhotoCaptureFragment with the dispatcher and, through
   * PhotoCaptureFragmentMembersInjector, the ViewModelFactory.
   */
  private static final class PhotoCaptureInjector implements PhotoCaptureFragmentSubcomponent
  {
        private final PhotoCaptureInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((PhotoCaptureFragment)obj);
    }

    public void injectFragment(PhotoCaptureFragment photocapturefragment)
    {
      injectPhotoCapture(photocapturefragment);
    }

    /**
     * The ViewModelFactory lets the fragment reach PhotoCaptureViewModel, whose provider is in the
     * 32-entry map.
     */
    private void injectPhotoCapture(PhotoCaptureFragment photocapturefragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(photocapturefragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.di2.PhotoCaptureFragmentMembersInjector.injectViewModelFactory(photocapturefragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private PhotoCaptureInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, PhotoCaptureFragment photocapturefragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for VideoRecordingFragment injectors. It holds both graphs and builds a new injector
   * per fragment.
   */
  private static final class VideoRecordingFactory implements VideoRecordingFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createVideoRecording((VideoRecordingFragment) obj);
    }

    public VideoRecordingFragmentSubcomponent createVideoRecording(VideoRecordingFragment videorecordingfragment)
    {
      Preconditions.checkNonNullRef(videorecordingfragment);
      // A new VideoRecordingInjector per fragment instance.
      return new VideoRecordingInjector(appComponent, mainComponent, videorecordingfragment);
    }

    private VideoRecordingFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects VideoRecordingFragment with the dispatcher and, through
   * VideoRecordingFragmentMembersInjector, the ViewModelFactory.
   */
  private static final class VideoRecordingInjector implements VideoRecordingFragmentSubcomponent
  {
        private final VideoRecordingInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((VideoRecordingFragment)obj);
    }

    public void injectFragment(VideoRecordingFragment videorecordingfragment)
    {
      injectVideoRecording(videorecordingfragment);
    }

    /**
     * The map behind the factory contains VideoRecordingViewModel, built from the dependency
     * provider alone.
     */
    private void injectVideoRecording(VideoRecordingFragment videorecordingfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(videorecordingfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.di2.VideoRecordingFragmentMembersInjector.injectViewModelFactory(videorecordingfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private VideoRecordingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, VideoRecordingFragment videorecordingfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for FeedbackSelectionFragment injectors, holding both graphs.
   */
  private static final class FeedbackSelectionFactory implements FeedbackSelectionFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createFeedbackSelection((FeedbackSelectionFragment) obj);
    }

    public FeedbackSelectionFragmentSubcomponent createFeedbackSelection(FeedbackSelectionFragment feedbackselectionfragment)
    {
      Preconditions.checkNonNullRef(feedbackselectionfragment);
      // A new FeedbackSelectionInjector per fragment instance.
      return new FeedbackSelectionInjector(appComponent, mainComponent, feedbackselectionfragment);
    }

    private FeedbackSelectionFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects FeedbackSelectionFragment with the dispatcher and the ViewModelFactory through
   * FeedbackSelectionFragmentMembersInjector.
   */
  private static final class FeedbackSelectionInjector implements FeedbackSelectionFragmentSubcomponent
  {
    @Override
    public void inject(Object obj)
    {
      injectFragment((FeedbackSelectionFragment)obj);
    }

    public void injectFragment(FeedbackSelectionFragment feedbackselectionfragment)
    {
      injectFeedbackSelection(feedbackselectionfragment);
    }
        private final FeedbackSelectionInjector self = this;

    /**
     * Dispatcher first, then the factory; both are built by the activity graph during this call.
     */
    private void injectFeedbackSelection(FeedbackSelectionFragment feedbackselectionfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(feedbackselectionfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.di2.FeedbackSelectionFragmentMembersInjector.injectViewModelFactory(feedbackselectionfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private FeedbackSelectionInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, FeedbackSelectionFragment feedbackselectionfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for FeedbackRootFragment injectors. It holds both graphs and builds a new injector per
   * create call.
   */
  private static final class FeedbackRootFactory implements FeedbackRootFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createFeedbackRoot((FeedbackRootFragment) obj);
    }

    public FeedbackRootFragmentSubcomponent createFeedbackRoot(FeedbackRootFragment feedbackrootfragment)
    {
      Preconditions.checkNonNullRef(feedbackrootfragment);
      // A new FeedbackRootInjector per fragment instance.
      return new FeedbackRootInjector(appComponent, mainComponent, feedbackrootfragment);
    }

    private FeedbackRootFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects FeedbackRootFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class FeedbackRootInjector implements FeedbackRootFragmentSubcomponent
  {
        private final FeedbackRootInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((FeedbackRootFragment)obj);
    }

    public void injectFragment(FeedbackRootFragment feedbackrootfragment)
    {
      injectFeedbackRoot(feedbackrootfragment);
    }

    /**
     * Because the dispatcher set here covers every fragment class in the 53-entry map, a child
     * such as FeedbackSelectionFragment can be injected through it under dagger.android.
     */
    private void injectFeedbackRoot(FeedbackRootFragment feedbackrootfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(feedbackrootfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.di2.FeedbackRootFragmentMembersInjector.injectViewModelFactory(feedbackrootfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private FeedbackRootInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, FeedbackRootFragment feedbackrootfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for DiagnosticReportFragment injectors, holding both graphs.
   */
  private static final class DiagnosticReportFactory implements DiagnosticReportFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createDiagnosticReport((DiagnosticReportFragment) obj);
    }

    public DiagnosticReportFragmentSubcomponent createDiagnosticReport(DiagnosticReportFragment diagnosticreportfragment)
    {
      Preconditions.checkNonNullRef(diagnosticreportfragment);
      // A new DiagnosticReportInjector per fragment instance.
      return new DiagnosticReportInjector(appComponent, mainComponent, diagnosticreportfragment);
    }

    private DiagnosticReportFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }
  /**
   * Injects DiagnosticReportFragment with the dispatcher and the ViewModelFactory through
   * DiagnosticReportFragmentMembersInjector.
   */
  private static final class DiagnosticReportInjector implements DiagnosticReportFragmentSubcomponent
  {
        private final DiagnosticReportInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((DiagnosticReportFragment)obj);
    }

    public void injectFragment(DiagnosticReportFragment diagnosticreportfragment)
    {
      injectDiagnosticReport(diagnosticreportfragment);
    }

    /**
     * Both values are built by the activity graph during this call.
     */
    private void injectDiagnosticReport(DiagnosticReportFragment diagnosticreportfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(diagnosticreportfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.di2.DiagnosticReportFragmentMembersInjector.injectViewModelFactory(diagnosticreportfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private DiagnosticReportInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, DiagnosticReportFragment diagnosticreportfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for LocationPermissionSettingsFragment injectors, holding both graphs.
   */
  private static final class LocationPermissionSettingsFactory implements LocationPermissionSettingsFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createLocationPermissionSettings((LocationPermissionSettingsFragment) obj);
    }

    public LocationPermissionSettingsFragmentSubcomponent createLocationPermissionSettings(LocationPermissionSettingsFragment locationpermissionsettingsfragment)
    {
      Preconditions.checkNonNullRef(locationpermissionsettingsfragment);
      // A new LocationPermissionSettingsInjector per fragment instance.
      return new LocationPermissionSettingsInjector(appComponent, mainComponent, locationpermissionsettingsfragment);
    }

    private LocationPermissionSettingsFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects LocationPermissionSettingsFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class LocationPermissionSettingsInjector implements LocationPermissionSettingsFragmentSubcomponent
  {
        private final LocationPermissionSettingsInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((LocationPermissionSettingsFragment)obj);
    }

    public void injectFragment(LocationPermissionSettingsFragment locationpermissionsettingsfragment)
    {
      injectLocationPermissionSettings(locationpermissionsettingsfragment);
    }

    /**
     * The factory goes through LocationPermissionSettingsFragmentMembersInjector after the
     * dispatcher is set.
     */
    private void injectLocationPermissionSettings(LocationPermissionSettingsFragment locationpermissionsettingsfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(locationpermissionsettingsfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.di2.LocationPermissionSettingsFragmentMembersInjector.injectViewModelFactory(locationpermissionsettingsfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private LocationPermissionSettingsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, LocationPermissionSettingsFragment locationpermissionsettingsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for SoundsAndAlertsFragment injectors, holding both graphs.
   */
  private static final class SoundsAndAlertsFactory implements SoundsAndAlertsFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createSoundsAndAlerts((SoundsAndAlertsFragment) obj);
    }

    public SoundsAndAlertsFragmentSubcomponent createSoundsAndAlerts(SoundsAndAlertsFragment soundsandalertsfragment)
    {
      Preconditions.checkNonNullRef(soundsandalertsfragment);
      // A new SoundsAndAlertsInjector per fragment instance.
      return new SoundsAndAlertsInjector(appComponent, mainComponent, soundsandalertsfragment);
    }

    private SoundsAndAlertsFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects SoundsAndAlertsFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class SoundsAndAlertsInjector implements SoundsAndAlertsFragmentSubcomponent
  {
        private final SoundsAndAlertsInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((SoundsAndAlertsFragment)obj);
    }

    public void injectFragment(SoundsAndAlertsFragment soundsandalertsfragment)
    {
      injectSoundsAndAlerts(soundsandalertsfragment);
    }

    /**
     * The factory goes through SoundsAndAlertsFragmentMembersInjector after the dispatcher is set.
     */
    private void injectSoundsAndAlerts(SoundsAndAlertsFragment soundsandalertsfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(soundsandalertsfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.di2.SoundsAndAlertsFragmentMembersInjector.injectViewModelFactory(soundsandalertsfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private SoundsAndAlertsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, SoundsAndAlertsFragment soundsandalertsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for AppSettingsFragment injectors, holding both graphs.
   */
  private static final class AppSettingsFactory implements AppSettingsFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createAppSettings((AppSettingsFragment) obj);
    }

    public AppSettingsFragmentSubcomponent createAppSettings(AppSettingsFragment appsettingsfragment)
    {
      Preconditions.checkNonNullRef(appsettingsfragment);
      // A new AppSettingsInjector per fragment instance.
      return new AppSettingsInjector(appComponent, mainComponent, appsettingsfragment);
    }

    private AppSettingsFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects AppSettingsFragment with the dispatcher only. No ViewModelFactory or application value
   * is set here.
   */
  private static final class AppSettingsInjector implements AppSettingsFragmentSubcomponent
  {
    private final AppSettingsInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((AppSettingsFragment)obj);
    }

    public void injectFragment(AppSettingsFragment appsettingsfragment)
    {
      injectAppSettings(appsettingsfragment);
    }

    /**
     * The single step builds a new dispatcher from the activity graph.
     */
    private void injectAppSettings(AppSettingsFragment appsettingsfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(appsettingsfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
    }
    private AppSettingsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, AppSettingsFragment appsettingsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Despite its name, this factory serves CustomFlashRenameFragment. Its create delegates to
   * createLightPreview.
   */
  private static final class ErtlLightSettingsFactory implements CustomFlashRenameFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createLightPreview((CustomFlashRenameFragment) obj);
    }

    public CustomFlashRenameFragmentSubcomponent createLightPreview(CustomFlashRenameFragment customflashrenamefragment)
    {
      Preconditions.checkNonNullRef(customflashrenamefragment);
      // A new ErtlLightSettingsInjector for each rename fragment instance.
      return new ErtlLightSettingsInjector(appComponent, mainComponent, customflashrenamefragment);
    }

    private ErtlLightSettingsFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects CustomFlashRenameFragment with the ErtlRepository only. It sets no dispatcher, so this
   * fragment gets no injector for child fragments from here.
   */
  private static final class ErtlLightSettingsInjector implements CustomFlashRenameFragmentSubcomponent
  {

    @Override
    public void inject(Object obj)
    {
      injectFragment((CustomFlashRenameFragment)obj);
    }

    public void injectFragment(CustomFlashRenameFragment customflashrenamefragment)
    {
      injectLightPreview(customflashrenamefragment);
    }

    /**
     * The repository is the get() result of the parent's settingsProvider, cast to
     * app.device3.ErtlRepository, and comes from the same wrapped provider that the other light
     * fragments read.
     */
    private void injectLightPreview(CustomFlashRenameFragment customflashrenamefragment)
    {
      app.di2.CustomFlashRenameFragmentMembersInjector.injectErtlRepository(customflashrenamefragment, (app.device3.ErtlRepository)AppComponentImpl.settingsProviderOf(appComponent).get());
    }
    private ErtlLightSettingsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, CustomFlashRenameFragment customflashrenamefragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final ErtlLightSettingsInjector self = this;
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for LightModesFragment injectors, producing LightCustomizationInjector instances.
   */
  private static final class LightCustomizationFactory implements LightModesFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createLightCustomization((LightModesFragment) obj);
    }

    public LightModesFragmentSubcomponent createLightCustomization(LightModesFragment lightmodesfragment)
    {
      Preconditions.checkNonNullRef(lightmodesfragment);
      // A new LightCustomizationInjector per fragment instance.
      return new LightCustomizationInjector(appComponent, mainComponent, lightmodesfragment);
    }

    private LightCustomizationFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects LightModesFragment with the ErtlRepository only. No dispatcher or ViewModelFactory is
   * set.
   */
  private static final class LightCustomizationInjector implements LightModesFragmentSubcomponent
  {
        private final LightCustomizationInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((LightModesFragment)obj);
    }

    public void injectFragment(LightModesFragment lightmodesfragment)
    {
      injectLightCustomization(lightmodesfragment);
    }

    /**
     * The repository comes from the parent's settingsProvider, cast to app.device3.ErtlRepository.
     */
    private void injectLightCustomization(LightModesFragment lightmodesfragment)
    {
      app.di2.LightModesFragmentMembersInjector.injectErtlRepository(lightmodesfragment, (app.device3.ErtlRepository)AppComponentImpl.settingsProviderOf(appComponent).get());
    }
    private LightCustomizationInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, LightModesFragment lightmodesfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for PreviewCustomFlashFragment injectors, holding both graphs.
   */
  private static final class PreviewCustomFlashFactory implements PreviewCustomFlashFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createPreviewCustomFlash((PreviewCustomFlashFragment) obj);
    }

    public PreviewCustomFlashFragmentSubcomponent createPreviewCustomFlash(PreviewCustomFlashFragment previewcustomflashfragment)
    {
      Preconditions.checkNonNullRef(previewcustomflashfragment);
      // A new PreviewCustomFlashInjector per fragment instance.
      return new PreviewCustomFlashInjector(appComponent, mainComponent, previewcustomflashfragment);
    }

    private PreviewCustomFlashFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects PreviewCustomFlashFragment with the dispatcher and the ViewModelFactory, but no
   * repository.
   */
  private static final class PreviewCustomFlashInjector implements PreviewCustomFlashFragmentSubcomponent
  {
        private final PreviewCustomFlashInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((PreviewCustomFlashFragment)obj);
    }

    public void injectFragment(PreviewCustomFlashFragment previewcustomflashfragment)
    {
      injectPreviewCustomFlash(previewcustomflashfragment);
    }

    /**
     * The factory goes through PreviewCustomFlashFragmentMembersInjector after the dispatcher is
     * set.
     */
    private void injectPreviewCustomFlash(PreviewCustomFlashFragment previewcustomflashfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(previewcustomflashfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.di2.PreviewCustomFlashFragmentMembersInjector.injectViewModelFactory(previewcustomflashfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private PreviewCustomFlashInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, PreviewCustomFlashFragment previewcustomflashfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for CreateCustomFlashFragment injectors, holding both graphs.
   */
  private static final class CreateCustomFlashFactory implements CreateCustomFlashFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createCreateCustomFlash((CreateCustomFlashFragment) obj);
    }

    public CreateCustomFlashFragmentSubcomponent createCreateCustomFlash(CreateCustomFlashFragment createcustomflashfragment)
    {
      Preconditions.checkNonNullRef(createcustomflashfragment);
      // The extra cast repeats the declared type and always succeeds.
      return new CreateCustomFlashInjector(appComponent, mainComponent, (CreateCustomFlashFragment)createcustomflashfragment);
    }

    private CreateCustomFlashFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects CreateCustomFlashFragment with three values: dispatcher, ErtlRepository and
   * ViewModelFactory, in that order.
   */
  private static final class CreateCustomFlashInjector implements CreateCustomFlashFragmentSubcomponent
  {
        private final CreateCustomFlashInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((CreateCustomFlashFragment)obj);
    }

    public void injectFragment(CreateCustomFlashFragment createcustomflashfragment)
    {
      injectCreateCustomFlash(createcustomflashfragment);
    }

    /**
     * The repository comes from the parent graph's settingsProvider, while the dispatcher and
     * factory come from the activity graph.
     */
    private void injectCreateCustomFlash(CreateCustomFlashFragment createcustomflashfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(createcustomflashfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.di2.CreateCustomFlashFragmentMembersInjector.injectErtlRepository(createcustomflashfragment, (app.device3.ErtlRepository)AppComponentImpl.settingsProviderOf(appComponent).get());
      app.di2.CreateCustomFlashFragmentMembersInjector.injectViewModelFactory(createcustomflashfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private CreateCustomFlashInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, CreateCustomFlashFragment createcustomflashfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for EditRotationFragment injectors, holding both graphs.
   */
  private static final class EditRotationFactory implements EditRotationFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createEditRotation((EditRotationFragment) obj);
    }

    public EditRotationFragmentSubcomponent createEditRotation(EditRotationFragment editrotationfragment)
    {
      Preconditions.checkNonNullRef(editrotationfragment);
      // A new EditRotationInjector per fragment instance.
      return new EditRotationInjector(appComponent, mainComponent, editrotationfragment);
    }

    private EditRotationFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects EditRotationFragment with four values: dispatcher, DeviceManager2, ErtlRepository and
   * TooltipPreferences. It is the only injector here that uses tooltipPreferencesOf.
   */
  private static final class EditRotationInjector implements EditRotationFragmentSubcomponent
  {
        private final EditRotationInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((EditRotationFragment)obj);
    }

    public void injectFragment(EditRotationFragment editrotationfragment)
    {
      injectEditRotation(editrotationfragment);
    }

    /**
     * The DeviceManager2 is the cast get() of alertManagerProvider, and the repository is the cast
     * get() of settingsProvider. TooltipPreferences is a new instance for this injection.
     */
    private void injectEditRotation(EditRotationFragment editrotationfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(editrotationfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.di2.EditRotationFragmentMembersInjector.injectDeviceManager(editrotationfragment, (devicemanager.DeviceManager2)AppComponentImpl.alertManagerProviderOf(appComponent).get());
      app.di2.EditRotationFragmentMembersInjector.injectErtlRepository(editrotationfragment, (app.device3.ErtlRepository)AppComponentImpl.settingsProviderOf(appComponent).get());
      app.di2.EditRotationFragmentMembersInjector.injectTooltipPreferences(editrotationfragment, MainActivityComponent.tooltipPreferencesOf(mainComponent));
    }
    private EditRotationInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, EditRotationFragment editrotationfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for ErtlLightSettingsFragment injectors, holding both graphs.
   */
  private static final class ErtlLightSettingsFragmentFactory implements ErtlLightSettingsFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createErtlLightSettings((ErtlLightSettingsFragment) obj);
    }

    public ErtlLightSettingsFragmentSubcomponent createErtlLightSettings(ErtlLightSettingsFragment ertllightsettingsfragment)
    {
      Preconditions.checkNonNullRef(ertllightsettingsfragment);
      // A new ErtlLightSettingsFragmentInjector per fragment instance.
      return new ErtlLightSettingsFragmentInjector(appComponent, mainComponent, ertllightsettingsfragment);
    }

    private ErtlLightSettingsFragmentFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects ErtlLightSettingsFragment with the dispatcher, the ViewModelFactory and the
   * ErtlRepository.
   */
  private static final class ErtlLightSettingsFragmentInjector implements ErtlLightSettingsFragmentSubcomponent
  {
        private final ErtlLightSettingsFragmentInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((ErtlLightSettingsFragment)obj);
    }

    public void injectFragment(ErtlLightSettingsFragment ertllightsettingsfragment)
    {
      injectErtlLightSettings(ertllightsettingsfragment);
    }

    /**
     * Here the factory is set before the repository, the reverse of CreateCustomFlashInjector.
     * Both are fetched during this call.
     */
    private void injectErtlLightSettings(ErtlLightSettingsFragment ertllightsettingsfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(ertllightsettingsfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.di2.ErtlLightSettingsFragmentMembersInjector.injectViewModelFactory(ertllightsettingsfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
      app.di2.ErtlLightSettingsFragmentMembersInjector.injectErtlRepository(ertllightsettingsfragment, (app.device3.ErtlRepository)AppComponentImpl.settingsProviderOf(appComponent).get());
    }
    private ErtlLightSettingsFragmentInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, ErtlLightSettingsFragment ertllightsettingsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for DateTimeOverlaySettingFragment injectors, holding both graphs.
   */
  private static final class DateTimeOverlaySettingFactory implements DateTimeOverlaySettingFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createDateTimeOverlaySetting((DateTimeOverlaySettingFragment) obj);
    }

    public DateTimeOverlaySettingFragmentSubcomponent createDateTimeOverlaySetting(DateTimeOverlaySettingFragment datetimeoverlaysettingfragment)
    {
      Preconditions.checkNonNullRef(datetimeoverlaysettingfragment);
      // A new DateTimeOverlaySettingInjector per fragment instance.
      return new DateTimeOverlaySettingInjector(appComponent, mainComponent, datetimeoverlaysettingfragment);
    }

    private DateTimeOverlaySettingFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects DateTimeOverlaySettingFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class DateTimeOverlaySettingInjector implements DateTimeOverlaySettingFragmentSubcomponent
  {
        private final DateTimeOverlaySettingInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((DateTimeOverlaySettingFragment)obj);
    }

    public void injectFragment(DateTimeOverlaySettingFragment datetimeoverlaysettingfragment)
    {
      injectDateTimeOverlaySetting(datetimeoverlaysettingfragment);
    }

    /**
     * The factory goes through DateTimeOverlaySettingFragmentMembersInjector after the dispatcher
     * is set.
     */
    private void injectDateTimeOverlaySetting(DateTimeOverlaySettingFragment datetimeoverlaysettingfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(datetimeoverlaysettingfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.di2.DateTimeOverlaySettingFragmentMembersInjector.injectViewModelFactory(datetimeoverlaysettingfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private DateTimeOverlaySettingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, DateTimeOverlaySettingFragment datetimeoverlaysettingfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for SpeedOverlaySettingFragment injectors, holding both graphs.
   */
  private static final class SpeedOverlaySettingFactory implements SpeedOverlaySettingFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createSpeedOverlaySetting((SpeedOverlaySettingFragment) obj);
    }

    public SpeedOverlaySettingFragmentSubcomponent createSpeedOverlaySetting(SpeedOverlaySettingFragment speedoverlaysettingfragment)
    {
      Preconditions.checkNonNullRef(speedoverlaysettingfragment);
      // A new SpeedOverlaySettingInjector per fragment instance.
      return new SpeedOverlaySettingInjector(appComponent, mainComponent, speedoverlaysettingfragment);
    }

    private SpeedOverlaySettingFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects SpeedOverlaySettingFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class SpeedOverlaySettingInjector implements SpeedOverlaySettingFragmentSubcomponent
  {
    @Override
    public void inject(Object obj)
    {
      injectFragment((SpeedOverlaySettingFragment)obj);
    }

    public void injectFragment(SpeedOverlaySettingFragment speedoverlaysettingfragment)
    {
      injectSpeedOverlaySetting(speedoverlaysettingfragment);
    }
        private final SpeedOverlaySettingInjector self = this;

    /**
     * The factory goes through SpeedOverlaySettingFragmentMembersInjector after the dispatcher is
     * set.
     */
    private void injectSpeedOverlaySetting(SpeedOverlaySettingFragment speedoverlaysettingfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(speedoverlaysettingfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.di2.SpeedOverlaySettingFragmentMembersInjector.injectViewModelFactory(speedoverlaysettingfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }

    private SpeedOverlaySettingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, SpeedOverlaySettingFragment speedoverlaysettingfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for GpsOverlaySettingFragment injectors, holding both graphs.
   */
  private static final class GpsOverlaySettingFactory implements GpsOverlaySettingFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createGpsOverlaySetting((GpsOverlaySettingFragment) obj);
    }

    public GpsOverlaySettingFragmentSubcomponent createGpsOverlaySetting(GpsOverlaySettingFragment gpsoverlaysettingfragment)
    {
      Preconditions.checkNonNullRef(gpsoverlaysettingfragment);
      // A new GpsOverlaySettingInjector per fragment instance. It shares its simple name with
      // app.menu.di.GpsOverlaySettingInjector, which the inject step calls by full name.
      return new GpsOverlaySettingInjector(appComponent, mainComponent, gpsoverlaysettingfragment);
    }

    private GpsOverlaySettingFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects GpsOverlaySettingFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class GpsOverlaySettingInjector implements GpsOverlaySettingFragmentSubcomponent
  {
        private final GpsOverlaySettingInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((GpsOverlaySettingFragment)obj);
    }

    public void injectFragment(GpsOverlaySettingFragment gpsoverlaysettingfragment)
    {
      injectGpsOverlaySetting(gpsoverlaysettingfragment);
    }

    /**
     * The fully qualified call reaches the app.menu.di class, not this nested one.
     */
    private void injectGpsOverlaySetting(GpsOverlaySettingFragment gpsoverlaysettingfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(gpsoverlaysettingfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.menu.di.GpsOverlaySettingInjector.injectViewModelFactory(gpsoverlaysettingfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private GpsOverlaySettingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, GpsOverlaySettingFragment gpsoverlaysettingfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for DataOverlaySettingsFragment injectors, holding both graphs.
   */
  private static final class DataOverlaySettingsFactory implements DataOverlaySettingsFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createDataOverlaySettings((DataOverlaySettingsFragment) obj);
    }

    public DataOverlaySettingsFragmentSubcomponent createDataOverlaySettings(DataOverlaySettingsFragment dataoverlaysettingsfragment)
    {
      Preconditions.checkNonNullRef(dataoverlaysettingsfragment);
      // A new DataOverlaySettingsInjector per fragment instance.
      return new DataOverlaySettingsInjector(appComponent, mainComponent, dataoverlaysettingsfragment);
    }

    private DataOverlaySettingsFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects DataOverlaySettingsFragment with the dispatcher and a DeviceManager2, but no
   * ViewModelFactory.
   */
  private static final class DataOverlaySettingsInjector implements DataOverlaySettingsFragmentSubcomponent
  {
        private final DataOverlaySettingsInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((DataOverlaySettingsFragment)obj);
    }

    public void injectFragment(DataOverlaySettingsFragment dataoverlaysettingsfragment)
    {
      injectDataOverlaySettings(dataoverlaysettingsfragment);
    }

    /**
     * The DeviceManager2 is the get() of the parent's alertManagerProvider, cast to
     * devicemanager.DeviceManager2.
     */
    private void injectDataOverlaySettings(DataOverlaySettingsFragment dataoverlaysettingsfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(dataoverlaysettingsfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.di2.DataOverlaySettingsFragmentMembersInjector.injectDeviceManager(dataoverlaysettingsfragment, (devicemanager.DeviceManager2)AppComponentImpl.alertManagerProviderOf(appComponent).get());
    }
    private DataOverlaySettingsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, DataOverlaySettingsFragment dataoverlaysettingsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for VideoLengthSettingFragment injectors, holding both graphs.
   */
  private static final class VideoLengthSettingFactory implements VideoLengthSettingFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createVideoLengthSetting((VideoLengthSettingFragment) obj);
    }

    public VideoLengthSettingFragmentSubcomponent createVideoLengthSetting(VideoLengthSettingFragment videolengthsettingfragment)
    {
      Preconditions.checkNonNullRef(videolengthsettingfragment);
      // A new VideoLengthSettingInjector per fragment instance. The inject step calls
      // app.menu.di.VideoLengthSettingInjector by full name.
      return new VideoLengthSettingInjector(appComponent, mainComponent, videolengthsettingfragment);
    }

    private VideoLengthSettingFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects VideoLengthSettingFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class VideoLengthSettingInjector implements VideoLengthSettingFragmentSubcomponent
  {
      private final VideoLengthSettingInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((VideoLengthSettingFragment)obj);
    }

    public void injectFragment(VideoLengthSettingFragment videolengthsettingfragment)
    {
      injectVideoLengthSetting(videolengthsettingfragment);
    }

    /**
     * The fully qualified call reaches the app.menu.di class of the same simple name.
     */
    private void injectVideoLengthSetting(VideoLengthSettingFragment videolengthsettingfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(videolengthsettingfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.menu.di.VideoLengthSettingInjector.injectViewModelFactory(videolengthsettingfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private VideoLengthSettingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, VideoLengthSettingFragment videolengthsettingfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for DeveloperOptionsFragment injectors, holding both graphs.
   */
  private static final class DeveloperOptionsFactory implements DeveloperOptionsFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createDeveloperOptions((DeveloperOptionsFragment) obj);
    }

    public DeveloperOptionsFragmentSubcomponent createDeveloperOptions(DeveloperOptionsFragment developeroptionsfragment)
    {
      Preconditions.checkNonNullRef(developeroptionsfragment);
      // A new DeveloperOptionsInjector per fragment instance.
      return new DeveloperOptionsInjector(appComponent, mainComponent, developeroptionsfragment);
    }

    private DeveloperOptionsFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }
  /**
   * Injects DeveloperOptionsFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class DeveloperOptionsInjector implements DeveloperOptionsFragmentSubcomponent
  {
        private final DeveloperOptionsInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((DeveloperOptionsFragment)obj);
    }

    public void injectFragment(DeveloperOptionsFragment developeroptionsfragment)
    {
      injectDeveloperOptions(developeroptionsfragment);
    }

    /**
     * The factory's map includes DeveloperSettingViewModel, backed by the wrapped store provider.
     */
    private void injectDeveloperOptions(DeveloperOptionsFragment developeroptionsfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(developeroptionsfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.di2.DeveloperOptionsFragmentMembersInjector.injectViewModelFactory(developeroptionsfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private DeveloperOptionsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, DeveloperOptionsFragment developeroptionsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for UpdateDeviceFragment injectors, holding both graphs.
   */
  private static final class UpdateDeviceFactory implements UpdateDeviceFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createUpdateDevice((UpdateDeviceFragment) obj);
    }

    public UpdateDeviceFragmentSubcomponent createUpdateDevice(UpdateDeviceFragment updatedevicefragment)
    {
      Preconditions.checkNonNullRef(updatedevicefragment);
      // A new UpdateDeviceInjector per fragment instance.
      return new UpdateDeviceInjector(appComponent, mainComponent, updatedevicefragment);
    }

    private UpdateDeviceFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects UpdateDeviceFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class UpdateDeviceInjector implements UpdateDeviceFragmentSubcomponent
  {
    @Override
    public void inject(Object obj)
    {
      injectFragment((UpdateDeviceFragment)obj);
    }

    public void injectFragment(UpdateDeviceFragment updatedevicefragment)
    {
      injectUpdateDevice(updatedevicefragment);
    }
    private final UpdateDeviceInjector self = this;

    /**
     * The factory goes through UpdateDeviceFragmentMembersInjector after the dispatcher is set.
     */
    private void injectUpdateDevice(UpdateDeviceFragment updatedevicefragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(updatedevicefragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.di2.UpdateDeviceFragmentMembersInjector.injectViewModelFactory(updatedevicefragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private UpdateDeviceInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, UpdateDeviceFragment updatedevicefragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class CopyrightFactory implements CopyrightFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createCopyright((CopyrightFragment) obj);
    }

    public CopyrightFragmentSubcomponent createCopyright(CopyrightFragment copyrightfragment)
    {
      Preconditions.checkNonNullRef(copyrightfragment);
      return new CopyrightInjector(appComponent, mainComponent, copyrightfragment);
    }

    private CopyrightFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class CopyrightInjector implements CopyrightFragmentSubcomponent
  {
    @Override
    public void inject(Object obj)
    {
      injectFragment((CopyrightFragment)obj);
    }

    public void injectFragment(CopyrightFragment copyrightfragment)
    {
      injectCopyright(copyrightfragment);
    }
        private final CopyrightInjector self = this;

    /**
     * The single step builds a new dispatcher from the activity graph.
     */
    private void injectCopyright(CopyrightFragment copyrightfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(copyrightfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
    }
    private CopyrightInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, CopyrightFragment copyrightfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for SoftwareUpdatesFragment injectors, holding both graphs.
   */
  private static final class SoftwareUpdatesFactory implements SoftwareUpdatesFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createSoftwareUpdates((SoftwareUpdatesFragment) obj);
    }

    public SoftwareUpdatesFragmentSubcomponent createSoftwareUpdates(SoftwareUpdatesFragment softwareupdatesfragment)
    {
      Preconditions.checkNonNullRef(softwareupdatesfragment);
      // A new SoftwareUpdatesInjector per fragment instance.
      return new SoftwareUpdatesInjector(appComponent, mainComponent, softwareupdatesfragment);
    }

    private SoftwareUpdatesFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects SoftwareUpdatesFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class SoftwareUpdatesInjector implements SoftwareUpdatesFragmentSubcomponent
  {
        private final SoftwareUpdatesInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((SoftwareUpdatesFragment)obj);
    }

    public void injectFragment(SoftwareUpdatesFragment softwareupdatesfragment)
    {
      injectSoftwareUpdates(softwareupdatesfragment);
    }

    /**
     * The factory's map includes SoftwareUpdatesViewModel, built from the dependency, system state
     * and settings providers.
     */
    private void injectSoftwareUpdates(SoftwareUpdatesFragment softwareupdatesfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(softwareupdatesfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.di2.SoftwareUpdatesFragmentMembersInjector.injectViewModelFactory(softwareupdatesfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private SoftwareUpdatesInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, SoftwareUpdatesFragment softwareupdatesfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for RecordingModeSettingFragment injectors, holding both graphs.
   */
  private static final class RecordingModeSettingFactory implements RecordingModeSettingFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createRecordingModeSetting((RecordingModeSettingFragment) obj);
    }

    public RecordingModeSettingFragmentSubcomponent createRecordingModeSetting(RecordingModeSettingFragment recordingmodesettingfragment)
    {
      Preconditions.checkNonNullRef(recordingmodesettingfragment);
      // A new RecordingModeSettingInjector per fragment instance.
      return new RecordingModeSettingInjector(appComponent, mainComponent, recordingmodesettingfragment);
    }

    private RecordingModeSettingFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects RecordingModeSettingFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class RecordingModeSettingInjector implements RecordingModeSettingFragmentSubcomponent
  {
        private final RecordingModeSettingInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((RecordingModeSettingFragment)obj);
    }

    public void injectFragment(RecordingModeSettingFragment recordingmodesettingfragment)
    {
      injectRecordingModeSetting(recordingmodesettingfragment);
    }

    /**
     * The factory goes through RecordingModeSettingFragmentMembersInjector after the dispatcher is
     * set.
     */
    private void injectRecordingModeSetting(RecordingModeSettingFragment recordingmodesettingfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(recordingmodesettingfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.di2.RecordingModeSettingFragmentMembersInjector.injectViewModelFactory(recordingmodesettingfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private RecordingModeSettingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, RecordingModeSettingFragment recordingmodesettingfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for IncidentDetectionSettingFragment injectors, holding both graphs.
   */
  private static final class IncidentDetectionSettingFactory implements IncidentDetectionSettingFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createIncidentDetectionSetting((IncidentDetectionSettingFragment) obj);
    }

    public IncidentDetectionSettingFragmentSubcomponent createIncidentDetectionSetting(IncidentDetectionSettingFragment incidentdetectionsettingfragment)
    {
      Preconditions.checkNonNullRef(incidentdetectionsettingfragment);
      // A new IncidentDetectionSettingInjector per fragment instance. The inject step calls the
      // app.menu.di class of the same simple name.
      return new IncidentDetectionSettingInjector(appComponent, mainComponent, incidentdetectionsettingfragment);
    }

    private IncidentDetectionSettingFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects IncidentDetectionSettingFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class IncidentDetectionSettingInjector implements IncidentDetectionSettingFragmentSubcomponent
  {
        private final IncidentDetectionSettingInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((IncidentDetectionSettingFragment)obj);
    }

    public void injectFragment(IncidentDetectionSettingFragment incidentdetectionsettingfragment)
    {
      injectIncidentDetectionSetting(incidentdetectionsettingfragment);
    }

    /**
     * The fully qualified call reaches app.menu.di.IncidentDetectionSettingInjector, not this
     * nested class.
     */
    private void injectIncidentDetectionSetting(IncidentDetectionSettingFragment incidentdetectionsettingfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(incidentdetectionsettingfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.menu.di.IncidentDetectionSettingInjector.injectViewModelFactory(incidentdetectionsettingfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private IncidentDetectionSettingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, IncidentDetectionSettingFragment incidentdetectionsettingfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for VideoQualityFragment injectors, producing VideoQualitySettingInjector instances.
   */
  private static final class VideoQualitySettingFactory implements VideoQualityFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createVideoQuality((VideoQualityFragment) obj);
    }

    public VideoQualityFragmentSubcomponent createVideoQuality(VideoQualityFragment videoqualityfragment)
    {
      Preconditions.checkNonNullRef(videoqualityfragment);
      // A new VideoQualitySettingInjector per fragment instance.
      return new VideoQualitySettingInjector(appComponent, mainComponent, videoqualityfragment);
    }

    private VideoQualitySettingFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects VideoQualityFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class VideoQualitySettingInjector implements VideoQualityFragmentSubcomponent
  {
    @Override
    public void inject(Object obj)
    {
      injectFragment((VideoQualityFragment)obj);
    }

    public void injectFragment(VideoQualityFragment videoqualityfragment)
    {
      injectVideoQuality(videoqualityfragment);
    }
        private final VideoQualitySettingInjector self = this;

    /**
     * The fully qualified call reaches app.menu.di.VideoQualitySettingInjector, which shares this
     * class's simple name.
     */
    private void injectVideoQuality(VideoQualityFragment videoqualityfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(videoqualityfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.menu.di.VideoQualitySettingInjector.injectViewModelFactory(videoqualityfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private VideoQualitySettingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, VideoQualityFragment videoqualityfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for MenuFragment injectors. It keeps only the activity graph and does no cast at
   * create time.
   */
  private static final class MenuFactory implements MenuFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      // The object is checked but not cast here. The cast to MenuFragment happens later in
      // MenuInjector.inject, so a wrong type fails only at injection.
      Preconditions.checkNonNullRef(obj);
      return new MenuInjector(mainComponent);
    }

    private MenuFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      mainComponent = mainactivitycomponent;
    }

    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects MenuFragment with the dispatcher only. It holds no application graph reference.
   */
  private static final class MenuInjector implements MenuFragmentSubcomponent
  {
    @Override
    public void inject(Object obj)
    {
      // Casting an object of any other class throws ClassCastException here.
      MenuFragment fragment = (MenuFragment) obj;
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponent.mainDispatcherOf(mainComponent));
    }

    private MenuInjector(MainActivityComponent mainactivitycomponent)
    {
      mainComponent = mainactivitycomponent;
    }

    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for HelpFragment injectors, keeping only the activity graph. As with MenuFactory, the
   * cast happens in inject.
   */
  private static final class HelpFactory implements HelpFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      Preconditions.checkNonNullRef(obj);
      return new HelpInjector(mainComponent);
    }

    private HelpFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      mainComponent = mainactivitycomponent;
    }

    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects HelpFragment with the dispatcher and a ViewModelFactory.
   */
  private static final class HelpInjector implements HelpFragmentSubcomponent
  {
    @Override
    public void inject(Object obj)
    {
      HelpFragment fragment = (HelpFragment) obj;
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      // Assigns the fragment's viewModelProvider field directly instead of calling a
      // members-injector class, so the field must stay accessible from this package.
      fragment.viewModelProvider = MainActivityComponent.viewModelFactoryOf(mainComponent);
    }

    private HelpInjector(MainActivityComponent mainactivitycomponent)
    {
      mainComponent = mainactivitycomponent;
    }

    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for DevicesFragment injectors, keeping only the activity graph.
   */
  private static final class DevicesFactory implements DevicesFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      Preconditions.checkNonNullRef(obj);
      return new DevicesInjector(mainComponent);
    }

    private DevicesFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      mainComponent = mainactivitycomponent;
    }

    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects DevicesFragment with the dispatcher and a ViewModelFactory.
   */
  private static final class DevicesInjector implements DevicesFragmentSubcomponent
  {
    @Override
    public void inject(Object obj)
    {
      DevicesFragment fragment = (DevicesFragment) obj;
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      // Writes the viewModelFactory field directly, so that field must stay visible to this class.
      fragment.viewModelFactory = MainActivityComponent.viewModelFactoryOf(mainComponent);
    }

    private DevicesInjector(MainActivityComponent mainactivitycomponent)
    {
      mainComponent = mainactivitycomponent;
    }

    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for SettingsFragment injectors, keeping only the activity graph.
   */
  private static final class SettingsFactory implements SettingsFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      Preconditions.checkNonNullRef(obj);
      return new SettingsInjector(mainComponent);
    }

    private SettingsFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      mainComponent = mainactivitycomponent;
    }

    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects SettingsFragment with the dispatcher and a ViewModelFactory.
   */
  private static final class SettingsInjector implements SettingsFragmentSubcomponent
  {
    @Override
    public void inject(Object obj)
    {
      SettingsFragment fragment = (SettingsFragment) obj;
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      // Writes the viewModelFactory field directly, as DevicesInjector does.
      fragment.viewModelFactory = MainActivityComponent.viewModelFactoryOf(mainComponent);
    }

    private SettingsInjector(MainActivityComponent mainactivitycomponent)
    {
      mainComponent = mainactivitycomponent;
    }

    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for StorageSettingsFragment injectors, holding both graphs.
   */
  private static final class StorageSettingsFactory implements StorageSettingsFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createStorageSettings((StorageSettingsFragment) obj);
    }

    public StorageSettingsFragmentSubcomponent createStorageSettings(StorageSettingsFragment storagesettingsfragment)
    {
      Preconditions.checkNonNullRef(storagesettingsfragment);
      // A new StorageSettingsInjector per fragment instance.
      return new StorageSettingsInjector(appComponent, mainComponent, storagesettingsfragment);
    }

    private StorageSettingsFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects StorageSettingsFragment with the dispatcher only.
   */
  private static final class StorageSettingsInjector implements StorageSettingsFragmentSubcomponent
  {
        private final StorageSettingsInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((StorageSettingsFragment)obj);
    }

    public void injectFragment(StorageSettingsFragment storagesettingsfragment)
    {
      injectStorageSettings(storagesettingsfragment);
    }

    /**
     * The single step builds a new dispatcher from the activity graph.
     */
    private void injectStorageSettings(StorageSettingsFragment storagesettingsfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(storagesettingsfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
    }
    private StorageSettingsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, StorageSettingsFragment storagesettingsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for CameraSettingsFragment injectors, holding both graphs.
   */
  private static final class CameraSettingsFactory implements CameraSettingsFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createCameraSettings((CameraSettingsFragment) obj);
    }

    public CameraSettingsFragmentSubcomponent createCameraSettings(CameraSettingsFragment camerasettingsfragment)
    {
      Preconditions.checkNonNullRef(camerasettingsfragment);
      // A new CameraSettingsInjector per fragment instance.
      return new CameraSettingsInjector(appComponent, mainComponent, camerasettingsfragment);
    }

    private CameraSettingsFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects CameraSettingsFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class CameraSettingsInjector implements CameraSettingsFragmentSubcomponent
  {
        private final CameraSettingsInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((CameraSettingsFragment)obj);
    }

    public void injectFragment(CameraSettingsFragment camerasettingsfragment)
    {
      injectCameraSettings(camerasettingsfragment);
    }

    /**
     * The factory goes through CameraSettingsFragmentMembersInjector after the dispatcher is set.
     */
    private void injectCameraSettings(CameraSettingsFragment camerasettingsfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(camerasettingsfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.di2.CameraSettingsFragmentMembersInjector.injectViewModelFactory(camerasettingsfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private CameraSettingsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, CameraSettingsFragment camerasettingsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for DeviceSettingsFragment injectors, holding both graphs.
   */
  private static final class DeviceSettingsFactory implements DeviceSettingsFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createDeviceSettings((DeviceSettingsFragment) obj);
    }

    public DeviceSettingsFragmentSubcomponent createDeviceSettings(DeviceSettingsFragment devicesettingsfragment)
    {
      Preconditions.checkNonNullRef(devicesettingsfragment);
      // A new DeviceSettingsInjector per fragment instance.
      return new DeviceSettingsInjector(appComponent, mainComponent, devicesettingsfragment);
    }

    private DeviceSettingsFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects DeviceSettingsFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class DeviceSettingsInjector implements DeviceSettingsFragmentSubcomponent
  {
        private final DeviceSettingsInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((DeviceSettingsFragment)obj);
    }

    public void injectFragment(DeviceSettingsFragment devicesettingsfragment)
    {
      injectDeviceSettings(devicesettingsfragment);
    }

    /**
     * The factory's map includes DeviceSettingsViewModel, built from five application providers.
     */
    private void injectDeviceSettings(DeviceSettingsFragment devicesettingsfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(devicesettingsfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.di2.DeviceSettingsFragmentMembersInjector.injectViewModelFactory(devicesettingsfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private DeviceSettingsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, DeviceSettingsFragment devicesettingsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for MediaViewFragment injectors, holding both graphs.
   */
  private static final class MediaViewFactory implements MediaViewFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createMediaView((MediaViewFragment) obj);
    }

    public MediaViewFragmentSubcomponent createMediaView(MediaViewFragment mediaviewfragment)
    {
      Preconditions.checkNonNullRef(mediaviewfragment);
      // A new MediaViewInjector per fragment instance.
      return new MediaViewInjector(appComponent, mainComponent, mediaviewfragment);
    }

    private MediaViewFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects MediaViewFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class MediaViewInjector implements MediaViewFragmentSubcomponent
  {
        private final MediaViewInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((MediaViewFragment)obj);
    }

    public void injectFragment(MediaViewFragment mediaviewfragment)
    {
      injectMediaView(mediaviewfragment);
    }

    /**
     * The factory goes through app.media.di.MediaItemInjector, the same call
     * GalleryContainerInjector uses.
     */
    private void injectMediaView(MediaViewFragment mediaviewfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(mediaviewfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.media.di.MediaItemInjector.injectDependency(mediaviewfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private MediaViewInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, MediaViewFragment mediaviewfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for MediaDownloadFragment injectors, holding both graphs.
   */
  private static final class MediaDownloadFactory implements MediaDownloadFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createMediaDownload((MediaDownloadFragment) obj);
    }

    public MediaDownloadFragmentSubcomponent createMediaDownload(MediaDownloadFragment mediadownloadfragment)
    {
      Preconditions.checkNonNullRef(mediadownloadfragment);
      // A new MediaDownloadInjector per fragment instance.
      return new MediaDownloadInjector(appComponent, mainComponent, mediadownloadfragment);
    }

    private MediaDownloadFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects MediaDownloadFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class MediaDownloadInjector implements MediaDownloadFragmentSubcomponent
  {
        private final MediaDownloadInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((MediaDownloadFragment)obj);
    }

    public void injectFragment(MediaDownloadFragment mediadownloadfragment)
    {
      injectMediaDownload(mediadownloadfragment);
    }

    /**
     * The factory goes through app.media.di.DownloadFragmentInjector after the dispatcher is set.
     */
    private void injectMediaDownload(MediaDownloadFragment mediadownloadfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(mediadownloadfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.media.di.DownloadFragmentInjector.injectDependency(mediadownloadfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private MediaDownloadInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, MediaDownloadFragment mediadownloadfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for EnableWifiFragment injectors, producing WifiSetupInjector instances.
   */
  private static final class WifiSetupFactory implements EnableWifiFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createEnableWifi((EnableWifiFragment) obj);
    }

    public EnableWifiFragmentSubcomponent createEnableWifi(EnableWifiFragment enablewififragment)
    {
      Preconditions.checkNonNullRef(enablewififragment);
      // A new WifiSetupInjector per fragment instance.
      return new WifiSetupInjector(appComponent, mainComponent, enablewififragment);
    }

    private WifiSetupFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects EnableWifiFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class WifiSetupInjector implements EnableWifiFragmentSubcomponent
  {
        private final WifiSetupInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((EnableWifiFragment)obj);
    }

    public void injectFragment(EnableWifiFragment enablewififragment)
    {
      injectEnableWifi(enablewififragment);
    }

    /**
     * The factory goes through app.wifi.EnableWifiFragmentInjector after the dispatcher is set.
     */
    private void injectEnableWifi(EnableWifiFragment enablewififragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(enablewififragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.wifi.EnableWifiFragmentInjector.injectViewModelFactory(enablewififragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private WifiSetupInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, EnableWifiFragment enablewififragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for WifiDependentGalleryFragment injectors, producing MediaFileListInjector instances.
   */
  private static final class MediaFileListFactory implements WifiDependentGalleryFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createMediaFileList((WifiDependentGalleryFragment) obj);
    }

    public WifiDependentGalleryFragmentSubcomponent createMediaFileList(WifiDependentGalleryFragment wifidependentgalleryfragment)
    {
      Preconditions.checkNonNullRef(wifidependentgalleryfragment);
      // A new MediaFileListInjector per fragment instance.
      return new MediaFileListInjector(appComponent, mainComponent, wifidependentgalleryfragment);
    }

    private MediaFileListFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects WifiDependentGalleryFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class MediaFileListInjector implements WifiDependentGalleryFragmentSubcomponent
  {
        private final MediaFileListInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((WifiDependentGalleryFragment)obj);
    }

    public void injectFragment(WifiDependentGalleryFragment wifidependentgalleryfragment)
    {
      injectMediaFileList(wifidependentgalleryfragment);
    }

    /**
     * The factory goes through app.media.di.MediaSettingsInjector after the dispatcher is set.
     */
    private void injectMediaFileList(WifiDependentGalleryFragment wifidependentgalleryfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(wifidependentgalleryfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.media.di.MediaSettingsInjector.injectDependency(wifidependentgalleryfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private MediaFileListInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, WifiDependentGalleryFragment wifidependentgalleryfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for GalleryFragment injectors, producing MediaFilterInjector instances.
   */
  private static final class MediaFilterFactory implements GalleryFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createMediaFilter((GalleryFragment) obj);
    }

    public GalleryFragmentSubcomponent createMediaFilter(GalleryFragment galleryfragment)
    {
      Preconditions.checkNonNullRef(galleryfragment);
      // A new MediaFilterInjector per fragment instance.
      return new MediaFilterInjector(appComponent, mainComponent, galleryfragment);
    }

    private MediaFilterFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects GalleryFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class MediaFilterInjector implements GalleryFragmentSubcomponent
  {
        private final MediaFilterInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((GalleryFragment)obj);
    }

    public void injectFragment(GalleryFragment galleryfragment)
    {
      injectMediaFilter(galleryfragment);
    }

    /**
     * The factory goes through app.media.di.MediaDetailInjector after the dispatcher is set.
     */
    private void injectMediaFilter(GalleryFragment galleryfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(galleryfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.media.di.MediaDetailInjector.injectDependency(galleryfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private MediaFilterInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, GalleryFragment galleryfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for GalleryContainerFragment injectors, holding both graphs.
   */
  private static final class GalleryContainerFactory implements GalleryContainerFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createGalleryContainer((GalleryContainerFragment) obj);
    }

    public GalleryContainerFragmentSubcomponent createGalleryContainer(GalleryContainerFragment gallerycontainerfragment)
    {
      Preconditions.checkNonNullRef(gallerycontainerfragment);
      // A new GalleryContainerInjector per fragment instance.
      return new GalleryContainerInjector(appComponent, mainComponent, gallerycontainerfragment);
    }

    private GalleryContainerFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects GalleryContainerFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class GalleryContainerInjector implements GalleryContainerFragmentSubcomponent
  {
        private final GalleryContainerInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((GalleryContainerFragment)obj);
    }

    public void injectFragment(GalleryContainerFragment gallerycontainerfragment)
    {
      injectGalleryContainer(gallerycontainerfragment);
    }

    /**
     * The dispatcher set here lets gallery children found in the 53-entry map, such as
     * GalleryFragment, be injected through this fragment.
     */
    private void injectGalleryContainer(GalleryContainerFragment gallerycontainerfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(gallerycontainerfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.media.di.MediaItemInjector.injectDependency(gallerycontainerfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private GalleryContainerInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, GalleryContainerFragment gallerycontainerfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for CameraSetupFragment injectors, holding both graphs.
   */
  private static final class CameraSetupFactory implements CameraSetupFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createCameraSetup((CameraSetupFragment) obj);
    }

    public CameraSetupFragmentSubcomponent createCameraSetup(CameraSetupFragment camerasetupfragment)
    {
      Preconditions.checkNonNullRef(camerasetupfragment);
      // A new CameraSetupInjector per fragment instance.
      return new CameraSetupInjector(appComponent, mainComponent, camerasetupfragment);
    }

    private CameraSetupFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects CameraSetupFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class CameraSetupInjector implements CameraSetupFragmentSubcomponent
  {
    @Override
    public void inject(Object obj)
    {
      injectFragment((CameraSetupFragment)obj);
    }

    public void injectFragment(CameraSetupFragment camerasetupfragment)
    {
      injectCameraSetup(camerasetupfragment);
    }
        private final CameraSetupInjector self = this;

    /**
     * The factory goes through app.wifi.WifiFragmentInjector after the dispatcher is set.
     */
    private void injectCameraSetup(CameraSetupFragment camerasetupfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(camerasetupfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.wifi.WifiFragmentInjector.injectViewModelFactory(camerasetupfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private CameraSetupInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, CameraSetupFragment camerasetupfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for RadarFragment injectors, holding both graphs.
   */
  private static final class RadarFactory implements RadarFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createRadar((RadarFragment) obj);
    }

    public RadarFragmentSubcomponent createRadar(RadarFragment radarfragment)
    {
      Preconditions.checkNonNullRef(radarfragment);
      // Trace for a RadarFragment: the dispatcher finds radarFactoryProvider under
      // RadarFragment.class, get() returns a new RadarFactory, and create wraps the fragment's
      // graphs in this new RadarInjector.
      return new RadarInjector(appComponent, mainComponent, radarfragment);
    }

    private RadarFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects RadarFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class RadarInjector implements RadarFragmentSubcomponent
  {
        private final RadarInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((RadarFragment)obj);
    }

    public void injectFragment(RadarFragment radarfragment)
    {
      injectRadar(radarfragment);
    }

    /**
     * The factory's map holds RadarViewModel, built from six application providers, so the
     * fragment can reach it through this factory.
     */
    private void injectRadar(RadarFragment radarfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(radarfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.alerts.RadarFragmentInjector.injectViewModelFactory(radarfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private RadarInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, RadarFragment radarfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for DevicesFoundFragment injectors, holding both graphs.
   */
  private static final class DevicesFoundFactory implements DevicesFoundFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createDevicesFound((DevicesFoundFragment) obj);
    }

    public DevicesFoundFragmentSubcomponent createDevicesFound(DevicesFoundFragment devicesfoundfragment)
    {
      Preconditions.checkNonNullRef(devicesfoundfragment);
      // A new DevicesFoundInjector per fragment instance.
      return new DevicesFoundInjector(appComponent, mainComponent, devicesfoundfragment);
    }

    private DevicesFoundFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects DevicesFoundFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class DevicesFoundInjector implements DevicesFoundFragmentSubcomponent
  {
    @Override
    public void inject(Object obj)
    {
      injectFragment((DevicesFoundFragment)obj);
    }

    public void injectFragment(DevicesFoundFragment devicesfoundfragment)
    {
      injectDevicesFound(devicesfoundfragment);
    }
        private final DevicesFoundInjector self = this;

    /**
     * The factory goes through app.pairing.injection.DevicesFoundFragmentInjector after the
     * dispatcher is set.
     */
    private void injectDevicesFound(DevicesFoundFragment devicesfoundfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(devicesfoundfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.pairing.injection.DevicesFoundFragmentInjector.injectViewModelFactory(devicesfoundfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private DevicesFoundInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, DevicesFoundFragment devicesfoundfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for PairingFragment injectors, holding both graphs.
   */
  private static final class PairingFactory implements PairingFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createPairing((PairingFragment) obj);
    }

    public PairingFragmentSubcomponent createPairing(PairingFragment pairingfragment)
    {
      Preconditions.checkNonNullRef(pairingfragment);
      // A new PairingInjector per fragment instance.
      return new PairingInjector(appComponent, mainComponent, pairingfragment);
    }

    private PairingFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects PairingFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class PairingInjector implements PairingFragmentSubcomponent
  {
        private final PairingInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((PairingFragment)obj);
    }

    public void injectFragment(PairingFragment pairingfragment)
    {
      injectPairing(pairingfragment);
    }

    /**
     * The factory's map includes PairingViewModel, built from the dependency and audio alerts
     * providers.
     */
    private void injectPairing(PairingFragment pairingfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(pairingfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.pairing.injection.PairingFragmentInjector.injectViewModelFactory(pairingfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private PairingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, PairingFragment pairingfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for UserWarningsFragment injectors, holding both graphs.
   */
  private static final class UserWarningsFactory implements UserWarningsFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createUserWarnings((UserWarningsFragment) obj);
    }

    public UserWarningsFragmentSubcomponent createUserWarnings(UserWarningsFragment userwarningsfragment)
    {
      Preconditions.checkNonNullRef(userwarningsfragment);
      // A new UserWarningsInjector per fragment instance.
      return new UserWarningsInjector(appComponent, mainComponent, userwarningsfragment);
    }

    private UserWarningsFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects UserWarningsFragment with the dispatcher and a SettingsEditor, but no
   * ViewModelFactory.
   */
  private static final class UserWarningsInjector implements UserWarningsFragmentSubcomponent
  {
        private final UserWarningsInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((UserWarningsFragment)obj);
    }

    public void injectFragment(UserWarningsFragment userwarningsfragment)
    {
      injectUserWarnings(userwarningsfragment);
    }

    /**
     * The SettingsEditor is the get() of the parent's networkClientProvider, cast to
     * app.device.SettingsEditor.
     */
    private void injectUserWarnings(UserWarningsFragment userwarningsfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(userwarningsfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.di.UserWarningsInjector.injectUserSettings(userwarningsfragment, (app.device.SettingsEditor)AppComponentImpl.networkClientProviderOf(appComponent).get());
    }
    private UserWarningsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, UserWarningsFragment userwarningsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for EnableLocationFragment injectors, holding both graphs.
   */
  private static final class EnableLocationFactory implements EnableLocationFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createEnableLocation((EnableLocationFragment) obj);
    }

    public EnableLocationFragmentSubcomponent createEnableLocation(EnableLocationFragment enablelocationfragment)
    {
      Preconditions.checkNonNullRef(enablelocationfragment);
      // A new EnableLocationInjector per fragment instance.
      return new EnableLocationInjector(appComponent, mainComponent, enablelocationfragment);
    }

    private EnableLocationFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects EnableLocationFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class EnableLocationInjector implements EnableLocationFragmentSubcomponent
  {
    @Override
    public void inject(Object obj)
    {
      injectFragment((EnableLocationFragment)obj);
    }

    public void injectFragment(EnableLocationFragment enablelocationfragment)
    {
      injectEnableLocation(enablelocationfragment);
    }
        private final EnableLocationInjector self = this;

    /**
     * The factory goes through app.welcome.inject.EnableLocationFragmentInjector.injectFactory
     * after the dispatcher is set.
     */
    private void injectEnableLocation(EnableLocationFragment enablelocationfragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(enablelocationfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.welcome.inject.EnableLocationFragmentInjector.injectFactory(enablelocationfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private EnableLocationInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, EnableLocationFragment enablelocationfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for WelcomeFragment injectors, holding both graphs.
   */
  private static final class WelcomeFactory implements WelcomeFragmentSubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      return createWelcome((WelcomeFragment) obj);
    }

    public WelcomeFragmentSubcomponent createWelcome(WelcomeFragment welcomefragment)
    {
      Preconditions.checkNonNullRef(welcomefragment);
      // A new WelcomeInjector per fragment instance.
      return new WelcomeInjector(appComponent, mainComponent, welcomefragment);
    }

    private WelcomeFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Injects WelcomeFragment with the dispatcher and the ViewModelFactory.
   */
  private static final class WelcomeInjector implements WelcomeFragmentSubcomponent
  {
        private final WelcomeInjector self = this;

    @Override
    public void inject(Object obj)
    {
      injectFragment((WelcomeFragment)obj);
    }

    public void injectFragment(WelcomeFragment welcomefragment)
    {
      injectWelcome(welcomefragment);
    }

    /**
     * The factory's map includes WelcomeViewModel, built from the system state provider alone.
     */
    private void injectWelcome(WelcomeFragment welcomefragment)
    {
      DaggerFragment_MembersInjector.injectAndroidInjector(welcomefragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.welcome.inject.WelcomeFragmentInjector.injectFactory(welcomefragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private WelcomeInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, WelcomeFragment welcomefragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Factory for activity graphs. It holds only the application graph, and each create call builds
   * a whole new MainActivityComponent, running initMainProviders again.
   */
  private static final class MainActivityFactory implements MainActivitySubcomponent.Factory
  {

    @Override
    public AndroidInjector create(Object obj)
    {
      // Casts to MainActivity. The application dispatcher routes only MainActivity instances here.
      return createMainActivity((MainActivity) obj);
    }

    public MainActivitySubcomponent createMainActivity(MainActivity mainactivity)
    {
      // The activity passes through Preconditions.checkNonNullRef before its graph is built.
      Preconditions.checkNonNullRef(mainactivity);
      return new MainActivityComponent(appComponent, mainactivity);
    }

    private MainActivityFactory(AppComponentImpl appComponentImpl)
    {
      appComponent = appComponentImpl;
    }

    private final AppComponentImpl appComponent;
  }

  /**
   * Same behaviour as factory(): it returns a new stateless ComponentFactory, and graphs built
   * through either entry are independent of each other.
   */
  public static ApplicationComponent.Factory componentFactory()
  {
    return new ComponentFactory();
  }


}
