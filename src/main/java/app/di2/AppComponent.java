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
import com.garmin.android.apps.variamobile.presentation.menu.MenuViewModel;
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

/**
 * Holds the object graph for the app. The one way in from outside is componentFactory, which
 * returns a factory that builds the application-level graph; per-activity and per-fragment graphs
 * are built from it on demand.
 */
public abstract class AppComponent
{
  /**
   * Builds the application-level graph from the given context. A new call builds a separate graph
   * with its own providers, so the app should call create once and keep the result.
   */
  private static final class ComponentFactory implements ApplicationComponent.Factory
  {
    ComponentFactory()
    {
    }

    @Override
    public ApplicationComponent create(Context context)
    {
      // The context is handed to ef.e_2.a before the graph is built, and the same context is then
      // captured for the graph's lifetime.
      ef.e_2.a(context);
      return new AppComponentImpl(context);
    }
  }

  /**
   * Application-level graph. Every provider field is assigned once, in initProviders, during
   * construction. The static accessors let the nested activity, service and fragment graphs reach
   * these providers without the fields being widened.
   */
  private static final class AppComponentImpl implements ApplicationComponent
  {
        /**
         * A reference to this instance that the anonymous providers below pass on to the
         * per-activity and per-service factories.
         */
        private final AppComponentImpl selfComponent = this;

    static AppComponentImpl selfComponentOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.selfComponent;
    }

    /**
     * Returns the raw context passed to the constructor, not the value held by
     * applicationContextProvider. Callers that build objects directly, such as TooltipPreferences
     * and the share-location provider, use this.
     */
    static Context appContextOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.appContext;
    }

    static ff.a_2 applicationContextProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.applicationContextProvider;
    }

    static ff.a_2 deviceManagerProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.deviceManagerProvider;
    }

    static ff.a_2 sharedPreferencesProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.sharedPreferencesProvider;
    }

    static ff.a_2 alertManagerProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.alertManagerProvider;
    }

    static ff.a_2 locationProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.locationProvider;
    }

    static ff.a_2 settingsProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.settingsProvider;
    }

    static ff.a_2 networkClientProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.networkClientProvider;
    }

    static ff.a_2 analyticsProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.analyticsProvider;
    }

    static ff.a_2 bleRepositoryProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.bleRepositoryProvider;
    }

    static ff.a_2 sensorProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.sensorProvider;
    }

    static ff.a_2 mainActivityFactoryProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.mainActivityFactoryProvider;
    }

    static ff.a_2 logProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.logProvider;
    }

    static ff.a_2 storageProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.storageProvider;
    }

    static ff.a_2 shareLocationServiceFactoryProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.shareLocationServiceFactoryProvider;
    }

    static ff.a_2 cameraSettingsProviderOf(AppComponentImpl appComponentImpl)
    {
      return appComponentImpl.cameraSettingsProvider;
    }

    /**
     * Only this constructor and initProviders assign the provider fields below. They stay null
     * until initProviders reaches their line.
     */
    private ff.a_2 mainActivityFactoryProvider;

    private ff.a_2 shareLocationServiceFactoryProvider;

    private ff.a_2 networkClientProvider;

    private ff.a_2 preferenceFactoryProvider;

    private ff.a_2 contextStoreProvider;

    private ff.a_2 applicationContextProvider;

    private ff.a_2 systemStateProvider;

    private ff.a_2 radarStateProvider;

    private ff.a_2 radarEventsProvider;

    private ff.a_2 clockProvider;

    private ff.a_2 ioProvider;

    private ff.a_2 bleRepositoryProvider;

    private ff.a_2 bleRepositoryFactoryProvider;

    private ff.a_2 sharedPreferencesProvider;

    private ff.a_2 serviceCacheProvider;

    private ff.a_2 storeFactoryProvider;

    private ff.a_2 sessionProviderFactoryProvider;

    private ff.a_2 gatewayProvider;

    private ff.a_2 gatewayDataProvider;

    private ff.a_2 dataProvider;

    private ff.a_2 storageServiceProvider;

    private ff.a_2 storageFactoryProvider;

    private ff.a_2 serviceProvider;

    private ff.a_2 controllerFactoryProvider;

    private ff.a_2 alertSourceProvider;

    private ff.a_2 alertSourceCacheProvider;

    private ff.a_2 alertSourceFactoryProvider;

    private ff.a_2 locationProvider;

    private ff.a_2 locationFactoryProvider;

    private ff.a_2 scanProvider;

    private ff.a_2 scanControllerProvider;

    private ff.a_2 connectorProvider;

    private ff.a_2 controllerProvider;

    private ff.a_2 gpsSource;

    private ff.a_2 gpsSourceProvider;

    private ff.a_2 discoveryProvider;

    private ff.a_2 cacheFactory;

    private ff.a_2 repositoryProvider;

    private ff.a_2 repositoryFactoryProvider;

    private ff.a_2 sessionProvider;

    private ff.a_2 sessionFactory;

    private ff.a_2 softwareUpdateProvider;

    private ff.a_2 locationSourceProvider;

    private ff.a_2 locationFactory;

    private ff.a_2 alertManagerProvider;

    private ff.a_2 deviceManagerFactory;

    private ff.a_2 analyticsProvider;

    private ff.a_2 notificationFactory;

    private ff.a_2 appSettingsProvider;

    private ff.a_2 shareLocationFactory;

    private ff.a_2 zoneFactory;

    private ff.a_2 settingsProvider;

    private ff.a_2 alertsFactory;

    private ff.a_2 cameraSettingsProvider;

    private ff.a_2 audioProvider;

    private ff.a_2 audioFocusProvider;

    private ff.a_2 logProvider;

    private ff.a_2 contextBoundFactory;

    private ff.a_2 storageProvider;

    private ff.a_2 sensorProvider;

    private ff.a_2 deviceManagerProvider;

    private ff.a_2 controllerFactory;

    private ff.a_2 deviceServiceFactoryProvider;

    /**
     * The context captured at construction. It is used both to seed applicationContextProvider and
     * for objects built outside the provider chain.
     */
    private final Context appContext;

    /**
     * The context is stored before initProviders runs because the providers created there may read
     * it.
     */
    private AppComponentImpl(Context context)
    {
      appContext = context;
      initProviders(context);
    }

    /**
     * Entry point used through the ApplicationComponent interface. The cast throws
     * ClassCastException if anything other than a VariaMobileApp is passed.
     */
    @Override
    public void a(Object obj)
    {
      injectApp((VariaMobileApp) obj);
    }

    public void injectApp(VariaMobileApp variamobileapp)
    {
      injectVariaMobileApp(variamobileapp);
    }

    /**
     * Builds a new FeedbackLoopHandler on every call. It pulls its two collaborators from the
     * shared providers, so each handler sees the same SettingsEditor and SystemStateManager
     * objects those providers hand out.
     */
    private app.feedback.FeedbackLoopHandler createStatusSource()
    {
      // networkClientProvider must yield an app.device.SettingsEditor and bleRepositoryProvider a
      // SystemStateManager. Any other type fails at these casts at run time.
      return new app.feedback.FeedbackLoopHandler(
          (app.device.SettingsEditor) networkClientProvider.get(),
          (app.radar.systemstate.SystemStateManager) bleRepositoryProvider.get());
    }

    /**
     * Builds the dispatcher used by the app object. It covers only MainActivity and
     * ShareLocationService; fragments are looked up through the per-activity dispatcher instead.
     */
    private cf.f_2 createShareLocationDispatcher()
    {
      return cf.g_2.a(mainActivityInjectorMap(), ed.o0_2.s());
    }

    /**
     * Wires every application-level provider. Each line may only use fields assigned on earlier
     * lines: a field read before its own assignment is still null. That null would be captured
     * permanently by the create call that receives it. When adding or moving a line, keep it below
     * every provider it takes.
     */
    private void initProviders(final Context context)
    {
      // Each get() returns a new MainActivityFactory. Each factory later builds a new
      // MainActivityComponent per activity instance.
      mainActivityFactoryProvider =
          new ff.a_2()
          {
            @Override
            public MainActivitySubcomponent.Factory get()
            {
              return new MainActivityFactory(AppComponentImpl.selfComponentOf(AppComponentImpl.this));
            }
          }
;

      // As with the activity factory, each get() returns a new ShareLocationServiceFactory bound
      // to this graph.
      shareLocationServiceFactoryProvider =
          new ff.a_2()
          {
            @Override
            public ShareLocationServiceSubcomponent.Factory get()
            {
              return new ShareLocationServiceFactory(
                  AppComponentImpl.selfComponentOf(AppComponentImpl.this));
            }
          }
;
      // All context-based providers below derive from this one. It must therefore stay the first
      // non-anonymous assignment.
      applicationContextProvider = ef.d_2.a(context);
      // The field names on these two lines do not match the factory types they hold:
      // preferenceFactoryProvider holds a ContextStoreFactory result and contextStoreProvider a
      // PreferenceFactory result. Go by the types when rewiring.
      preferenceFactoryProvider = app.device.ContextStoreFactory.create(applicationContextProvider);
      contextStoreProvider = app.device.PreferenceFactory.create(preferenceFactoryProvider);
      // networkClientProvider is later cast to app.device.SettingsEditor at its use sites. This
      // chain must keep producing that type.
      networkClientProvider = ef.b_2.a(contextStoreProvider);
      systemStateProvider = app.radar.systemstate.SystemStateFactory.create(applicationContextProvider);
      radarStateProvider = app.radar.systemstate.RadarStateFactory.create(applicationContextProvider);
      radarEventsProvider = app.radar.systemstate.RadarEventsFactory.create(applicationContextProvider);
      clockProvider = app.radar.systemstate.ClockFactory.create(applicationContextProvider);
      // The clock provider is cast to ClockFactory here. It must stay a ClockFactory instance, or
      // construction fails with ClassCastException.
      ioProvider = app.di2.IoFactory.create(applicationContextProvider, (app.radar.systemstate.ClockFactory) clockProvider);
      // The four system-state providers above must all exist before this line. The assembled
      // factory is then wrapped by ef.b_2.a on the next line, and the wrapped provider is what the
      // rest of the graph uses.
      bleRepositoryFactoryProvider =
          app.radar.systemstate.SystemStateManagerFactory.create(
              applicationContextProvider,
              systemStateProvider,
              radarStateProvider,
              radarEventsProvider,
              (app.di2.IoFactory) ioProvider);
      // Everything BLE-related below takes this wrapped provider, not
      // bleRepositoryFactoryProvider. Consumers therefore go through the same ef.b_2.a wrapper.
      bleRepositoryProvider = ef.b_2.a(bleRepositoryFactoryProvider);
      serviceCacheProvider = app.device.ServiceCacheFactory.create(applicationContextProvider);
      storeFactoryProvider = app.device.StoreFactory.create(serviceCacheProvider);
      sharedPreferencesProvider = ef.b_2.a(storeFactoryProvider);
      // Depends on bleRepositoryProvider, so it must stay below that line.
      sessionProviderFactoryProvider = app.device.SessionProviderFactory.create(bleRepositoryProvider);
      // gatewayProvider is shared by both the gateway-data and data factories on the next two
      // lines. Both must follow it.
      gatewayProvider = ef.b_2.a(app.di2.GatewayClientFactory.create(bleRepositoryProvider));
      gatewayDataProvider = app.di2.GatewayDataFactory.create(gatewayProvider);
      dataProvider = app.di2.DataFactory.create(gatewayProvider);
      // The storage service needs the gateway-data and data providers built just above.
      // dataProvider must be a DataFactory for this cast to succeed.
      storageServiceProvider =
          app.storage.StorageServiceFactory.create(
              applicationContextProvider, gatewayDataProvider, (app.di2.DataFactory) dataProvider);
      storageFactoryProvider = app.storage.StorageFactory.create(gatewayDataProvider);
      // Combines the storage service, storage factory, gateway data and data providers. All four
      // must already be assigned.
      serviceProvider =
          app.device.ServiceFactory.create(
              storageServiceProvider,
              (app.storage.StorageFactory) storageFactoryProvider,
              gatewayDataProvider,
              dataProvider);
      controllerFactoryProvider = ef.b_2.a(serviceProvider);
      // The alert-source chain runs in a fixed order: the source, then its cache over the source,
      // then the factory over the cache. LocationFactory below needs both the cache and the
      // factory.
      alertSourceProvider = ef.b_2.a(app.di2.LoggingFactory.create(applicationContextProvider));
      alertSourceCacheProvider = ef.b_2.a(app.di2.AlertSourceCacheFactory.create(alertSourceProvider));
      alertSourceFactoryProvider = app.di2.AlertSourceFactory.create(alertSourceCacheProvider);
      // Takes four earlier providers. sessionProviderFactoryProvider and controllerFactoryProvider
      // must already be built, as well as the alert-source cache and factory.
      locationFactoryProvider =
          app.device.LocationFactory.create(
              sessionProviderFactoryProvider,
              controllerFactoryProvider,
              alertSourceCacheProvider,
              (app.di2.AlertSourceFactory) alertSourceFactoryProvider);
      locationProvider = ef.b_2.a(locationFactoryProvider);
      // The scan provider is wrapped before being handed to ScanControllerFactory. The controller
      // provider itself is not wrapped; only the connector built from it is.
      scanProvider = ef.b_2.a(app.di2.ScanFactory.create());
      scanControllerProvider =
          ble.scan.ScanControllerFactory.create(scanProvider, bleRepositoryProvider, applicationContextProvider);
      connectorProvider =
          ef.b_2.a(app.di2.ConnectorFactory.create(bleRepositoryProvider, (ble.scan.ScanControllerFactory) scanControllerProvider));
      // The device controller needs six earlier providers, including connectorProvider. The result
      // becomes deviceManagerProvider, which ShareLocationService later casts to
      // app.ble.DeviceController.
      deviceServiceFactoryProvider =
          app.ble.DeviceControllerFactory.create(
              networkClientProvider,
              sharedPreferencesProvider,
              locationProvider,
              connectorProvider,
              bleRepositoryProvider,
              applicationContextProvider);
      deviceManagerProvider = ef.b_2.a(deviceServiceFactoryProvider);
      controllerFactory =
          app.ble2.ControllerFactory.create(deviceManagerProvider, connectorProvider, bleRepositoryProvider);
      controllerProvider = ef.b_2.a(controllerFactory);
      // gpsSource is unwrapped and only feeds GpsLocatorFactory. The discovery factory uses the
      // wrapped locator on the next lines.
      gpsSource = app.di2.GpsSourceFactory.create(applicationContextProvider);
      gpsSourceProvider =
          ef.b_2.a(app.di2.GpsLocatorFactory.create(gpsSource, applicationContextProvider));
      discoveryProvider =
          app.discovery.DiscoveryFactory.create(gpsSourceProvider, bleRepositoryProvider);
      cacheFactory = app.device.CacheFactory.create(applicationContextProvider);
      repositoryFactoryProvider =
          app.device.RepositoryFactory.create(controllerFactoryProvider, (app.device.CacheFactory) cacheFactory);
      repositoryProvider = ef.b_2.a(repositoryFactoryProvider);
      // The session factory needs the device manager, BLE repository, discovery, location and
      // repository providers. All five must already be assigned.
      sessionFactory =
          app.ble.SessionFactory.create(
              deviceManagerProvider,
              bleRepositoryProvider,
              discoveryProvider,
              locationProvider,
              repositoryProvider);
      sessionProvider = ef.b_2.a(sessionFactory);
      // The software-update factory is the only consumer here that also takes a fresh
      // UpdateSourceFactory instance, created inline rather than held in a field.
      softwareUpdateProvider =
          app.softwareupdate.SoftwareUpdateFactory.create(
              applicationContextProvider,
              sessionProvider,
              deviceManagerProvider,
              networkClientProvider,
              app.storage.UpdateSourceFactory.create());
      locationFactory =
          app.location.LocationSourceFactory.create(
              applicationContextProvider,
              deviceManagerProvider,
              sessionProvider,
              bleRepositoryProvider,
              locationProvider,
              networkClientProvider);
      locationSourceProvider = ef.b_2.a(locationFactory);
      // DeviceManager2Factory collects eight providers, so it must stay below all of them. Its
      // wrapped result is stored as alertManagerProvider, and fragments later cast that value to
      // devicemanager.DeviceManager2.
      deviceManagerFactory =
          devicemanager.DeviceManager2Factory.create(
              controllerProvider,
              deviceManagerProvider,
              sessionProvider,
              softwareUpdateProvider,
              locationSourceProvider,
              locationProvider,
              repositoryProvider,
              networkClientProvider);
      alertManagerProvider = ef.b_2.a(deviceManagerFactory);
      // analyticsProvider actually holds the wrapped notification factory. ShareLocationService
      // casts its value to notification.NotificationFactory.
      notificationFactory = notification.NotificationFactoryCreator.create(applicationContextProvider);
      analyticsProvider = ef.b_2.a(notificationFactory);
      shareLocationFactory = a5.LocationProviderFactory.create(applicationContextProvider);
      // The zone factory needs alertManagerProvider and analyticsProvider, so it must follow both.
      // Its wrapped result becomes appSettingsProvider, which the app object casts to f1.z_2.
      zoneFactory =
          app.device3.ZoneFactory.create(
              alertManagerProvider,
              analyticsProvider,
              deviceManagerProvider,
              (a5.LocationProviderFactory) shareLocationFactory,
              sessionProvider);
      appSettingsProvider = ef.b_2.a(zoneFactory);
      // settingsProvider is the ErtlRepository source that the light-settings fragments cast to
      // app.device3.ErtlRepository.
      alertsFactory =
          app.device3.ErtlRepositoryFactory.create(alertManagerProvider, locationProvider, networkClientProvider);
      settingsProvider = ef.b_2.a(alertsFactory);
      // Needs settingsProvider, so it must stay below the ErtlRepository lines.
      cameraSettingsProvider =
          ef.b_2.a(
              app.systemmessage.CameraSettingsSourceFactory.create(alertManagerProvider, bleRepositoryProvider, settingsProvider));
      audioProvider = ef.b_2.a(app.di2.AudioFactory.create(applicationContextProvider));
      audioFocusProvider = ef.b_2.a(app.di2.AudioFocusFactory.create());
      // The log factory takes a new LogConfigFactory instance and both audio providers. The audio
      // lines must therefore stay above it.
      logProvider =
          ef.b_2.a(
              app.di2.LogFactory.create(
                  applicationContextProvider,
                  app.di2.LogConfigFactory.create(),
                  networkClientProvider,
                  audioProvider,
                  audioFocusProvider));
      contextBoundFactory = app.alerts.ContextBoundFactory.create(applicationContextProvider);
      // contextBoundFactory must be a ContextBoundFactory for this cast to succeed.
      storageProvider =
          ef.b_2.a(app.di2.AppStorageFactory.create(networkClientProvider, (app.alerts.ContextBoundFactory) contextBoundFactory));
      // sensorProvider is left unwrapped, unlike most shared providers here. Each consumer that
      // asks it for a value goes straight to SensorFactory.
      sensorProvider =
          app.feedback.SensorFactory.create(networkClientProvider, bleRepositoryProvider);
    }
    /**
     * Fills the app object's fields. The dispatcher comes first, then the settings editor, then a
     * newly built feedback handler, then the app settings from the zone chain. Each value is
     * fetched at injection time, so initProviders must have completed.
     */
    private VariaMobileApp injectVariaMobileApp(VariaMobileApp variamobileapp)
    {
      cf.d_2.a(variamobileapp, createShareLocationDispatcher());
      app.styles.VariaMobileAppMembersInjector.injectSettingsEditor(
          variamobileapp, (app.device.SettingsEditor)networkClientProvider.get());
      app.styles.VariaMobileAppMembersInjector.injectFeedbackLoopHandler(variamobileapp, createStatusSource());
      app.styles.VariaMobileAppMembersInjector.injectAppSettings(variamobileapp, (f1.z_2)appSettingsProvider.get());
      return variamobileapp;
    }

    /**
     * Only two entries. Activities and services other than MainActivity and ShareLocationService
     * have no entry here.
     */
    private Map mainActivityInjectorMap()
    {
      return ed.o0_2.u(
          MainActivity.class,
          mainActivityFactoryProvider,
          ShareLocationService.class,
          shareLocationServiceFactoryProvider);
    }
  }

  /**
   * Builds a per-service injector. One is made for each ShareLocationService instance passed in.
   */
  private static final class ShareLocationServiceFactory implements ShareLocationServiceSubcomponent.Factory
  {
    private ShareLocationServiceFactory(AppComponentImpl appComponentImpl)
    {
      appComponent = appComponentImpl;
    }

    @Override
    public cf.b_2 a(Object obj)
    {
      return createService((ShareLocationService) obj);
    }

    public ShareLocationServiceSubcomponent createService(ShareLocationService shareLocationService)
    {
      // The service passes through ef.e_2.a before the injector is created.
      ef.e_2.a(shareLocationService);
      return new ShareLocationServiceInjector(appComponent, shareLocationService);
    }

    private final AppComponentImpl appComponent;
  }
  /**
   * Injects one ShareLocationService from the application graph. It holds no service-specific
   * state; the service argument to the constructor is not stored.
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
    public void a(Object obj)
    {
      injectService((ShareLocationService) obj);
    }

    public void injectService(ShareLocationService shareLocationService)
    {
      injectShareLocationService(shareLocationService);
    }

    /**
     * The device controller and notification factory come from the shared application providers.
     * The location provider is built fresh for each injection.
     */
    private ShareLocationService injectShareLocationService(ShareLocationService shareLocationService)
    {
      app.location.ShareLocationServiceMembersInjector.injectDeviceController(shareLocationService, (app.ble.DeviceController)AppComponentImpl.deviceManagerProviderOf(appComponent).get());
      app.location.ShareLocationServiceMembersInjector.injectNotificationFactory(shareLocationService, (notification.NotificationFactory)AppComponentImpl.analyticsProviderOf(appComponent).get());
      app.location.ShareLocationServiceMembersInjector.injectLocationProvider(shareLocationService, provideLocationRepository());
      return shareLocationService;
    }

    /**
     * Builds a LocationProvider directly from the captured context on every call. It does not go
     * through the application-level locationProvider field, which holds a different object chain.
     */
    private LocationProvider provideLocationRepository()
    {
      return a5.LocationProviderFactory.provideLocationProvider(AppComponentImpl.appContextOf(appComponent));
    }
  }

  /**
   * Per-activity graph created once for each MainActivity instance. It owns one provider for each
   * fragment injector and each view model; all of them are built in the constructor.
   */
  private static final class MainActivityComponent implements MainActivitySubcomponent
  {
    private final MainActivityComponent selfMainComponent = this;

    static AppComponentImpl parentAppComponentOf(MainActivityComponent mainActivityComponent)
    {
      return mainActivityComponent.parentAppComponent;
    }

    static MainActivityComponent selfMainComponentOf(MainActivityComponent mainActivityComponent)
    {
      return mainActivityComponent.selfMainComponent;
    }

    /**
     * Returns a newly built dispatcher on every call. Every fragment injection therefore gets its
     * own dispatcher over a freshly built map.
     */
    static cf.f_2 mainDispatcherOf(MainActivityComponent mainActivityComponent)
    {
      return mainActivityComponent.createMainDispatcher();
    }

    /**
     * Returns a new TooltipPreferences built from the app context. This is not the
     * tooltipPreferencesProvider field that the light view models use.
     */
    static app.device.TooltipPreferences tooltipPreferencesOf(MainActivityComponent mainActivityComponent)
    {
      return mainActivityComponent.provideNavigator();
    }
    /**
     * Returns a new ViewModelFactory over a freshly built view-model map on every call.
     */
    static ViewModelFactory viewModelFactoryOf(MainActivityComponent mainActivityComponent)
    {
      return mainActivityComponent.provideFragmentFactory();
    }

    /**
     * Fragment-injector providers. All are assigned in initMainProviders and read when the
     * fragment map is built, so the map must not be built before construction finishes.
     */
    private ff.a_2 topSystemMessageFactoryProvider;
    private ff.a_2 bottomSystemMessageFactoryProvider;
    private ff.a_2 welcomeFactoryProvider;
    private ff.a_2 enableLocationFactoryProvider;
    private ff.a_2 userWarningsFactoryProvider;
    private ff.a_2 pairingFactoryProvider;
    private ff.a_2 devicesFoundFactoryProvider;
    private ff.a_2 radarFactoryProvider;
    private ff.a_2 cameraSetupFactoryProvider;
    private ff.a_2 galleryContainerFactoryProvider;
    private ff.a_2 galleryFactoryProvider;
    private ff.a_2 wifiDependentGalleryFactoryProvider;
    private ff.a_2 enableWifiFactoryProvider;
    private ff.a_2 mediaDownloadFactoryProvider;
    private ff.a_2 mediaViewFactoryProvider;
    private ff.a_2 deviceSettingsFactoryProvider;
    private ff.a_2 cameraSettingsFactoryProvider;
    private ff.a_2 storageSettingsFactoryProvider;
    private ff.a_2 videoQualityFactoryProvider;
    private ff.a_2 incidentDetectionSettingFactoryProvider;
    private ff.a_2 recordingModeSettingFactoryProvider;
    private ff.a_2 softwareUpdatesFactoryProvider;
    private ff.a_2 copyrightFactoryProvider;
    private ff.a_2 updateDeviceFactoryProvider;
    private ff.a_2 developerOptionsFactoryProvider;
    private ff.a_2 videoLengthSettingFactoryProvider;
    private ff.a_2 dataOverlaySettingsFactoryProvider;
    private ff.a_2 gpsOverlaySettingFactoryProvider;
    private ff.a_2 speedOverlaySettingFactoryProvider;
    private ff.a_2 dateTimeOverlaySettingFactoryProvider;
    private ff.a_2 ertlLightSettingsFactoryProvider;
    private ff.a_2 editRotationFactoryProvider;
    private ff.a_2 createCustomFlashFactoryProvider;
    private ff.a_2 previewCustomFlashFactoryProvider;
    private ff.a_2 lightModesFactoryProvider;
    private ff.a_2 customFlashRenameFactoryProvider;
    private ff.a_2 appSettingsFactoryProvider;
    private ff.a_2 soundsAndAlertsFactoryProvider;
    private ff.a_2 locationPermissionSettingsFactoryProvider;
    private ff.a_2 diagnosticReportFactoryProvider;
    private ff.a_2 feedbackRootFactoryProvider;
    private ff.a_2 feedbackSelectionFactoryProvider;
    private ff.a_2 videoRecordingFactoryProvider;
    private ff.a_2 photoCaptureFactoryProvider;
    private ff.a_2 videoPlayerFactoryProvider;
    private ff.a_2 mediaViewerFactoryProvider;
    private ff.a_2 formatSDCardFactoryProvider;
    /**
     * View-model providers. All take their dependencies from the parent graph's providers,
     * captured when this component is constructed.
     */
    private ff.a_2 sharedViewModelProvider;
    private ff.a_2 mainViewModelProvider;
    private ff.a_2 pairingViewModelProvider;
    private ff.a_2 radarViewModelProvider;
    private ff.a_2 welcomeViewModelProvider;
    private ff.a_2 cameraSetupViewModelProvider;
    private ff.a_2 galleryViewModelProvider;
    private ff.a_2 wifiViewModelProvider;
    private ff.a_2 tooltipPreferencesProvider;
    private ff.a_2 lightStepsViewModelProvider;
    private ff.a_2 lightsSharedViewModelProvider;
    private ff.a_2 tripleLightControllerViewModelProvider;
    private ff.a_2 deviceSettingsViewModelProvider;
    private ff.a_2 cameraSettingsViewModelProvider;
    private ff.a_2 incidentDetectionSettingViewModelProvider;
    private ff.a_2 recordingModeSettingViewModelProvider;
    private ff.a_2 softwareUpdatesViewModelProvider;
    private ff.a_2 storageSettingsViewModelProvider;
    private ff.a_2 developerOptionsViewModelProvider;
    private ff.a_2 videoRecordingSettingViewModelProvider;
    private ff.a_2 videoQualityViewModelProvider;
    private ff.a_2 updateDeviceViewModelProvider;
    private ff.a_2 overlaySettingsViewModelProvider;
    private ff.a_2 diagnosticReportViewModelProvider;
    private ff.a_2 menuViewModelProvider;
    private ff.a_2 videoRecordingViewModelProvider;
    private ff.a_2 photoCaptureViewModelProvider;
    private ff.a_2 deviceMediaViewModelProvider;
    /**
     * The application graph this activity graph reads its shared providers from.
     */
    private final AppComponentImpl parentAppComponent;
    
    /**
     * Entry point through the MainActivitySubcomponent interface. The cast throws
     * ClassCastException for anything other than a MainActivity.
     */
    @Override
    public void a(Object obj)
    {
      injectActivity((MainActivity)obj);
    }

    public void injectActivity(MainActivity mainactivity)
    {
      injectMainActivity(mainactivity);
    }

    /**
     * The dispatcher covers MainActivity, ShareLocationService and all 47 fragment types listed in
     * mainFragmentInjectorMap.
     */
    private cf.f_2 createMainDispatcher()
    {
      return cf.g_2.a(mainFragmentInjectorMap(), ed.o0_2.s());
    }

    private app.device.TooltipPreferences provideNavigator()
    {
      return new app.device.TooltipPreferences(AppComponentImpl.appContextOf(parentAppComponent));
    }

    /**
     * The name aside, this builds the ViewModelFactory from the view-model map.
     */
    private ViewModelFactory provideFragmentFactory()
    {
      return new ViewModelFactory(settingsFragmentInjectorMap());
    }

    /**
     * The parent graph must be stored before initMainProviders runs, because the view-model lines
     * read its providers through parentAppComponent.
     */
    private MainActivityComponent(AppComponentImpl appComponentImpl, MainActivity mainactivity)
    {
      parentAppComponent = appComponentImpl;
      initMainProviders(mainactivity);
    }

    // Injector factories keyed by the Android class they inject
    private Map mainFragmentInjectorMap()
    {
      // The builder is sized for 49 entries: the two parent entries plus 47 fragments. Keep that
      // number equal to the count of .d calls when adding or removing a fragment.
      Map injectormap =
          ed.o0_2.b(49)
              .d(MainActivity.class, AppComponentImpl.mainActivityFactoryProviderOf(parentAppComponent))
              .d(
                  ShareLocationService.class,
                  AppComponentImpl.shareLocationServiceFactoryProviderOf(parentAppComponent))
              .d(TopSystemMessageFragment.class, topSystemMessageFactoryProvider)
              .d(BottomSystemMessageFragment.class, bottomSystemMessageFactoryProvider)
              .d(WelcomeFragment.class, welcomeFactoryProvider)
              .d(EnableLocationFragment.class, enableLocationFactoryProvider)
              .d(UserWarningsFragment.class, userWarningsFactoryProvider)
              .d(PairingFragment.class, pairingFactoryProvider)
              .d(DevicesFoundFragment.class, devicesFoundFactoryProvider)
              .d(RadarFragment.class, radarFactoryProvider)
              .d(CameraSetupFragment.class, cameraSetupFactoryProvider)
              .d(GalleryContainerFragment.class, galleryContainerFactoryProvider)
              .d(GalleryFragment.class, galleryFactoryProvider)
              .d(WifiDependentGalleryFragment.class, wifiDependentGalleryFactoryProvider)
              .d(EnableWifiFragment.class, enableWifiFactoryProvider)
              .d(MediaDownloadFragment.class, mediaDownloadFactoryProvider)
              .d(MediaViewFragment.class, mediaViewFactoryProvider)
              .d(DeviceSettingsFragment.class, deviceSettingsFactoryProvider)
              .d(CameraSettingsFragment.class, cameraSettingsFactoryProvider)
              .d(StorageSettingsFragment.class, storageSettingsFactoryProvider)
              .d(VideoQualityFragment.class, videoQualityFactoryProvider)
              .d(IncidentDetectionSettingFragment.class, incidentDetectionSettingFactoryProvider)
              .d(RecordingModeSettingFragment.class, recordingModeSettingFactoryProvider)
              .d(SoftwareUpdatesFragment.class, softwareUpdatesFactoryProvider)
              .d(CopyrightFragment.class, copyrightFactoryProvider)
              .d(UpdateDeviceFragment.class, updateDeviceFactoryProvider)
              .d(DeveloperOptionsFragment.class, developerOptionsFactoryProvider)
              .d(VideoLengthSettingFragment.class, videoLengthSettingFactoryProvider)
              .d(DataOverlaySettingsFragment.class, dataOverlaySettingsFactoryProvider)
              .d(GpsOverlaySettingFragment.class, gpsOverlaySettingFactoryProvider)
              .d(SpeedOverlaySettingFragment.class, speedOverlaySettingFactoryProvider)
              .d(DateTimeOverlaySettingFragment.class, dateTimeOverlaySettingFactoryProvider)
              .d(ErtlLightSettingsFragment.class, ertlLightSettingsFactoryProvider)
              .d(EditRotationFragment.class, editRotationFactoryProvider)
              .d(CreateCustomFlashFragment.class, createCustomFlashFactoryProvider)
              .d(PreviewCustomFlashFragment.class, previewCustomFlashFactoryProvider)
              .d(LightModesFragment.class, lightModesFactoryProvider)
              .d(CustomFlashRenameFragment.class, customFlashRenameFactoryProvider)
              .d(AppSettingsFragment.class, appSettingsFactoryProvider)
              .d(SoundsAndAlertsFragment.class, soundsAndAlertsFactoryProvider)
              .d(LocationPermissionSettingsFragment.class, locationPermissionSettingsFactoryProvider)
              .d(DiagnosticReportFragment.class, diagnosticReportFactoryProvider)
              .d(FeedbackRootFragment.class, feedbackRootFactoryProvider)
              .d(FeedbackSelectionFragment.class, feedbackSelectionFactoryProvider)
              .d(VideoRecordingFragment.class, videoRecordingFactoryProvider)
              .d(PhotoCaptureFragment.class, photoCaptureFactoryProvider)
              .d(VideoPlayerFragment.class, videoPlayerFactoryProvider)
              .d(MediaViewerFragment.class, mediaViewerFactoryProvider)
              .d(FormatSDCardFragment.class, formatSDCardFactoryProvider)
              .a();
      return injectormap;
    }
    /**
     * Creates the per-fragment factory providers, then the view-model providers. The fragment
     * providers only capture this component and return a new factory on each get(). The view-model
     * lines read parent providers immediately, so the parent must already be stored.
     */
    private void initMainProviders(final MainActivity mainactivity)
    {
      topSystemMessageFactoryProvider = new ff.a_2()
          {
            @Override
            public TopSystemMessageFragmentSubcomponent.Factory get()
            {
              return new MainFragmentFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      // BottomSystemMessageFragment maps to PairingHostFactory and TopSystemMessageFragment to
      // MainFragmentFactory. The class names do not follow the fragment names, so go by the
      // interface each one implements.
      bottomSystemMessageFactoryProvider = new ff.a_2()
          {
            @Override
            public BottomSystemMessageFragmentSubcomponent.Factory get()
            {
              return new PairingHostFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      welcomeFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.WelcomeFragmentSubcomponent.Factory get()
            {
              return new WelcomeFactory(parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      enableLocationFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.EnableLocationFragmentSubcomponent.Factory get()
            {
              return new EnableLocationFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      userWarningsFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.UserWarningsFragmentSubcomponent.Factory get()
            {
              return new UserWarningsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      pairingFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.PairingFragmentSubcomponent.Factory get()
            {
              return new PairingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      devicesFoundFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.DevicesFoundFragmentSubcomponent.Factory get()
            {
              return new DevicesFoundFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      radarFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.RadarFragmentSubcomponent.Factory get()
            {
              return new RadarFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      cameraSetupFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.CameraSetupFragmentSubcomponent.Factory get()
            {
              return new CameraSetupFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      galleryContainerFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.GalleryContainerFragmentSubcomponent.Factory get()
            {
              return new GalleryContainerFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      galleryFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.GalleryFragmentSubcomponent.Factory get()
            {
              return new MediaFilterFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      wifiDependentGalleryFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.WifiDependentGalleryFragmentSubcomponent.Factory get()
            {
              return new MediaFileListFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      enableWifiFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.EnableWifiFragmentSubcomponent.Factory get()
            {
              return new WifiSetupFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      mediaDownloadFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.MediaDownloadFragmentSubcomponent.Factory get()
            {
              return new MediaDownloadFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      mediaViewFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.MediaViewFragmentSubcomponent.Factory get()
            {
              return new MediaViewFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      deviceSettingsFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.DeviceSettingsFragmentSubcomponent.Factory get()
            {
              return new DeviceSettingsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      cameraSettingsFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.CameraSettingsFragmentSubcomponent.Factory get()
            {
              return new CameraSettingsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      storageSettingsFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.StorageSettingsFragmentSubcomponent.Factory get()
            {
              return new StorageSettingsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      videoQualityFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.VideoQualityFragmentSubcomponent.Factory get()
            {
              return new VideoQualitySettingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      incidentDetectionSettingFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.IncidentDetectionSettingFragmentSubcomponent.Factory get()
            {
              return new IncidentDetectionSettingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      recordingModeSettingFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.RecordingModeSettingFragmentSubcomponent.Factory get()
            {
              return new RecordingModeSettingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      softwareUpdatesFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.SoftwareUpdatesFragmentSubcomponent.Factory get()
            {
              return new SoftwareUpdatesFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      copyrightFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.CopyrightFragmentSubcomponent.Factory get()
            {
              return new CopyrightFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      updateDeviceFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.UpdateDeviceFragmentSubcomponent.Factory get()
            {
              return new UpdateDeviceFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      developerOptionsFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.DeveloperOptionsFragmentSubcomponent.Factory get()
            {
              return new DeveloperOptionsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      videoLengthSettingFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.VideoLengthSettingFragmentSubcomponent.Factory get()
            {
              return new VideoLengthSettingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      dataOverlaySettingsFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.DataOverlaySettingsFragmentSubcomponent.Factory get()
            {
              return new DataOverlaySettingsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      gpsOverlaySettingFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.GpsOverlaySettingFragmentSubcomponent.Factory get()
            {
              return new GpsOverlaySettingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      speedOverlaySettingFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.SpeedOverlaySettingFragmentSubcomponent.Factory get()
            {
              return new SpeedOverlaySettingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      dateTimeOverlaySettingFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.DateTimeOverlaySettingFragmentSubcomponent.Factory get()
            {
              return new DateTimeOverlaySettingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      ertlLightSettingsFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.ErtlLightSettingsFragmentSubcomponent.Factory get()
            {
              return new ErtlLightSettingsFragmentFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      editRotationFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.EditRotationFragmentSubcomponent.Factory get()
            {
              return new EditRotationFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      createCustomFlashFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.CreateCustomFlashFragmentSubcomponent.Factory get()
            {
              return new CreateCustomFlashFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      previewCustomFlashFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.PreviewCustomFlashFragmentSubcomponent.Factory get()
            {
              return new PreviewCustomFlashFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      lightModesFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.LightModesFragmentSubcomponent.Factory get()
            {
              return new LightCustomizationFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      // CustomFlashRenameFragment is served by the class named ErtlLightSettingsFactory.
      // ErtlLightSettingsFragment uses ErtlLightSettingsFragmentFactory instead.
      customFlashRenameFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.CustomFlashRenameFragmentSubcomponent.Factory get()
            {
              return new ErtlLightSettingsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      appSettingsFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.AppSettingsFragmentSubcomponent.Factory get()
            {
              return new AppSettingsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      soundsAndAlertsFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.SoundsAndAlertsFragmentSubcomponent.Factory get()
            {
              return new SoundsAndAlertsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      locationPermissionSettingsFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.LocationPermissionSettingsFragmentSubcomponent.Factory get()
            {
              return new LocationPermissionSettingsFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      diagnosticReportFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.DiagnosticReportFragmentSubcomponent.Factory get()
            {
              return new DiagnosticReportFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      feedbackRootFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.FeedbackRootFragmentSubcomponent.Factory get()
            {
              return new FeedbackRootFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      feedbackSelectionFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.FeedbackSelectionFragmentSubcomponent.Factory get()
            {
              return new FeedbackSelectionFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      videoRecordingFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.VideoRecordingFragmentSubcomponent.Factory get()
            {
              return new VideoRecordingFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      photoCaptureFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.PhotoCaptureFragmentSubcomponent.Factory get()
            {
              return new PhotoCaptureFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      videoPlayerFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.VideoPlayerFragmentSubcomponent.Factory get()
            {
              return new MediaPreviewFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      mediaViewerFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.MediaViewerFragmentSubcomponent.Factory get()
            {
              return new MediaFileFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

      formatSDCardFactoryProvider = new ff.a_2()
          {
            @Override
            public a5.FormatSDCardFragmentSubcomponent.Factory get()
            {
              return new FormatSDCardFragmentFactory(
                  parentAppComponentOf(MainActivityComponent.this), selfMainComponentOf(MainActivityComponent.this));
            }
          };

    // The shared view model reads six parent providers. Each must already be assigned in the
    // parent, which holds because the parent finishes initProviders before any activity graph
    // exists.
    sharedViewModelProvider = app.di.SharedViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent), AppComponentImpl.cameraSettingsProviderOf(parentAppComponent), AppComponentImpl.networkClientProviderOf(parentAppComponent), AppComponentImpl.logProviderOf(parentAppComponent), AppComponentImpl.storageProviderOf(parentAppComponent));

    mainViewModelProvider = app.di.MainViewModelFactory.create(AppComponentImpl.networkClientProviderOf(parentAppComponent), AppComponentImpl.locationProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent), AppComponentImpl.sensorProviderOf(parentAppComponent));

    pairingViewModelProvider = app.pairing.injection.PairingViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.logProviderOf(parentAppComponent));

    radarViewModelProvider = app.alerts.RadarViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.locationProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent), AppComponentImpl.settingsProviderOf(parentAppComponent), AppComponentImpl.networkClientProviderOf(parentAppComponent), AppComponentImpl.sensorProviderOf(parentAppComponent));

    welcomeViewModelProvider = app.welcome.inject.WelcomeViewModelFactory.create(AppComponentImpl.bleRepositoryProviderOf(parentAppComponent));

    cameraSetupViewModelProvider = o5.CameraSetupViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), a5.CameraSetupDefaultsFactory.create());

    galleryViewModelProvider = app.media.di.GalleryViewModelFactory.create(AppComponentImpl.networkClientProviderOf(parentAppComponent), AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent), AppComponentImpl.applicationContextProviderOf(parentAppComponent));

    wifiViewModelProvider = b6.WifiViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent));

    // Built before the two light view models below, which take it as an argument. It must stay
    // above them.
    tooltipPreferencesProvider = app.device.TooltipPreferencesFactory.create(AppComponentImpl.applicationContextProviderOf(parentAppComponent));

    // Uses tooltipPreferencesProvider from this component, so it must follow that line.
    lightStepsViewModelProvider = app.rentenia.lightsettings.LightStepsViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.settingsProviderOf(parentAppComponent), tooltipPreferencesProvider);

    lightsSharedViewModelProvider = app.rentenia.lightsettings.LightsSharedViewModelFactory.create(AppComponentImpl.settingsProviderOf(parentAppComponent));

    // Also depends on tooltipPreferencesProvider, along with three parent providers.
    tripleLightControllerViewModelProvider = app.rentenia.lightsettings.TripleLightControllerViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.settingsProviderOf(parentAppComponent), AppComponentImpl.networkClientProviderOf(parentAppComponent), tooltipPreferencesProvider);

    deviceSettingsViewModelProvider = app.menu.di.DeviceSettingsViewModelFactory.create(AppComponentImpl.networkClientProviderOf(parentAppComponent), AppComponentImpl.locationProviderOf(parentAppComponent), AppComponentImpl.settingsProviderOf(parentAppComponent), AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent));

    cameraSettingsViewModelProvider = app.menu.di.CameraSettingsViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    incidentDetectionSettingViewModelProvider = app.menu.di.IncidentDetectionSettingViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    recordingModeSettingViewModelProvider = app.menu.di.RecordingModeSettingViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    softwareUpdatesViewModelProvider = app.menu.di.SoftwareUpdatesViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    storageSettingsViewModelProvider = app.menu.di.StorageSettingsViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent), AppComponentImpl.networkClientProviderOf(parentAppComponent));

    developerOptionsViewModelProvider = app.menu.di.DeveloperOptionsViewModelFactory.create(AppComponentImpl.sharedPreferencesProviderOf(parentAppComponent));

    videoRecordingSettingViewModelProvider = app.menu.di.VideoRecordingSettingViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    videoQualityViewModelProvider = app.menu.di.VideoQualityViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    updateDeviceViewModelProvider = app.menu.di.UpdateDeviceViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    overlaySettingsViewModelProvider = app.menu.di.OverlaySettingsViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    diagnosticReportViewModelProvider = app.menu.di.DiagnosticReportViewModelFactory.create(AppComponentImpl.networkClientProviderOf(parentAppComponent));

    menuViewModelProvider = app.menu.di.MenuViewModelFactory.create(AppComponentImpl.applicationContextProviderOf(parentAppComponent), AppComponentImpl.networkClientProviderOf(parentAppComponent), AppComponentImpl.bleRepositoryProviderOf(parentAppComponent));

    videoRecordingViewModelProvider = x5.VideoRecordingViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    photoCaptureViewModelProvider = x5.PhotoCaptureViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));

    deviceMediaViewModelProvider = app.media.di.DeviceMediaViewModelFactory.create(AppComponentImpl.alertManagerProviderOf(parentAppComponent));
    }
    /**
     * The activity receives its dispatcher first and then a ViewModelFactory. Both are newly built
     * for this injection.
     */
    private MainActivity injectMainActivity(MainActivity mainactivity)
    {
      df.c_2.a(mainactivity, createMainDispatcher());
      app.di.MainActivityMembersInjector.injectViewModelFactory(mainactivity, provideFragmentFactory());
      return mainactivity;
    }

    // View model classes mapped to the providers that create them
    private Map settingsFragmentInjectorMap()
    {
      // Sized for 27 view models. tooltipPreferencesProvider is deliberately absent, since it is
      // not a view model. Keep the size equal to the number of .d calls.
      Map injectormap =
          ed.o0_2.b(27)
              .d(SharedViewModel.class, sharedViewModelProvider)
              .d(app.di.MainViewModel.class, mainViewModelProvider)
              .d(PairingViewModel.class, pairingViewModelProvider)
              .d(RadarViewModel.class, radarViewModelProvider)
              .d(WelcomeViewModel.class, welcomeViewModelProvider)
              .d(CameraSetupViewModel.class, cameraSetupViewModelProvider)
              .d(GalleryViewModel.class, galleryViewModelProvider)
              .d(WifiViewModel.class, wifiViewModelProvider)
              .d(LightStepsViewModel.class, lightStepsViewModelProvider)
              .d(app.rentenia.lightsettings.LightsSharedViewModel.class, lightsSharedViewModelProvider)
              .d(app.rentenia.lightsettings.TripleLightControllerViewModel.class, tripleLightControllerViewModelProvider)
              .d(DeviceSettingsViewModel.class, deviceSettingsViewModelProvider)
              .d(com.garmin.android.apps.variamobile.presentation.menu.CameraSettingsViewModel.class, cameraSettingsViewModelProvider)
              .d(IncidentDetectionSettingViewModel.class, incidentDetectionSettingViewModelProvider)
              .d(app.menu.di.RecordingModeSettingViewModel.class, recordingModeSettingViewModelProvider)
              .d(app.menu.di.SoftwareUpdatesViewModel.class, softwareUpdatesViewModelProvider)
              .d(StorageSettingsViewModel.class, storageSettingsViewModelProvider)
              .d(app.menu.di.DeveloperOptionsViewModel.class, developerOptionsViewModelProvider)
              .d(VideoRecordingSettingViewModel.class, videoRecordingSettingViewModelProvider)
              .d(app.menu.di.VideoQualityViewModel.class, videoQualityViewModelProvider)
              .d(app.menu.di.UpdateDeviceViewModel.class, updateDeviceViewModelProvider)
              .d(app.menu.di.OverlaySettingsViewModel.class, overlaySettingsViewModelProvider)
              .d(com.garmin.android.apps.variamobile.presentation.menu.DiagnosticReportViewModel.class, diagnosticReportViewModelProvider)
              .d(MenuViewModel.class, menuViewModelProvider)
              .d(VideoRecordingViewModel.class, videoRecordingViewModelProvider)
              .d(PhotoCaptureViewModel.class, photoCaptureViewModelProvider)
              .d(DeviceMediaViewModel.class, deviceMediaViewModelProvider)
              .a();
      return injectormap;
    }
  }

  /**
   * Creates injectors for BottomSystemMessageFragment. Each one is bound to the activity graph
   * that created this factory.
   */
  private static final class PairingHostFactory implements BottomSystemMessageFragmentSubcomponent.Factory
  {

    private PairingHostFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    @Override
    public cf.b_2 a(Object obj)
    {
      return createHost((BottomSystemMessageFragment) obj);
    }

    public BottomSystemMessageFragmentSubcomponent createHost(BottomSystemMessageFragment bottomsystemmessagefragment)
    {
      ef.e_2.a(bottomsystemmessagefragment);
      return new PairingHostInjectorBottom(appComponent, mainComponent, bottomsystemmessagefragment);
    }

    private final AppComponentImpl appComponent;

    private final MainActivityComponent mainComponent;
  }
  /**
   * Gives a BottomSystemMessageFragment its dispatcher and ViewModelFactory, both built from the
   * owning activity graph at injection time.
   */
  private static final class PairingHostInjectorBottom implements BottomSystemMessageFragmentSubcomponent
  {
      private final PairingHostInjectorBottom self = this;
    private final AppComponentImpl appComponent;

    private final MainActivityComponent mainComponent;
    @Override
    public void a(Object obj)
    {
      injectFragment((com.garmin.android.apps.variamobile.presentation.BottomSystemMessageFragment)obj);
    }

    public void injectFragment(com.garmin.android.apps.variamobile.presentation.BottomSystemMessageFragment bottomsystemmessagefragment)
    {
      injectHost(bottomsystemmessagefragment);
    }

    private void injectHost(BottomSystemMessageFragment bottomsystemmessagefragment)
    {
      df.f_2.a(bottomsystemmessagefragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.di.BottomSystemMessageFragmentMembersInjector.injectViewModelFactory(bottomsystemmessagefragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private PairingHostInjectorBottom(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, BottomSystemMessageFragment bottomsystemmessagefragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
  }

  private static final class MainFragmentFactory implements TopSystemMessageFragmentSubcomponent.Factory
  {

    private MainFragmentFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    @Override
    public cf.b_2 a(Object obj)
    {
      return createMainFragment((TopSystemMessageFragment) obj);
    }

    public TopSystemMessageFragmentSubcomponent createMainFragment(TopSystemMessageFragment topsystemmessagefragment)
    {
      ef.e_2.a(topsystemmessagefragment);
      return new MainFragmentInjector(appComponent, mainComponent, topsystemmessagefragment);
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  /**
   * Gives a TopSystemMessageFragment its dispatcher and ViewModelFactory from the owning activity
   * graph.
   */
  private static final class MainFragmentInjector implements TopSystemMessageFragmentSubcomponent
  {
    @Override
    public void a(Object obj)
    {
      injectFragment((com.garmin.android.apps.variamobile.presentation.TopSystemMessageFragment)obj);
    }

    public void injectFragment(com.garmin.android.apps.variamobile.presentation.TopSystemMessageFragment topsystemmessagefragment)
    {
      injectMainFragment(topsystemmessagefragment);
    }
    private final MainFragmentInjector self = this;

    private void injectMainFragment(TopSystemMessageFragment topsystemmessagefragment)
    {
      df.f_2.a(topsystemmessagefragment,  MainActivityComponent.mainDispatcherOf(mainComponent));
      app.di.TopSystemMessageFragmentMembersInjector.injectViewModelFactory(topsystemmessagefragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private MainFragmentInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, TopSystemMessageFragment topsystemmessagefragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class FormatSDCardFragmentFactory implements a5.FormatSDCardFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createFragment((FormatSDCardFragment) obj);
    }

    public a5.FormatSDCardFragmentSubcomponent createFragment(FormatSDCardFragment formatsdcardfragment)
    {
      ef.e_2.a(formatsdcardfragment);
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
  private static final class FormatSDCardFragmentInjector implements a5.FormatSDCardFragmentSubcomponent
  {
        private final FormatSDCardFragmentInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((FormatSDCardFragment)obj);
    }

    public void injectFragment(FormatSDCardFragment formatsdcardfragment)
    {
      injectFormatSDCardFragment(formatsdcardfragment);
    }

    private void injectFormatSDCardFragment(FormatSDCardFragment formatsdcardfragment)
    {
      df.f_2.a(formatsdcardfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.media.di.FormatSDCardFragmentMembersInjector.injectViewModelFactory(formatsdcardfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private FormatSDCardFragmentInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, FormatSDCardFragment formatsdcardfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class MediaFileFactory implements a5.MediaViewerFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createMediaFragment((MediaViewerFragment) obj);
    }
    private MediaFileFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    public a5.MediaViewerFragmentSubcomponent createMediaFragment(MediaViewerFragment mediaviewerfragment)
    {
      ef.e_2.a(mediaviewerfragment);
      return new MediaGalleryItemInjector(appComponent, mainComponent, mediaviewerfragment);
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class MediaGalleryItemInjector implements a5.MediaViewerFragmentSubcomponent
  {
    @Override
    public void a(Object obj)
    {
      injectFragment((com.garmin.android.apps.variamobile.presentation.media.MediaViewerFragment)obj);
    }

    public void injectFragment(MediaViewerFragment mediaviewerfragment)
    {
      injectMediaFragment(mediaviewerfragment);
    }
    private final MediaGalleryItemInjector self = this;

    private void injectMediaFragment(MediaViewerFragment mediaviewerfragment)
    {
      df.f_2.a(mediaviewerfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.media.di.MediaViewerFragmentMembersInjector.injectViewModelFactory(mediaviewerfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private MediaGalleryItemInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, MediaViewerFragment mediaviewerfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class MediaPreviewFactory implements a5.VideoPlayerFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createMediaPreview((VideoPlayerFragment) obj);
    }
    private MediaPreviewFactory(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    public a5.VideoPlayerFragmentSubcomponent createMediaPreview(VideoPlayerFragment videoplayerfragment)
    {
      ef.e_2.a(videoplayerfragment);
      return new MediaPreviewInjector(appComponent, mainComponent, videoplayerfragment);
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class MediaPreviewInjector implements a5.VideoPlayerFragmentSubcomponent
  {
          private final MediaPreviewInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((com.garmin.android.apps.variamobile.presentation.media.VideoPlayerFragment)obj);
    }

    public void injectFragment(VideoPlayerFragment videoplayerfragment)
    {
      injectMediaPreview(videoplayerfragment);
    }

    private void injectMediaPreview(VideoPlayerFragment videoplayerfragment)
    {
      df.f_2.a(videoplayerfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.media.di.VideoPlayerFragmentMembersInjector.injectViewModelFactory(videoplayerfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private MediaPreviewInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, VideoPlayerFragment videoplayerfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class PhotoCaptureFactory implements a5.PhotoCaptureFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createPhotoCapture((PhotoCaptureFragment) obj);
    }

    public a5.PhotoCaptureFragmentSubcomponent createPhotoCapture(PhotoCaptureFragment photocapturefragment)
    {
      ef.e_2.a(photocapturefragment);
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

  private static final class PhotoCaptureInjector implements a5.PhotoCaptureFragmentSubcomponent
  {
        private final PhotoCaptureInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((PhotoCaptureFragment)obj);
    }

    public void injectFragment(PhotoCaptureFragment photocapturefragment)
    {
      injectPhotoCapture(photocapturefragment);
    }

    private void injectPhotoCapture(PhotoCaptureFragment photocapturefragment)
    {
      df.f_2.a(photocapturefragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      x5.PhotoCaptureFragmentMembersInjector.injectViewModelFactory(photocapturefragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private PhotoCaptureInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, PhotoCaptureFragment photocapturefragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class VideoRecordingFactory implements a5.VideoRecordingFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createVideoRecording((VideoRecordingFragment) obj);
    }

    public a5.VideoRecordingFragmentSubcomponent createVideoRecording(VideoRecordingFragment videorecordingfragment)
    {
      ef.e_2.a(videorecordingfragment);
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

  private static final class VideoRecordingInjector implements a5.VideoRecordingFragmentSubcomponent
  {
        private final VideoRecordingInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((VideoRecordingFragment)obj);
    }

    public void injectFragment(VideoRecordingFragment videorecordingfragment)
    {
      injectVideoRecording(videorecordingfragment);
    }

    private void injectVideoRecording(VideoRecordingFragment videorecordingfragment)
    {
      df.f_2.a(videorecordingfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      x5.VideoRecordingFragmentMembersInjector.injectViewModelFactory(videorecordingfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private VideoRecordingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, VideoRecordingFragment videorecordingfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class FeedbackSelectionFactory implements a5.FeedbackSelectionFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createFeedbackSelection((FeedbackSelectionFragment) obj);
    }

    public a5.FeedbackSelectionFragmentSubcomponent createFeedbackSelection(FeedbackSelectionFragment feedbackselectionfragment)
    {
      ef.e_2.a(feedbackselectionfragment);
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

  private static final class FeedbackSelectionInjector implements a5.FeedbackSelectionFragmentSubcomponent
  {
    @Override
    public void a(Object obj)
    {
      injectFragment((FeedbackSelectionFragment)obj);
    }

    public void injectFragment(FeedbackSelectionFragment feedbackselectionfragment)
    {
      injectFeedbackSelection(feedbackselectionfragment);
    }
        private final FeedbackSelectionInjector self = this;

    private void injectFeedbackSelection(FeedbackSelectionFragment feedbackselectionfragment)
    {
      df.f_2.a(feedbackselectionfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.feedback.args.FeedbackSelectionFragmentMembersInjector.injectViewModelFactory(feedbackselectionfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private FeedbackSelectionInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, FeedbackSelectionFragment feedbackselectionfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class FeedbackRootFactory implements a5.FeedbackRootFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createFeedbackRoot((FeedbackRootFragment) obj);
    }

    public a5.FeedbackRootFragmentSubcomponent createFeedbackRoot(FeedbackRootFragment feedbackrootfragment)
    {
      ef.e_2.a(feedbackrootfragment);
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

  private static final class FeedbackRootInjector implements a5.FeedbackRootFragmentSubcomponent
  {
        private final FeedbackRootInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((FeedbackRootFragment)obj);
    }

    public void injectFragment(FeedbackRootFragment feedbackrootfragment)
    {
      injectFeedbackRoot(feedbackrootfragment);
    }

    private void injectFeedbackRoot(FeedbackRootFragment feedbackrootfragment)
    {
      df.f_2.a(feedbackrootfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.feedback.args.FeedbackRootFragmentMembersInjector.injectViewModelFactory(feedbackrootfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private FeedbackRootInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, FeedbackRootFragment feedbackrootfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class DiagnosticReportFactory implements a5.DiagnosticReportFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createDiagnosticReport((DiagnosticReportFragment) obj);
    }

    public a5.DiagnosticReportFragmentSubcomponent createDiagnosticReport(DiagnosticReportFragment diagnosticreportfragment)
    {
      ef.e_2.a(diagnosticreportfragment);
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
  private static final class DiagnosticReportInjector implements a5.DiagnosticReportFragmentSubcomponent
  {
        private final DiagnosticReportInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((DiagnosticReportFragment)obj);
    }

    public void injectFragment(DiagnosticReportFragment diagnosticreportfragment)
    {
      injectDiagnosticReport(diagnosticreportfragment);
    }

    private void injectDiagnosticReport(DiagnosticReportFragment diagnosticreportfragment)
    {
      df.f_2.a(diagnosticreportfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.menu.di.DiagnosticReportFragmentMembersInjector.injectViewModelFactory(diagnosticreportfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private DiagnosticReportInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, DiagnosticReportFragment diagnosticreportfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class LocationPermissionSettingsFactory implements a5.LocationPermissionSettingsFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createLocationPermissionSettings((LocationPermissionSettingsFragment) obj);
    }

    public a5.LocationPermissionSettingsFragmentSubcomponent createLocationPermissionSettings(LocationPermissionSettingsFragment locationpermissionsettingsfragment)
    {
      ef.e_2.a(locationpermissionsettingsfragment);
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

  private static final class LocationPermissionSettingsInjector implements a5.LocationPermissionSettingsFragmentSubcomponent
  {
        private final LocationPermissionSettingsInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((LocationPermissionSettingsFragment)obj);
    }

    public void injectFragment(LocationPermissionSettingsFragment locationpermissionsettingsfragment)
    {
      injectLocationPermissionSettings(locationpermissionsettingsfragment);
    }

    private void injectLocationPermissionSettings(LocationPermissionSettingsFragment locationpermissionsettingsfragment)
    {
      df.f_2.a(locationpermissionsettingsfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.menu.di.LocationPermissionSettingsFragmentMembersInjector.injectViewModelFactory(locationpermissionsettingsfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private LocationPermissionSettingsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, LocationPermissionSettingsFragment locationpermissionsettingsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class SoundsAndAlertsFactory implements a5.SoundsAndAlertsFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createSoundsAndAlerts((SoundsAndAlertsFragment) obj);
    }

    public a5.SoundsAndAlertsFragmentSubcomponent createSoundsAndAlerts(SoundsAndAlertsFragment soundsandalertsfragment)
    {
      ef.e_2.a(soundsandalertsfragment);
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

  private static final class SoundsAndAlertsInjector implements a5.SoundsAndAlertsFragmentSubcomponent
  {
        private final SoundsAndAlertsInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((SoundsAndAlertsFragment)obj);
    }

    public void injectFragment(SoundsAndAlertsFragment soundsandalertsfragment)
    {
      injectSoundsAndAlerts(soundsandalertsfragment);
    }

    private void injectSoundsAndAlerts(SoundsAndAlertsFragment soundsandalertsfragment)
    {
      df.f_2.a(soundsandalertsfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.menu.di.SoundsAndAlertsFragmentMembersInjector.injectViewModelFactory(soundsandalertsfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private SoundsAndAlertsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, SoundsAndAlertsFragment soundsandalertsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class AppSettingsFactory implements a5.AppSettingsFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createAppSettings((AppSettingsFragment) obj);
    }

    public a5.AppSettingsFragmentSubcomponent createAppSettings(AppSettingsFragment appsettingsfragment)
    {
      ef.e_2.a(appsettingsfragment);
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

  private static final class AppSettingsInjector implements a5.AppSettingsFragmentSubcomponent
  {
    private final AppSettingsInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((AppSettingsFragment)obj);
    }

    public void injectFragment(AppSettingsFragment appsettingsfragment)
    {
      injectAppSettings(appsettingsfragment);
    }

    /**
     * This fragment receives only a dispatcher; no ViewModelFactory is injected.
     */
    private void injectAppSettings(AppSettingsFragment appsettingsfragment)
    {
      df.f_2.a(appsettingsfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
    }
    private AppSettingsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, AppSettingsFragment appsettingsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class ErtlLightSettingsFactory implements a5.CustomFlashRenameFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createLightPreview((CustomFlashRenameFragment) obj);
    }

    public a5.CustomFlashRenameFragmentSubcomponent createLightPreview(CustomFlashRenameFragment customflashrenamefragment)
    {
      ef.e_2.a(customflashrenamefragment);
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

  private static final class ErtlLightSettingsInjector implements a5.CustomFlashRenameFragmentSubcomponent
  {

    @Override
    public void a(Object obj)
    {
      injectFragment((CustomFlashRenameFragment)obj);
    }

    public void injectFragment(CustomFlashRenameFragment customflashrenamefragment)
    {
      injectLightPreview(customflashrenamefragment);
    }

    /**
     * Only the ErtlRepository is injected here, from the application graph; this fragment gets no
     * dispatcher.
     */
    private void injectLightPreview(CustomFlashRenameFragment customflashrenamefragment)
    {
      app.rentenia.lightsettings.CustomFlashRenameFragmentMembersInjector.injectErtlRepository(customflashrenamefragment, (app.device3.ErtlRepository)AppComponentImpl.settingsProviderOf(appComponent).get());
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

  private static final class LightCustomizationFactory implements a5.LightModesFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createLightCustomization((LightModesFragment) obj);
    }

    public a5.LightModesFragmentSubcomponent createLightCustomization(LightModesFragment lightmodesfragment)
    {
      ef.e_2.a(lightmodesfragment);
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

  private static final class LightCustomizationInjector implements a5.LightModesFragmentSubcomponent
  {
        private final LightCustomizationInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((LightModesFragment)obj);
    }

    public void injectFragment(LightModesFragment lightmodesfragment)
    {
      injectLightCustomization(lightmodesfragment);
    }

    /**
     * As with the rename fragment, only the ErtlRepository is set, without a dispatcher.
     */
    private void injectLightCustomization(LightModesFragment lightmodesfragment)
    {
      app.rentenia.lightsettings.LightModesFragmentMembersInjector.injectErtlRepository(lightmodesfragment, (app.device3.ErtlRepository)AppComponentImpl.settingsProviderOf(appComponent).get());
    }
    private LightCustomizationInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, LightModesFragment lightmodesfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class PreviewCustomFlashFactory implements a5.PreviewCustomFlashFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createPreviewCustomFlash((PreviewCustomFlashFragment) obj);
    }

    public a5.PreviewCustomFlashFragmentSubcomponent createPreviewCustomFlash(PreviewCustomFlashFragment previewcustomflashfragment)
    {
      ef.e_2.a(previewcustomflashfragment);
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

  private static final class PreviewCustomFlashInjector implements a5.PreviewCustomFlashFragmentSubcomponent
  {
        private final PreviewCustomFlashInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((PreviewCustomFlashFragment)obj);
    }

    public void injectFragment(PreviewCustomFlashFragment previewcustomflashfragment)
    {
      injectPreviewCustomFlash(previewcustomflashfragment);
    }

    private void injectPreviewCustomFlash(PreviewCustomFlashFragment previewcustomflashfragment)
    {
      df.f_2.a(previewcustomflashfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.rentenia.lightsettings.PreviewCustomFlashFragmentMembersInjector.injectViewModelFactory(previewcustomflashfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private PreviewCustomFlashInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, PreviewCustomFlashFragment previewcustomflashfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class CreateCustomFlashFactory implements a5.CreateCustomFlashFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createCreateCustomFlash((CreateCustomFlashFragment) obj);
    }

    public a5.CreateCustomFlashFragmentSubcomponent createCreateCustomFlash(CreateCustomFlashFragment createcustomflashfragment)
    {
      ef.e_2.a(createcustomflashfragment);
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

  private static final class CreateCustomFlashInjector implements a5.CreateCustomFlashFragmentSubcomponent
  {
        private final CreateCustomFlashInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((CreateCustomFlashFragment)obj);
    }

    public void injectFragment(CreateCustomFlashFragment createcustomflashfragment)
    {
      injectCreateCustomFlash(createcustomflashfragment);
    }

    /**
     * The dispatcher is set first, then the shared ErtlRepository, then a new ViewModelFactory.
     */
    private void injectCreateCustomFlash(CreateCustomFlashFragment createcustomflashfragment)
    {
      df.f_2.a(createcustomflashfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.rentenia.lightsettings.CreateCustomFlashFragmentMembersInjector.injectErtlRepository(createcustomflashfragment, (app.device3.ErtlRepository)AppComponentImpl.settingsProviderOf(appComponent).get());
      app.rentenia.lightsettings.CreateCustomFlashFragmentMembersInjector.injectViewModelFactory(createcustomflashfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private CreateCustomFlashInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, CreateCustomFlashFragment createcustomflashfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class EditRotationFactory implements a5.EditRotationFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createEditRotation((EditRotationFragment) obj);
    }

    public a5.EditRotationFragmentSubcomponent createEditRotation(EditRotationFragment editrotationfragment)
    {
      ef.e_2.a(editrotationfragment);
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

  private static final class EditRotationInjector implements a5.EditRotationFragmentSubcomponent
  {
        private final EditRotationInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((EditRotationFragment)obj);
    }

    public void injectFragment(EditRotationFragment editrotationfragment)
    {
      injectEditRotation(editrotationfragment);
    }

    /**
     * Four values are set. The DeviceManager2 and ErtlRepository come from the application graph,
     * and the TooltipPreferences is a new instance built from the app context.
     */
    private void injectEditRotation(EditRotationFragment editrotationfragment)
    {
      df.f_2.a(editrotationfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.rentenia.lightsettings.EditRotationFragmentMembersInjector.injectDeviceManager(editrotationfragment, (devicemanager.DeviceManager2)AppComponentImpl.alertManagerProviderOf(appComponent).get());
      app.rentenia.lightsettings.EditRotationFragmentMembersInjector.injectErtlRepository(editrotationfragment, (app.device3.ErtlRepository)AppComponentImpl.settingsProviderOf(appComponent).get());
      app.rentenia.lightsettings.EditRotationFragmentMembersInjector.injectTooltipPreferences(editrotationfragment, MainActivityComponent.tooltipPreferencesOf(mainComponent));
    }
    private EditRotationInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, EditRotationFragment editrotationfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class ErtlLightSettingsFragmentFactory implements a5.ErtlLightSettingsFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createErtlLightSettings((ErtlLightSettingsFragment) obj);
    }

    public a5.ErtlLightSettingsFragmentSubcomponent createErtlLightSettings(ErtlLightSettingsFragment ertllightsettingsfragment)
    {
      ef.e_2.a(ertllightsettingsfragment);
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

  private static final class ErtlLightSettingsFragmentInjector implements a5.ErtlLightSettingsFragmentSubcomponent
  {
        private final ErtlLightSettingsFragmentInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((ErtlLightSettingsFragment)obj);
    }

    public void injectFragment(ErtlLightSettingsFragment ertllightsettingsfragment)
    {
      injectErtlLightSettings(ertllightsettingsfragment);
    }

    private void injectErtlLightSettings(ErtlLightSettingsFragment ertllightsettingsfragment)
    {
      df.f_2.a(ertllightsettingsfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.rentenia.lightsettings.ErtlLightSettingsFragmentMembersInjector.injectViewModelFactory(ertllightsettingsfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
      app.rentenia.lightsettings.ErtlLightSettingsFragmentMembersInjector.injectErtlRepository(ertllightsettingsfragment, (app.device3.ErtlRepository)AppComponentImpl.settingsProviderOf(appComponent).get());
    }
    private ErtlLightSettingsFragmentInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, ErtlLightSettingsFragment ertllightsettingsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }

    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class DateTimeOverlaySettingFactory implements a5.DateTimeOverlaySettingFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createDateTimeOverlaySetting((DateTimeOverlaySettingFragment) obj);
    }

    public a5.DateTimeOverlaySettingFragmentSubcomponent createDateTimeOverlaySetting(DateTimeOverlaySettingFragment datetimeoverlaysettingfragment)
    {
      ef.e_2.a(datetimeoverlaysettingfragment);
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

  private static final class DateTimeOverlaySettingInjector implements a5.DateTimeOverlaySettingFragmentSubcomponent
  {
        private final DateTimeOverlaySettingInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((DateTimeOverlaySettingFragment)obj);
    }

    public void injectFragment(DateTimeOverlaySettingFragment datetimeoverlaysettingfragment)
    {
      injectDateTimeOverlaySetting(datetimeoverlaysettingfragment);
    }

    private void injectDateTimeOverlaySetting(DateTimeOverlaySettingFragment datetimeoverlaysettingfragment)
    {
      df.f_2.a(datetimeoverlaysettingfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.menu.di.DateTimeOverlaySettingFragmentMembersInjector.injectViewModelFactory(datetimeoverlaysettingfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private DateTimeOverlaySettingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, DateTimeOverlaySettingFragment datetimeoverlaysettingfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class SpeedOverlaySettingFactory implements a5.SpeedOverlaySettingFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createSpeedOverlaySetting((SpeedOverlaySettingFragment) obj);
    }

    public a5.SpeedOverlaySettingFragmentSubcomponent createSpeedOverlaySetting(SpeedOverlaySettingFragment speedoverlaysettingfragment)
    {
      ef.e_2.a(speedoverlaysettingfragment);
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

  private static final class SpeedOverlaySettingInjector implements a5.SpeedOverlaySettingFragmentSubcomponent
  {
    @Override
    public void a(Object obj)
    {
      injectFragment((SpeedOverlaySettingFragment)obj);
    }

    public void injectFragment(SpeedOverlaySettingFragment speedoverlaysettingfragment)
    {
      injectSpeedOverlaySetting(speedoverlaysettingfragment);
    }
        private final SpeedOverlaySettingInjector self = this;

    private void injectSpeedOverlaySetting(SpeedOverlaySettingFragment speedoverlaysettingfragment)
    {
      df.f_2.a(speedoverlaysettingfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.menu.di.SpeedOverlaySettingFragmentMembersInjector.injectViewModelFactory(speedoverlaysettingfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }

    private SpeedOverlaySettingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, SpeedOverlaySettingFragment speedoverlaysettingfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class GpsOverlaySettingFactory implements a5.GpsOverlaySettingFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createGpsOverlaySetting((GpsOverlaySettingFragment) obj);
    }

    public a5.GpsOverlaySettingFragmentSubcomponent createGpsOverlaySetting(GpsOverlaySettingFragment gpsoverlaysettingfragment)
    {
      ef.e_2.a(gpsoverlaysettingfragment);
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

  private static final class GpsOverlaySettingInjector implements a5.GpsOverlaySettingFragmentSubcomponent
  {
        private final GpsOverlaySettingInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((GpsOverlaySettingFragment)obj);
    }

    public void injectFragment(GpsOverlaySettingFragment gpsoverlaysettingfragment)
    {
      injectGpsOverlaySetting(gpsoverlaysettingfragment);
    }

    private void injectGpsOverlaySetting(GpsOverlaySettingFragment gpsoverlaysettingfragment)
    {
      df.f_2.a(gpsoverlaysettingfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.menu.di.GpsOverlaySettingFragmentMembersInjector.injectViewModelFactory(gpsoverlaysettingfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private GpsOverlaySettingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, GpsOverlaySettingFragment gpsoverlaysettingfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class DataOverlaySettingsFactory implements a5.DataOverlaySettingsFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createDataOverlaySettings((DataOverlaySettingsFragment) obj);
    }

    public a5.DataOverlaySettingsFragmentSubcomponent createDataOverlaySettings(DataOverlaySettingsFragment dataoverlaysettingsfragment)
    {
      ef.e_2.a(dataoverlaysettingsfragment);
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

  private static final class DataOverlaySettingsInjector implements a5.DataOverlaySettingsFragmentSubcomponent
  {
        private final DataOverlaySettingsInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((DataOverlaySettingsFragment)obj);
    }

    public void injectFragment(DataOverlaySettingsFragment dataoverlaysettingsfragment)
    {
      injectDataOverlaySettings(dataoverlaysettingsfragment);
    }

    /**
     * This fragment receives the DeviceManager2 directly instead of a ViewModelFactory.
     */
    private void injectDataOverlaySettings(DataOverlaySettingsFragment dataoverlaysettingsfragment)
    {
      df.f_2.a(dataoverlaysettingsfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.menu.di.DataOverlaySettingsFragmentMembersInjector.injectDeviceManager(dataoverlaysettingsfragment, (devicemanager.DeviceManager2)AppComponentImpl.alertManagerProviderOf(appComponent).get());
    }
    private DataOverlaySettingsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, DataOverlaySettingsFragment dataoverlaysettingsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class VideoLengthSettingFactory implements a5.VideoLengthSettingFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createVideoLengthSetting((VideoLengthSettingFragment) obj);
    }

    public a5.VideoLengthSettingFragmentSubcomponent createVideoLengthSetting(VideoLengthSettingFragment videolengthsettingfragment)
    {
      ef.e_2.a(videolengthsettingfragment);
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

  private static final class VideoLengthSettingInjector implements a5.VideoLengthSettingFragmentSubcomponent
  {
      private final VideoLengthSettingInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((VideoLengthSettingFragment)obj);
    }

    public void injectFragment(VideoLengthSettingFragment videolengthsettingfragment)
    {
      injectVideoLengthSetting(videolengthsettingfragment);
    }

    private void injectVideoLengthSetting(VideoLengthSettingFragment videolengthsettingfragment)
    {
      df.f_2.a(videolengthsettingfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.menu.di.VideoLengthSettingFragmentMembersInjector.injectViewModelFactory(videolengthsettingfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private VideoLengthSettingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, VideoLengthSettingFragment videolengthsettingfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class DeveloperOptionsFactory implements a5.DeveloperOptionsFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createDeveloperOptions((DeveloperOptionsFragment) obj);
    }

    public a5.DeveloperOptionsFragmentSubcomponent createDeveloperOptions(DeveloperOptionsFragment developeroptionsfragment)
    {
      ef.e_2.a(developeroptionsfragment);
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
  private static final class DeveloperOptionsInjector implements a5.DeveloperOptionsFragmentSubcomponent
  {
        private final DeveloperOptionsInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((DeveloperOptionsFragment)obj);
    }

    public void injectFragment(DeveloperOptionsFragment developeroptionsfragment)
    {
      injectDeveloperOptions(developeroptionsfragment);
    }

    private void injectDeveloperOptions(DeveloperOptionsFragment developeroptionsfragment)
    {
      df.f_2.a(developeroptionsfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.menu.di.DeveloperOptionsFragmentMembersInjector.injectViewModelFactory(developeroptionsfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private DeveloperOptionsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, DeveloperOptionsFragment developeroptionsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class UpdateDeviceFactory implements a5.UpdateDeviceFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createUpdateDevice((UpdateDeviceFragment) obj);
    }

    public a5.UpdateDeviceFragmentSubcomponent createUpdateDevice(UpdateDeviceFragment updatedevicefragment)
    {
      ef.e_2.a(updatedevicefragment);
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

  private static final class UpdateDeviceInjector implements a5.UpdateDeviceFragmentSubcomponent
  {
    @Override
    public void a(Object obj)
    {
      injectFragment((UpdateDeviceFragment)obj);
    }

    public void injectFragment(UpdateDeviceFragment updatedevicefragment)
    {
      injectUpdateDevice(updatedevicefragment);
    }
    private final UpdateDeviceInjector self = this;

    private void injectUpdateDevice(UpdateDeviceFragment updatedevicefragment)
    {
      df.f_2.a(updatedevicefragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.menu.di.UpdateDeviceFragmentMembersInjector.injectViewModelFactory(updatedevicefragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private UpdateDeviceInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, UpdateDeviceFragment updatedevicefragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class CopyrightFactory implements a5.CopyrightFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createCopyright((CopyrightFragment) obj);
    }

    public a5.CopyrightFragmentSubcomponent createCopyright(CopyrightFragment copyrightfragment)
    {
      ef.e_2.a(copyrightfragment);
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

  private static final class CopyrightInjector implements a5.CopyrightFragmentSubcomponent
  {
    @Override
    public void a(Object obj)
    {
      injectFragment((CopyrightFragment)obj);
    }

    public void injectFragment(CopyrightFragment copyrightfragment)
    {
      injectCopyright(copyrightfragment);
    }
        private final CopyrightInjector self = this;

    /**
     * Only the dispatcher is set for this fragment.
     */
    private void injectCopyright(CopyrightFragment copyrightfragment)
    {
      df.f_2.a(copyrightfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
    }
    private CopyrightInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, CopyrightFragment copyrightfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class SoftwareUpdatesFactory implements a5.SoftwareUpdatesFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createSoftwareUpdates((SoftwareUpdatesFragment) obj);
    }

    public a5.SoftwareUpdatesFragmentSubcomponent createSoftwareUpdates(SoftwareUpdatesFragment softwareupdatesfragment)
    {
      ef.e_2.a(softwareupdatesfragment);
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

  private static final class SoftwareUpdatesInjector implements a5.SoftwareUpdatesFragmentSubcomponent
  {
        private final SoftwareUpdatesInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((SoftwareUpdatesFragment)obj);
    }

    public void injectFragment(SoftwareUpdatesFragment softwareupdatesfragment)
    {
      injectSoftwareUpdates(softwareupdatesfragment);
    }

    private void injectSoftwareUpdates(SoftwareUpdatesFragment softwareupdatesfragment)
    {
      df.f_2.a(softwareupdatesfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.menu.di.SoftwareUpdatesFragmentMembersInjector.injectViewModelFactory(softwareupdatesfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private SoftwareUpdatesInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, SoftwareUpdatesFragment softwareupdatesfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class RecordingModeSettingFactory implements a5.RecordingModeSettingFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createRecordingModeSetting((RecordingModeSettingFragment) obj);
    }

    public a5.RecordingModeSettingFragmentSubcomponent createRecordingModeSetting(RecordingModeSettingFragment recordingmodesettingfragment)
    {
      ef.e_2.a(recordingmodesettingfragment);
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

  private static final class RecordingModeSettingInjector implements a5.RecordingModeSettingFragmentSubcomponent
  {
        private final RecordingModeSettingInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((RecordingModeSettingFragment)obj);
    }

    public void injectFragment(RecordingModeSettingFragment recordingmodesettingfragment)
    {
      injectRecordingModeSetting(recordingmodesettingfragment);
    }

    private void injectRecordingModeSetting(RecordingModeSettingFragment recordingmodesettingfragment)
    {
      df.f_2.a(recordingmodesettingfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.menu.di.RecordingModeSettingFragmentMembersInjector.injectViewModelFactory(recordingmodesettingfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private RecordingModeSettingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, RecordingModeSettingFragment recordingmodesettingfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class IncidentDetectionSettingFactory implements a5.IncidentDetectionSettingFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createIncidentDetectionSetting((IncidentDetectionSettingFragment) obj);
    }

    public a5.IncidentDetectionSettingFragmentSubcomponent createIncidentDetectionSetting(IncidentDetectionSettingFragment incidentdetectionsettingfragment)
    {
      ef.e_2.a(incidentdetectionsettingfragment);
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

  private static final class IncidentDetectionSettingInjector implements a5.IncidentDetectionSettingFragmentSubcomponent
  {
        private final IncidentDetectionSettingInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((IncidentDetectionSettingFragment)obj);
    }

    public void injectFragment(IncidentDetectionSettingFragment incidentdetectionsettingfragment)
    {
      injectIncidentDetectionSetting(incidentdetectionsettingfragment);
    }

    private void injectIncidentDetectionSetting(IncidentDetectionSettingFragment incidentdetectionsettingfragment)
    {
      df.f_2.a(incidentdetectionsettingfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.menu.di.IncidentDetectionSettingFragmentMembersInjector.injectViewModelFactory(incidentdetectionsettingfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private IncidentDetectionSettingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, IncidentDetectionSettingFragment incidentdetectionsettingfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class VideoQualitySettingFactory implements a5.VideoQualityFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createVideoQuality((VideoQualityFragment) obj);
    }

    public a5.VideoQualityFragmentSubcomponent createVideoQuality(VideoQualityFragment videoqualityfragment)
    {
      ef.e_2.a(videoqualityfragment);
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

  private static final class VideoQualitySettingInjector implements a5.VideoQualityFragmentSubcomponent
  {
    @Override
    public void a(Object obj)
    {
      injectFragment((VideoQualityFragment)obj);
    }

    public void injectFragment(VideoQualityFragment videoqualityfragment)
    {
      injectVideoQuality(videoqualityfragment);
    }
        private final VideoQualitySettingInjector self = this;

    private void injectVideoQuality(VideoQualityFragment videoqualityfragment)
    {
      df.f_2.a(videoqualityfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.menu.di.VideoQualityFragmentMembersInjector.injectViewModelFactory(videoqualityfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private VideoQualitySettingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, VideoQualityFragment videoqualityfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class StorageSettingsFactory implements a5.StorageSettingsFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createStorageSettings((StorageSettingsFragment) obj);
    }

    public a5.StorageSettingsFragmentSubcomponent createStorageSettings(StorageSettingsFragment storagesettingsfragment)
    {
      ef.e_2.a(storagesettingsfragment);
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

  private static final class StorageSettingsInjector implements a5.StorageSettingsFragmentSubcomponent
  {
        private final StorageSettingsInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((StorageSettingsFragment)obj);
    }

    public void injectFragment(StorageSettingsFragment storagesettingsfragment)
    {
      injectStorageSettings(storagesettingsfragment);
    }

    /**
     * Only the dispatcher is set. The StorageSettingsViewModel is still reachable through the
     * activity's view-model map.
     */
    private void injectStorageSettings(StorageSettingsFragment storagesettingsfragment)
    {
      df.f_2.a(storagesettingsfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
    }
    private StorageSettingsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, StorageSettingsFragment storagesettingsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class CameraSettingsFactory implements a5.CameraSettingsFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createCameraSettings((CameraSettingsFragment) obj);
    }

    public a5.CameraSettingsFragmentSubcomponent createCameraSettings(CameraSettingsFragment camerasettingsfragment)
    {
      ef.e_2.a(camerasettingsfragment);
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

  private static final class CameraSettingsInjector implements a5.CameraSettingsFragmentSubcomponent
  {
        private final CameraSettingsInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((CameraSettingsFragment)obj);
    }

    public void injectFragment(CameraSettingsFragment camerasettingsfragment)
    {
      injectCameraSettings(camerasettingsfragment);
    }

    private void injectCameraSettings(CameraSettingsFragment camerasettingsfragment)
    {
      df.f_2.a(camerasettingsfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.menu.di.CameraSettingsFragmentMembersInjector.injectViewModelFactory(camerasettingsfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private CameraSettingsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, CameraSettingsFragment camerasettingsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class DeviceSettingsFactory implements a5.DeviceSettingsFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createDeviceSettings((DeviceSettingsFragment) obj);
    }

    public a5.DeviceSettingsFragmentSubcomponent createDeviceSettings(DeviceSettingsFragment devicesettingsfragment)
    {
      ef.e_2.a(devicesettingsfragment);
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

  private static final class DeviceSettingsInjector implements a5.DeviceSettingsFragmentSubcomponent
  {
        private final DeviceSettingsInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((DeviceSettingsFragment)obj);
    }

    public void injectFragment(DeviceSettingsFragment devicesettingsfragment)
    {
      injectDeviceSettings(devicesettingsfragment);
    }

    private void injectDeviceSettings(DeviceSettingsFragment devicesettingsfragment)
    {
      df.f_2.a(devicesettingsfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.menu.di.DeviceSettingsFragmentMembersInjector.injectViewModelFactory(devicesettingsfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private DeviceSettingsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, DeviceSettingsFragment devicesettingsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class MediaViewFactory implements a5.MediaViewFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createMediaView((MediaViewFragment) obj);
    }

    public a5.MediaViewFragmentSubcomponent createMediaView(MediaViewFragment mediaviewfragment)
    {
      ef.e_2.a(mediaviewfragment);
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

  private static final class MediaViewInjector implements a5.MediaViewFragmentSubcomponent
  {
        private final MediaViewInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((MediaViewFragment)obj);
    }

    public void injectFragment(MediaViewFragment mediaviewfragment)
    {
      injectMediaView(mediaviewfragment);
    }

    private void injectMediaView(MediaViewFragment mediaviewfragment)
    {
      df.f_2.a(mediaviewfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.media.di.MediaFragmentMembersInjector.injectViewModelFactory(mediaviewfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private MediaViewInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, MediaViewFragment mediaviewfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class MediaDownloadFactory implements a5.MediaDownloadFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createMediaDownload((MediaDownloadFragment) obj);
    }

    public a5.MediaDownloadFragmentSubcomponent createMediaDownload(MediaDownloadFragment mediadownloadfragment)
    {
      ef.e_2.a(mediadownloadfragment);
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

  private static final class MediaDownloadInjector implements a5.MediaDownloadFragmentSubcomponent
  {
        private final MediaDownloadInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((MediaDownloadFragment)obj);
    }

    public void injectFragment(MediaDownloadFragment mediadownloadfragment)
    {
      injectMediaDownload(mediadownloadfragment);
    }

    private void injectMediaDownload(MediaDownloadFragment mediadownloadfragment)
    {
      df.f_2.a(mediadownloadfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.media.di.MediaDownloadFragmentMembersInjector.injectViewModelFactory(mediadownloadfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private MediaDownloadInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, MediaDownloadFragment mediadownloadfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class WifiSetupFactory implements a5.EnableWifiFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createEnableWifi((EnableWifiFragment) obj);
    }

    public a5.EnableWifiFragmentSubcomponent createEnableWifi(EnableWifiFragment enablewififragment)
    {
      ef.e_2.a(enablewififragment);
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

  private static final class WifiSetupInjector implements a5.EnableWifiFragmentSubcomponent
  {
        private final WifiSetupInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((EnableWifiFragment)obj);
    }

    public void injectFragment(EnableWifiFragment enablewififragment)
    {
      injectEnableWifi(enablewififragment);
    }

    private void injectEnableWifi(EnableWifiFragment enablewififragment)
    {
      df.f_2.a(enablewififragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      b6.EnableWifiFragmentMembersInjector.injectViewModelFactory(enablewififragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private WifiSetupInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, EnableWifiFragment enablewififragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class MediaFileListFactory implements a5.WifiDependentGalleryFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createMediaFileList((WifiDependentGalleryFragment) obj);
    }

    public a5.WifiDependentGalleryFragmentSubcomponent createMediaFileList(WifiDependentGalleryFragment wifidependentgalleryfragment)
    {
      ef.e_2.a(wifidependentgalleryfragment);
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

  private static final class MediaFileListInjector implements a5.WifiDependentGalleryFragmentSubcomponent
  {
        private final MediaFileListInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((WifiDependentGalleryFragment)obj);
    }

    public void injectFragment(WifiDependentGalleryFragment wifidependentgalleryfragment)
    {
      injectMediaFileList(wifidependentgalleryfragment);
    }

    private void injectMediaFileList(WifiDependentGalleryFragment wifidependentgalleryfragment)
    {
      df.f_2.a(wifidependentgalleryfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.media.di.WifiDependentGalleryFragmentMembersInjector.injectViewModelFactory(wifidependentgalleryfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private MediaFileListInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, WifiDependentGalleryFragment wifidependentgalleryfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class MediaFilterFactory implements a5.GalleryFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createMediaFilter((GalleryFragment) obj);
    }

    public a5.GalleryFragmentSubcomponent createMediaFilter(GalleryFragment galleryfragment)
    {
      ef.e_2.a(galleryfragment);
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

  private static final class MediaFilterInjector implements a5.GalleryFragmentSubcomponent
  {
        private final MediaFilterInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((GalleryFragment)obj);
    }

    public void injectFragment(GalleryFragment galleryfragment)
    {
      injectMediaFilter(galleryfragment);
    }

    private void injectMediaFilter(GalleryFragment galleryfragment)
    {
      df.f_2.a(galleryfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.media.di.GalleryFragmentMembersInjector.injectViewModelFactory(galleryfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private MediaFilterInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, GalleryFragment galleryfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class GalleryContainerFactory implements a5.GalleryContainerFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createGalleryContainer((GalleryContainerFragment) obj);
    }

    public a5.GalleryContainerFragmentSubcomponent createGalleryContainer(GalleryContainerFragment gallerycontainerfragment)
    {
      ef.e_2.a(gallerycontainerfragment);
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

  private static final class GalleryContainerInjector implements a5.GalleryContainerFragmentSubcomponent
  {
        private final GalleryContainerInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((GalleryContainerFragment)obj);
    }

    public void injectFragment(GalleryContainerFragment gallerycontainerfragment)
    {
      injectGalleryContainer(gallerycontainerfragment);
    }

    /**
     * This uses MediaFragmentMembersInjector, the same injector as MediaViewFragment, not one
     * named after the gallery container.
     */
    private void injectGalleryContainer(GalleryContainerFragment gallerycontainerfragment)
    {
      df.f_2.a(gallerycontainerfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.media.di.MediaFragmentMembersInjector.injectViewModelFactory(gallerycontainerfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private GalleryContainerInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, GalleryContainerFragment gallerycontainerfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class CameraSetupFactory implements a5.CameraSetupFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createCameraSetup((CameraSetupFragment) obj);
    }

    public a5.CameraSetupFragmentSubcomponent createCameraSetup(CameraSetupFragment camerasetupfragment)
    {
      ef.e_2.a(camerasetupfragment);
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

  private static final class CameraSetupInjector implements a5.CameraSetupFragmentSubcomponent
  {
    @Override
    public void a(Object obj)
    {
      injectFragment((CameraSetupFragment)obj);
    }

    public void injectFragment(CameraSetupFragment camerasetupfragment)
    {
      injectCameraSetup(camerasetupfragment);
    }
        private final CameraSetupInjector self = this;

    private void injectCameraSetup(CameraSetupFragment camerasetupfragment)
    {
      df.f_2.a(camerasetupfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      b6.CameraSetupFragmentMembersInjector.injectViewModelFactory(camerasetupfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private CameraSetupInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, CameraSetupFragment camerasetupfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class RadarFactory implements a5.RadarFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createRadar((RadarFragment) obj);
    }

    public a5.RadarFragmentSubcomponent createRadar(RadarFragment radarfragment)
    {
      ef.e_2.a(radarfragment);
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

  private static final class RadarInjector implements a5.RadarFragmentSubcomponent
  {
        private final RadarInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((RadarFragment)obj);
    }

    public void injectFragment(RadarFragment radarfragment)
    {
      injectRadar(radarfragment);
    }

    private void injectRadar(RadarFragment radarfragment)
    {
      df.f_2.a(radarfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.alerts.RadarFragmentMembersInjector.injectViewModelFactory(radarfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private RadarInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, RadarFragment radarfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class DevicesFoundFactory implements a5.DevicesFoundFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createDevicesFound((DevicesFoundFragment) obj);
    }

    public a5.DevicesFoundFragmentSubcomponent createDevicesFound(DevicesFoundFragment devicesfoundfragment)
    {
      ef.e_2.a(devicesfoundfragment);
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

  private static final class DevicesFoundInjector implements a5.DevicesFoundFragmentSubcomponent
  {
    @Override
    public void a(Object obj)
    {
      injectFragment((DevicesFoundFragment)obj);
    }

    public void injectFragment(DevicesFoundFragment devicesfoundfragment)
    {
      injectDevicesFound(devicesfoundfragment);
    }
        private final DevicesFoundInjector self = this;

    private void injectDevicesFound(DevicesFoundFragment devicesfoundfragment)
    {
      df.f_2.a(devicesfoundfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.pairing.injection.DevicesFoundFragmentMembersInjector.injectViewModelFactory(devicesfoundfragment, MainActivityComponent.viewModelFactoryOf( mainComponent));
    }
    private DevicesFoundInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, DevicesFoundFragment devicesfoundfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class PairingFactory implements a5.PairingFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createPairing((PairingFragment) obj);
    }

    public a5.PairingFragmentSubcomponent createPairing(PairingFragment pairingfragment)
    {
      ef.e_2.a(pairingfragment);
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

  private static final class PairingInjector implements a5.PairingFragmentSubcomponent
  {
        private final PairingInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((PairingFragment)obj);
    }

    public void injectFragment(PairingFragment pairingfragment)
    {
      injectPairing(pairingfragment);
    }

    private void injectPairing(PairingFragment pairingfragment)
    {
      df.f_2.a(pairingfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.pairing.injection.PairingFragmentMembersInjector.injectViewModelFactory(pairingfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private PairingInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, PairingFragment pairingfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class UserWarningsFactory implements a5.UserWarningsFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createUserWarnings((UserWarningsFragment) obj);
    }

    public a5.UserWarningsFragmentSubcomponent createUserWarnings(UserWarningsFragment userwarningsfragment)
    {
      ef.e_2.a(userwarningsfragment);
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

  private static final class UserWarningsInjector implements a5.UserWarningsFragmentSubcomponent
  {
        private final UserWarningsInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((UserWarningsFragment)obj);
    }

    public void injectFragment(UserWarningsFragment userwarningsfragment)
    {
      injectUserWarnings(userwarningsfragment);
    }

    /**
     * Besides the dispatcher, this fragment gets the SettingsEditor from the application graph's
     * network-client provider.
     */
    private void injectUserWarnings(UserWarningsFragment userwarningsfragment)
    {
      df.f_2.a(userwarningsfragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.di.UserWarningsFragmentMembersInjector.injectSettingsEditor(userwarningsfragment, (app.device.SettingsEditor)AppComponentImpl.networkClientProviderOf(appComponent).get());
    }
    private UserWarningsInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, UserWarningsFragment userwarningsfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class EnableLocationFactory implements a5.EnableLocationFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createEnableLocation((EnableLocationFragment) obj);
    }

    public a5.EnableLocationFragmentSubcomponent createEnableLocation(EnableLocationFragment enablelocationfragment)
    {
      ef.e_2.a(enablelocationfragment);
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

  private static final class EnableLocationInjector implements a5.EnableLocationFragmentSubcomponent
  {
    @Override
    public void a(Object obj)
    {
      injectFragment((EnableLocationFragment)obj);
    }

    public void injectFragment(EnableLocationFragment enablelocationfragment)
    {
      injectEnableLocation(enablelocationfragment);
    }
        private final EnableLocationInjector self = this;

    private void injectEnableLocation(EnableLocationFragment enablelocationfragment)
    {
      df.f_2.a(enablelocationfragment, MainActivityComponent.mainDispatcherOf(mainComponent));
      app.welcome.inject.EnableLocationFragmentMembersInjector.injectViewModelFactory(enablelocationfragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
    }
    private EnableLocationInjector(AppComponentImpl appComponentImpl, MainActivityComponent mainactivitycomponent, EnableLocationFragment enablelocationfragment)
    {
      appComponent = appComponentImpl;
      mainComponent = mainactivitycomponent;
    }
    private final AppComponentImpl appComponent;
    private final MainActivityComponent mainComponent;
  }

  private static final class WelcomeFactory implements a5.WelcomeFragmentSubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createWelcome((WelcomeFragment) obj);
    }

    public a5.WelcomeFragmentSubcomponent createWelcome(WelcomeFragment welcomefragment)
    {
      ef.e_2.a(welcomefragment);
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

  private static final class WelcomeInjector implements a5.WelcomeFragmentSubcomponent
  {
        private final WelcomeInjector self = this;

    @Override
    public void a(Object obj)
    {
      injectFragment((WelcomeFragment)obj);
    }

    public void injectFragment(WelcomeFragment welcomefragment)
    {
      injectWelcome(welcomefragment);
    }

    private void injectWelcome(WelcomeFragment welcomefragment)
    {
      df.f_2.a(welcomefragment, MainActivityComponent.mainDispatcherOf( mainComponent));
      app.welcome.inject.WelcomeFragmentMembersInjector.injectViewModelFactory(welcomefragment, MainActivityComponent.viewModelFactoryOf(mainComponent));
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
   * Builds one MainActivityComponent per activity instance. Fragment graphs built later hang off
   * that component and share its view-model providers.
   */
  private static final class MainActivityFactory implements MainActivitySubcomponent.Factory
  {

    @Override
    public cf.b_2 a(Object obj)
    {
      return createMainActivity((MainActivity) obj);
    }

    public MainActivitySubcomponent createMainActivity(MainActivity mainactivity)
    {
      // The activity passes through ef.e_2.a before its graph is built.
      ef.e_2.a(mainactivity);
      return new MainActivityComponent(appComponent, mainactivity);
    }

    private MainActivityFactory(AppComponentImpl appComponentImpl)
    {
      appComponent = appComponentImpl;
    }

    private final AppComponentImpl appComponent;
  }

  /**
   * Each call returns a new factory. Each factory's create then builds a separate application
   * graph.
   */
  public static ApplicationComponent.Factory componentFactory()
  {
    return new ComponentFactory();
  }


}
