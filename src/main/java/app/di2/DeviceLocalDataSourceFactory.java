package app.di2;

import app.device.ApiService;
import app.device.DeviceRoomDataSource;
import com.garmin.android.apps.variamobile.data.persistence.VariaDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the saved devices and their settings (Room) on each get() from the graph's providers. */
public final class DeviceLocalDataSourceFactory implements Factory<ApiService> {
  private final Provider<VariaDatabase> databaseProvider;

  public DeviceLocalDataSourceFactory(Provider<VariaDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DeviceLocalDataSourceFactory create(Provider<VariaDatabase> databaseProvider) {
    return new DeviceLocalDataSourceFactory(databaseProvider);
  }

  /**
   * Both DAOs come from the same database, so the data source works against one Room instance.
   */
  public static ApiService newInstance(VariaDatabase database) {
    return new DeviceRoomDataSource(database.deviceDao(), database.configDao());
  }

  @Override
  public ApiService get() {
    // The database is fetched on each call, and a new data source wraps it each time.
    return newInstance(databaseProvider.get());
  }
}
