package app.di2;

import android.content.Context;
import app.device.SettingsEditor;
import app.device.StreamState;
import com.garmin.android.apps.variamobile.presentation.menu.SettingsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes a new SettingsViewModel on each get() from the graph's providers. */
public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final Provider<Context> contextProvider;
  private final Provider<SettingsEditor> preferenceRepositoryProvider;
  private final Provider<StreamState> developerPreferencesProvider;

  /**
   * The three providers have distinct types, so passing them in the wrong order fails to compile.
   */
  public SettingsViewModelFactory(Provider<Context> contextProvider, Provider<SettingsEditor> preferenceRepositoryProvider, Provider<StreamState> developerPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.developerPreferencesProvider = developerPreferencesProvider;
  }

  public static SettingsViewModelFactory create(Provider<Context> contextProvider, Provider<SettingsEditor> preferenceRepositoryProvider, Provider<StreamState> developerPreferencesProvider) {
    return new SettingsViewModelFactory(contextProvider, preferenceRepositoryProvider, developerPreferencesProvider);
  }

  /**
   * Each call asks all three providers, left to right, and builds a new view model from their
   * current values.
   */
  @Override
  public SettingsViewModel get() {
    return new SettingsViewModel(contextProvider.get(), preferenceRepositoryProvider.get(), developerPreferencesProvider.get());
  }
}
