package app.di2;

import android.content.Context;
import com.garmin.android.apps.variamobile.data.location.LocationProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the phone's location provider on each get() from the graph's providers. */
public final class LocationProviderFactory implements Factory<LocationProvider> {
  private final Provider<Context> contextProvider;

  public LocationProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LocationProviderFactory create(Provider<Context> contextProvider) {
    return new LocationProviderFactory(contextProvider);
  }

  public static LocationProvider provideLocationProvider(Context context) {
    // Fully qualified because app.location2.LocationProviderFactory shares this class's simple
    // name; its INSTANCE object builds the provider.
    return app.location2.LocationProviderFactory.INSTANCE.createLocationProvider(context);
  }

  @Override
  public LocationProvider get() {
    // Delegates on each call; whether the result is new each time is up to createLocationProvider.
    return provideLocationProvider(contextProvider.get());
  }
}
