package app.di2;

import android.content.Context;
import app.device.ApiService;
import app.device.DefLocalDataMigrator;
import app.device.Recorder;
import app.remote.RemoteDeviceRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the migrator of the devices an earlier version saved, over the saved devices (Room). */
public final class AlertSourceFactory implements Factory<Recorder> {
  private final Provider<ApiService> localDataSourceProvider;
  private final Provider<Context> contextProvider;

  public AlertSourceFactory(Provider<ApiService> localDataSourceProvider, Provider<Context> contextProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  public static AlertSourceFactory create(Provider<ApiService> localDataSourceProvider, Provider<Context> contextProvider) {
    return new AlertSourceFactory(localDataSourceProvider, contextProvider);
  }

  public static Recorder newInstance(ApiService localDataSource, Context context) {
    // The RemoteDeviceRepository is built here from the context rather than taken from the graph;
    // only localDataSource comes from a provider.
    return new DefLocalDataMigrator(localDataSource, new RemoteDeviceRepository(context));
  }

  @Override
  public Recorder get() {
    // Each get() reads both providers and builds a new migrator; this factory caches nothing.
    return newInstance(localDataSourceProvider.get(), contextProvider.get());
  }
}
