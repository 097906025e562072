package app.di2;

import app.device3.ErtlRepository;
import app.rentenia.lightsettings.LightRotationViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes a new LightRotationViewModel on each get() from the graph's providers. */
public final class LightRotationViewModelFactory implements Factory<LightRotationViewModel> {
  /**
   * Looked up only when get() runs, not when the factory is made.
   */
  private final Provider<ErtlRepository> ertlRepositoryProvider;

  public LightRotationViewModelFactory(Provider<ErtlRepository> ertlRepositoryProvider) {
    this.ertlRepositoryProvider = ertlRepositoryProvider;
  }

  public static LightRotationViewModelFactory create(Provider<ErtlRepository> ertlRepositoryProvider) {
    return new LightRotationViewModelFactory(ertlRepositoryProvider);
  }

  @Override
  public LightRotationViewModel get() {
    // A new view model per call; the ErtlRepository is shared only if its binding is scoped.
    return new LightRotationViewModel(ertlRepositoryProvider.get());
  }
}
