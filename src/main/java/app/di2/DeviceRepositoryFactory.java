package app.di2;

import app.device.ApiService;
import app.device.DefaultDeviceRepository;
import app.device.LocalStore;
import app.device.PreviewFactory;
import app.device.Recorder;
import app.device.StreamController;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the device repository on each get() from the graph's providers. */
public final class DeviceRepositoryFactory implements Factory<StreamController> {
  /**
   * Field names differ from their types; go by the type (PreviewFactory, LocalStore, ApiService,
   * Recorder) when wiring.
   */
  private final Provider<PreviewFactory> sessionFactoryProvider;
  private final Provider<LocalStore> networkingDataSourceProvider;
  private final Provider<ApiService> localDataSourceProvider;
  private final Provider<Recorder> localDataMigratorProvider;

  public DeviceRepositoryFactory(Provider<PreviewFactory> sessionFactoryProvider, Provider<LocalStore> networkingDataSourceProvider, Provider<ApiService> localDataSourceProvider, Provider<Recorder> localDataMigratorProvider) {
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.networkingDataSourceProvider = networkingDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.localDataMigratorProvider = localDataMigratorProvider;
  }

  public static DeviceRepositoryFactory create(Provider<PreviewFactory> sessionFactoryProvider, Provider<LocalStore> networkingDataSourceProvider, Provider<ApiService> localDataSourceProvider, Provider<Recorder> localDataMigratorProvider) {
    return new DeviceRepositoryFactory(sessionFactoryProvider, networkingDataSourceProvider, localDataSourceProvider, localDataMigratorProvider);
  }

  /**
   * Arguments are positional, but all four types differ, so a swapped order fails to compile
   * rather than miswiring.
   */
  public static StreamController newInstance(PreviewFactory sessionFactory, LocalStore networkingDataSource, ApiService localDataSource, Recorder localDataMigrator) {
    return new DefaultDeviceRepository(sessionFactory, networkingDataSource, localDataSource, localDataMigrator);
  }

  @Override
  public StreamController get() {
    // Providers are resolved in parameter order on every call, and a new DefaultDeviceRepository
    // is made each time.
    return newInstance(sessionFactoryProvider.get(), networkingDataSourceProvider.get(), localDataSourceProvider.get(), localDataMigratorProvider.get());
  }
}
