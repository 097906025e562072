package app.di2;

import app.device.TooltipPreferences;
import app.device3.ErtlRepository;
import com.garmin.android.apps.variamobile.presentation.menu.lights.EditRotationFragment;
import devicemanager.DeviceManager2;

/** Sets the injected fields of EditRotationFragment; the graph's injector for that fragment calls it. */
public final class EditRotationFragmentMembersInjector {
  private EditRotationFragmentMembersInjector() {}

  /**
   * Each inject method sets one field independently, so they may run in any order; the fields must
   * stay non-private.
   */
  public static void injectDeviceManager(EditRotationFragment instance, DeviceManager2 deviceManager) {
    instance.deviceManager = deviceManager;
  }

  public static void injectErtlRepository(EditRotationFragment instance, ErtlRepository ertlRepository) {
    instance.ertlRepository = ertlRepository;
  }

  /**
   * The TooltipPreferences is stored in a field named tooltipManager.
   */
  public static void injectTooltipPreferences(EditRotationFragment instance, TooltipPreferences tooltipManager) {
    instance.tooltipManager = tooltipManager;
  }
}
