package app.di2;

import android.content.Context;
import app.radar.systemstate.BluetoothController;
import com.garmin.android.apps.variamobile.domain.systemstate.DefaultBluetoothController;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the Bluetooth state controller on each get() from the graph's providers. */
public final class BluetoothControllerFactory implements Factory<BluetoothController> {
  private final Provider<Context> contextProvider;

  public BluetoothControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BluetoothControllerFactory create(Provider<Context> contextProvider) {
    return new BluetoothControllerFactory(contextProvider);
  }

  public static BluetoothController newInstance(Context context) {
    // Binds the interface to DefaultBluetoothController. Callers see only BluetoothController, so
    // the implementation can change here alone.
    return new DefaultBluetoothController(context);
  }

  @Override
  public BluetoothController get() {
    // Each get() builds a new controller; this factory caches nothing.
    return newInstance(contextProvider.get());
  }
}
