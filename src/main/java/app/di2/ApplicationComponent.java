package app.di2;

import android.content.Context;

import com.garmin.android.apps.variamobile.VariaMobileApp;

import dagger.android.AndroidInjector;

/** The application graph's entry point: injects {@link VariaMobileApp}. */
public interface ApplicationComponent extends AndroidInjector<VariaMobileApp> {

  /** Builds the application graph from the application context. */
  interface Factory {
    /**
     * The graph is built through this factory from the context passed in.
     */
    ApplicationComponent create(Context context);
  }
}
