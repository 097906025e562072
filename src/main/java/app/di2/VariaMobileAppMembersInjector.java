package app.di2;

import app.device.SettingsEditor;
import app.device3.WorkerFactoryRegistry;
import app.feedback.FeedbackLoopHandler;

import com.garmin.android.apps.variamobile.VariaMobileApp;

/** Sets the application's injected fields; the graph calls it from its injector. */
public final class VariaMobileAppMembersInjector {

    /**
     * Only static setters; each writes one public field of the application, and their call order
     * does not matter.
     */
    private VariaMobileAppMembersInjector() {
    }

    public static void injectSettingsEditor(VariaMobileApp app, SettingsEditor settingsEditor) {
        app.generalPreferenceRepository = settingsEditor;
    }

    public static void injectFeedbackLoopHandler(VariaMobileApp app, FeedbackLoopHandler handler) {
        app.feedbackLoopHandler = handler;
    }

    public static void injectAppSettings(VariaMobileApp app, WorkerFactoryRegistry workerFactory) {
        app.workerFactory = workerFactory;
    }
}
