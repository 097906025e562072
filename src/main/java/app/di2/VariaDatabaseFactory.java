package app.di2;

import android.content.Context;
import com.garmin.android.apps.variamobile.data.persistence.VariaDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the app's Room database on each get() from the graph's providers. */
public final class VariaDatabaseFactory implements Factory<VariaDatabase> {
  private final Provider<Context> contextProvider;

  public VariaDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static VariaDatabaseFactory create(Provider<Context> contextProvider) {
    return new VariaDatabaseFactory(contextProvider);
  }

  /**
   * Each call runs the companion's build() with the given context and returns a new database
   * object; nothing here caches it.
   */
  public static VariaDatabase newInstance(Context context) {
    return VariaDatabase.Companion.build(context);
  }

  @Override
  public VariaDatabase get() {
    return newInstance(contextProvider.get());
  }
}
