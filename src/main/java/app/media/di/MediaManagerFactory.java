/*
 * Dagger factory that builds a GalleryViewModel from four providers. create wraps the providers in
 * a factory, and each get call asks every provider for a value in a fixed order and passes the
 * four values to newInstance, which calls the constructor. newInstance can also be called on its
 * own with ready values, skipping the providers.
 */
package app.media.di;

import android.content.Context;

import app.device.SettingsEditor;

import app.radar.systemstate.SystemStateManager;

import com.garmin.android.apps.variamobile.presentation.media.GalleryViewModel;

import devicemanager.DeviceManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaManagerFactory implements Factory<GalleryViewModel> {
    /**
     * clientProvider supplies the SettingsEditor, settingsProvider the DeviceManager2 and
     * cacheProvider the SystemStateManager; these fields are used as named.
     */
    private final Provider<SettingsEditor> clientProvider;

    private final Provider<DeviceManager2> settingsProvider;

    private final Provider<SystemStateManager> cacheProvider;

    private final Provider<Context> contextProvider;

    public MediaManagerFactory(
            Provider<SettingsEditor> clientProvider,
            Provider<DeviceManager2> settingsProvider,
            Provider<SystemStateManager> cacheProvider,
            Provider<Context> contextProvider) {
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public GalleryViewModel get() {
        // The order of arguments here has to match the GalleryViewModel constructor; a new
        // dependency needs its own field, constructor parameter and create parameter.
        return newInstance(clientProvider.get(), settingsProvider.get(), cacheProvider.get(), contextProvider.get());
    }

    public static MediaManagerFactory create(
            Provider<SettingsEditor> clientProvider,
            Provider<DeviceManager2> settingsProvider,
            Provider<SystemStateManager> cacheProvider,
            Provider<Context> contextProvider) {
        return new MediaManagerFactory(clientProvider, settingsProvider, cacheProvider, contextProvider);
    }

    public static GalleryViewModel newInstance(
            SettingsEditor client, DeviceManager2 settings, SystemStateManager cache, Context context) {
        return new GalleryViewModel(client, settings, cache, context);
    }

}
