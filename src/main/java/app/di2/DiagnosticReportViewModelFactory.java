package app.di2;

import android.content.Context;
import app.device.SettingsEditor;
import app.radar.systemstate.SystemStateManager;
import com.garmin.android.apps.variamobile.presentation.menu.DiagnosticReportViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes a new DiagnosticReportViewModel on each get() from the graph's providers. */
public final class DiagnosticReportViewModelFactory implements Factory<DiagnosticReportViewModel> {
  /**
   * Which Context this provider yields is decided by the graph's binding and is passed through
   * unchanged.
   */
  private final Provider<Context> contextProvider;
  private final Provider<SettingsEditor> settingsEditorProvider;
  private final Provider<SystemStateManager> systemStateManagerProvider;

  public DiagnosticReportViewModelFactory(Provider<Context> contextProvider, Provider<SettingsEditor> settingsEditorProvider, Provider<SystemStateManager> systemStateManagerProvider) {
    this.contextProvider = contextProvider;
    this.settingsEditorProvider = settingsEditorProvider;
    this.systemStateManagerProvider = systemStateManagerProvider;
  }

  public static DiagnosticReportViewModelFactory create(Provider<Context> contextProvider, Provider<SettingsEditor> settingsEditorProvider, Provider<SystemStateManager> systemStateManagerProvider) {
    return new DiagnosticReportViewModelFactory(contextProvider, settingsEditorProvider, systemStateManagerProvider);
  }

  @Override
  public DiagnosticReportViewModel get() {
    // Providers are read in argument order on each call, and each call returns a new
    // DiagnosticReportViewModel.
    return new DiagnosticReportViewModel(contextProvider.get(), settingsEditorProvider.get(), systemStateManagerProvider.get());
  }
}
