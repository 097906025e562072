package app.di2;

import android.content.Context;
import com.garmin.android.apps.variamobile.domain.systemstate.DefaultLocationController;
import app.radar.systemstate.LocationController;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the location state controller on each get() from the graph's providers. */
public final class LocationControllerFactory implements Factory<LocationController> {
  private final Provider<Context> contextProvider;

  public LocationControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LocationControllerFactory create(Provider<Context> contextProvider) {
    return new LocationControllerFactory(contextProvider);
  }

  /**
   * Exposes DefaultLocationController as the LocationController interface, so callers never see
   * the concrete type.
   */
  public static LocationController newInstance(Context context) {
    return new DefaultLocationController(context);
  }

  @Override
  public LocationController get() {
    // A new controller per call, built from whichever Context the graph binds.
    return newInstance(contextProvider.get());
  }
}
