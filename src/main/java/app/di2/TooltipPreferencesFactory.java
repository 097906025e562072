package app.di2;

import android.content.Context;
import app.device.TooltipPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the tooltip preferences on each get() from the graph's providers. */
public final class TooltipPreferencesFactory implements Factory<TooltipPreferences> {
  /**
   * Kept as a provider so the Context is fetched only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public TooltipPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static TooltipPreferencesFactory create(Provider<Context> contextProvider) {
    return new TooltipPreferencesFactory(contextProvider);
  }

  /**
   * Builds new TooltipPreferences on every call; nothing here caches them.
   */
  public static TooltipPreferences newInstance(Context context) {
    return new TooltipPreferences(context);
  }

  @Override
  public TooltipPreferences get() {
    return newInstance(contextProvider.get());
  }
}
