/*
 * Static setters that each store one dependency, a settings editor, a worker factory registry or a
 * feedback loop handler, into a public field of the application object. Each writes the argument
 * exactly as given, null included, and does nothing else.
 */
package app.styles;

import com.garmin.android.apps.variamobile.VariaMobileApp;

import app.device.SettingsEditor;
import app.feedback.FeedbackLoopHandler;
import app.device3.WorkerFactoryRegistry;

public abstract class AppBinder {
    public static void bindScreenPresenter(VariaMobileApp variaMobileApp, SettingsEditor settingsEditor) {
        variaMobileApp.generalPreferenceRepository = settingsEditor;
    }

    public static void bindNavigation(VariaMobileApp variaMobileApp, WorkerFactoryRegistry navigationController) {
        variaMobileApp.workerFactory = navigationController;
    }

    public static void bindSession(VariaMobileApp variaMobileApp, FeedbackLoopHandler deviceSession) {
        variaMobileApp.feedbackLoopHandler = deviceSession;
    }
}
