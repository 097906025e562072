/*
 * Assigns a SettingsEditor to a UserWarningsFragment's generalPreferenceRepository field through
 * one static method.
 */
package app.di;

import app.device.SettingsEditor;

import com.garmin.android.apps.variamobile.presentation.UserWarningsFragment;

@SuppressWarnings("InjectedDependenciesInspection")
public abstract class UserWarningsInjector {

    public static void injectUserSettings(UserWarningsFragment userWarningsFragment, SettingsEditor userSettings) {
        userWarningsFragment.generalPreferenceRepository = userSettings;

    }
}
