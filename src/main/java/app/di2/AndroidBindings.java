package app.di2;

import dagger.android.AndroidInjector;

/**
 * The dagger-android subcomponents of {@link AppComponent}: one injector (and its factory) per
 * activity, service and fragment type that the graph's dispatchers hand out, keyed by that type.
 */
public final class AndroidBindings {
  /**
   * Holds no state and is never instantiated; it only groups the subcomponent interfaces keyed by
   * type.
   */
  private AndroidBindings() {}

  /** Injector of one AppSettingsFragment; its factory makes one per instance. */
  public interface AppSettingsFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one BottomSystemMessageFragment; its factory makes one per instance. */
  public interface BottomSystemMessageFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one CameraSettingsFragment; its factory makes one per instance. */
  public interface CameraSettingsFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one CameraSetupFragment; its factory makes one per instance. */
  public interface CameraSetupFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one CopyrightFragment; its factory makes one per instance. */
  public interface CopyrightFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one CreateCustomFlashFragment; its factory makes one per instance. */
  public interface CreateCustomFlashFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one CustomFlashRenameFragment; its factory makes one per instance. */
  public interface CustomFlashRenameFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one DataOverlaySettingsFragment; its factory makes one per instance. */
  public interface DataOverlaySettingsFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one DateTimeOverlaySettingFragment; its factory makes one per instance. */
  public interface DateTimeOverlaySettingFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one DeveloperOptionsFragment; its factory makes one per instance. */
  public interface DeveloperOptionsFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one DeviceSettingsFragment; its factory makes one per instance. */
  public interface DeviceSettingsFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one DevicesFoundFragment; its factory makes one per instance. */
  public interface DevicesFoundFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one DiagnosticReportFragment; its factory makes one per instance. */
  public interface DiagnosticReportFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one EditRotationFragment; its factory makes one per instance. */
  public interface EditRotationFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one EnableLocationFragment; its factory makes one per instance. */
  public interface EnableLocationFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one EnableWifiFragment; its factory makes one per instance. */
  public interface EnableWifiFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one ErtlLightSettingsFragment; its factory makes one per instance. */
  public interface ErtlLightSettingsFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one FeedbackRootFragment; its factory makes one per instance. */
  public interface FeedbackRootFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one FeedbackSelectionFragment; its factory makes one per instance. */
  public interface FeedbackSelectionFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one FormatSDCardFragment; its factory makes one per instance. */
  public interface FormatSDCardFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one GalleryContainerFragment; its factory makes one per instance. */
  public interface GalleryContainerFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one GalleryFragment; its factory makes one per instance. */
  public interface GalleryFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one GpsOverlaySettingFragment; its factory makes one per instance. */
  public interface GpsOverlaySettingFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one IncidentDetectionSettingFragment; its factory makes one per instance. */
  public interface IncidentDetectionSettingFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one LightModesFragment; its factory makes one per instance. */
  public interface LightModesFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one LocationPermissionSettingsFragment; its factory makes one per instance. */
  public interface LocationPermissionSettingsFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one MainActivity (the per-activity graph); its factory makes one per instance. */
  public interface MainActivitySubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one MediaDownloadFragment; its factory makes one per instance. */
  public interface MediaDownloadFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one MediaViewFragment; its factory makes one per instance. */
  public interface MediaViewFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one MediaViewerFragment; its factory makes one per instance. */
  public interface MediaViewerFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one PairingFragment; its factory makes one per instance. */
  public interface PairingFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one PhotoCaptureFragment; its factory makes one per instance. */
  public interface PhotoCaptureFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one PreviewCustomFlashFragment; its factory makes one per instance. */
  public interface PreviewCustomFlashFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one RadarFragment; its factory makes one per instance. */
  public interface RadarFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one RecordingModeSettingFragment; its factory makes one per instance. */
  public interface RecordingModeSettingFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one ShareLocationService; its factory makes one per instance. */
  public interface ShareLocationServiceSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one SoftwareUpdatesFragment; its factory makes one per instance. */
  public interface SoftwareUpdatesFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one SoundsAndAlertsFragment; its factory makes one per instance. */
  public interface SoundsAndAlertsFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one SpeedOverlaySettingFragment; its factory makes one per instance. */
  public interface SpeedOverlaySettingFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one StorageSettingsFragment; its factory makes one per instance. */
  public interface StorageSettingsFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one TopSystemMessageFragment; its factory makes one per instance. */
  public interface TopSystemMessageFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one UpdateDeviceFragment; its factory makes one per instance. */
  public interface UpdateDeviceFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one UserWarningsFragment; its factory makes one per instance. */
  public interface UserWarningsFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one VideoLengthSettingFragment; its factory makes one per instance. */
  public interface VideoLengthSettingFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one VideoPlayerFragment; its factory makes one per instance. */
  public interface VideoPlayerFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one VideoQualityFragment; its factory makes one per instance. */
  public interface VideoQualityFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one VideoRecordingFragment; its factory makes one per instance. */
  public interface VideoRecordingFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one WelcomeFragment; its factory makes one per instance. */
  public interface WelcomeFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one WifiDependentGalleryFragment; its factory makes one per instance. */
  public interface WifiDependentGalleryFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one MenuFragment; its factory makes one per instance. */
  public interface MenuFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one HelpFragment; its factory makes one per instance. */
  public interface HelpFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one DevicesFragment; its factory makes one per instance. */
  public interface DevicesFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }

  /** Injector of one SettingsFragment; its factory makes one per instance. */
  public interface SettingsFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }
}
