/*
 * Produces RadarViewModel instances for the dependency graph from six providers, one per
 * constructor argument. get() asks every provider again on each call and passes the results, in
 * constructor order, to newInstance, which builds a new view model each time. Nothing is cached
 * here. The static create mirrors the constructor, so callers can build the factory without using
 * new.
 */
package app.alerts;

import app.device.SettingsEditor;
import app.device.StreamController;
import app.device3.ErtlRepository;
import app.feedback.FeedbackLoopHandler;
import app.radar.systemstate.SystemStateManager;
import com.garmin.android.apps.variamobile.presentation.radar.RadarViewModel;
import devicemanager.DeviceManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadarPresenterFactory implements Factory<RadarViewModel> {
    /**
     * The field names do not match the types they hold. Each provider is matched by position to a
     * RadarViewModel constructor argument, so sessionProvider supplies the DeviceManager2 and
     * logProvider supplies the FeedbackLoopHandler.
     */
    private final Provider<DeviceManager2> sessionProvider;
    private final Provider<StreamController> settingsProvider;
    private final Provider<SystemStateManager> alertProvider;
    private final Provider<ErtlRepository> deviceProvider;
    private final Provider<SettingsEditor> locationProvider;
    private final Provider<FeedbackLoopHandler> logProvider;

    public RadarPresenterFactory(Provider<DeviceManager2> provider, Provider<StreamController> provider2, Provider<SystemStateManager> provider3, Provider<ErtlRepository> provider4, Provider<SettingsEditor> provider5, Provider<FeedbackLoopHandler> provider6) {
        this.sessionProvider = provider;
        this.settingsProvider = provider2;
        this.alertProvider = provider3;
        this.deviceProvider = provider4;
        this.locationProvider = provider5;
        this.logProvider = provider6;
    }

    public static RadarPresenterFactory create(Provider<DeviceManager2> provider, Provider<StreamController> provider2, Provider<SystemStateManager> provider3, Provider<ErtlRepository> provider4, Provider<SettingsEditor> provider5, Provider<FeedbackLoopHandler> provider6) {
        return new RadarPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static RadarViewModel newInstance(DeviceManager2 deviceManager2, StreamController streamController, SystemStateManager systemStateManager, ErtlRepository ertlRepository, SettingsEditor settingsEditor, FeedbackLoopHandler feedbackLoopHandler) {
        return new RadarViewModel(deviceManager2, streamController, systemStateManager, ertlRepository, settingsEditor, feedbackLoopHandler);
    }

    @Override // javax.inject.Provider
    public RadarViewModel get() {
        // Each provider's get() runs here on every call, so the providers' own scoping decides
        // whether view models share their dependencies.
        return newInstance(sessionProvider.get(), settingsProvider.get(), alertProvider.get(), deviceProvider.get(), locationProvider.get(), logProvider.get());
    }
}
