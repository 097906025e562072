package app.media.di;

import android.content.Context;

import app.device.SettingsEditor;

import app.radar.systemstate.SystemStateManager;

import com.garmin.android.apps.variamobile.presentation.media.GalleryViewModel;

import devicemanager.DeviceManager2;

import ef.c_2;

import ff.a_2;

/**
 * Each get() yields a new GalleryViewModel; field names do not match their types, so go by the
 * type parameters.
 */
public final class MediaManagerFactory implements c_2<GalleryViewModel> {
    private final a_2<SettingsEditor> clientProvider;

    /**
     * Despite its name, this supplies the DeviceManager2.
     */
    private final a_2<DeviceManager2> settingsProvider;

    /**
     * Despite its name, this supplies the SystemStateManager.
     */
    private final a_2<SystemStateManager> cacheProvider;

    private final a_2<Context> contextProvider;

    public MediaManagerFactory(
            a_2<SettingsEditor> clientProvider,
            a_2<DeviceManager2> settingsProvider,
            a_2<SystemStateManager> cacheProvider,
            a_2<Context> contextProvider) {
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public GalleryViewModel get() {
        // Arguments must stay in constructor order: SettingsEditor, DeviceManager2,
        // SystemStateManager, Context. All four providers are queried on every call.
        return newInstance(clientProvider.get(), settingsProvider.get(), cacheProvider.get(), contextProvider.get());
    }

    public static MediaManagerFactory create(
            a_2<SettingsEditor> clientProvider,
            a_2<DeviceManager2> settingsProvider,
            a_2<SystemStateManager> cacheProvider,
            a_2<Context> contextProvider) {
        return new MediaManagerFactory(clientProvider, settingsProvider, cacheProvider, contextProvider);
    }

    /**
     * Parameter names follow the fields, not the types; order matters since all four types differ.
     */
    public static GalleryViewModel newInstance(
            SettingsEditor client, DeviceManager2 settings, SystemStateManager cache, Context context) {
        return new GalleryViewModel(client, settings, cache, context);
    }

}
