package app.di2;

import app.device.PreviewState;
import app.menu.di.DeveloperSettingViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes a new DeveloperSettingViewModel on each get() from the graph's providers. */
public final class DeveloperSettingViewModelFactory implements Factory<DeveloperSettingViewModel> {
  /**
   * Resolved lazily: nothing is read from the graph until get() runs.
   */
  private final Provider<PreviewState> previewStateProvider;

  public DeveloperSettingViewModelFactory(Provider<PreviewState> previewStateProvider) {
    this.previewStateProvider = previewStateProvider;
  }

  public static DeveloperSettingViewModelFactory create(Provider<PreviewState> previewStateProvider) {
    return new DeveloperSettingViewModelFactory(previewStateProvider);
  }

  @Override
  public DeveloperSettingViewModel get() {
    // Each call yields a new view model; the PreviewState instance follows its own binding's
    // scope.
    return new DeveloperSettingViewModel(previewStateProvider.get());
  }
}
