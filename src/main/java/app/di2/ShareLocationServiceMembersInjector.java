package app.di2;

import app.ble.DeviceController;
import com.garmin.android.apps.variamobile.data.location.LocationProvider;
import com.garmin.android.apps.variamobile.data.location.ShareLocationService;
import notification.NotificationFactory;

/** Sets the injected fields of ShareLocationService; the graph's injector for that service calls it. */
public final class ShareLocationServiceMembersInjector {
  private ShareLocationServiceMembersInjector() {}

  /**
   * Each setter writes one public field of the service directly; they touch separate fields, so
   * their call order does not matter.
   */
  public static void injectDeviceController(ShareLocationService instance, DeviceController bleConnectionManager) {
    instance.bleConnectionManager = bleConnectionManager;
  }

  public static void injectLocationProvider(ShareLocationService instance, LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectNotificationFactory(ShareLocationService instance, NotificationFactory notificationFactory) {
    instance.notificationFactory = notificationFactory;
  }
}
