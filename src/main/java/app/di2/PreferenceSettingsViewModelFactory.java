package app.di2;

import app.device.SettingsEditor;
import app.menu.di.PreferenceSettingsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes a new PreferenceSettingsViewModel on each get() from the graph's providers. */
public final class PreferenceSettingsViewModelFactory implements Factory<PreferenceSettingsViewModel> {
  /**
   * Kept as a provider so the settings editor is looked up only when get() runs.
   */
  private final Provider<SettingsEditor> settingsEditorProvider;

  public PreferenceSettingsViewModelFactory(Provider<SettingsEditor> settingsEditorProvider) {
    this.settingsEditorProvider = settingsEditorProvider;
  }

  public static PreferenceSettingsViewModelFactory create(Provider<SettingsEditor> settingsEditorProvider) {
    return new PreferenceSettingsViewModelFactory(settingsEditorProvider);
  }

  /**
   * Each call builds a new view model; nothing here caches it.
   */
  @Override
  public PreferenceSettingsViewModel get() {
    return new PreferenceSettingsViewModel(settingsEditorProvider.get());
  }
}
