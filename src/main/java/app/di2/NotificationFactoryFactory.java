package app.di2;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import notification.NotificationFactory;
import notification.NotificationFactoryImpl;

/** Makes the notification builder on each get() from the graph's providers. */
public final class NotificationFactoryFactory implements Factory<NotificationFactory> {
  /**
   * Kept as a provider so the Context is fetched only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public NotificationFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NotificationFactoryFactory create(Provider<Context> contextProvider) {
    return new NotificationFactoryFactory(contextProvider);
  }

  /**
   * Builds a new NotificationFactoryImpl on every call; callers get only the NotificationFactory
   * type.
   */
  public static NotificationFactory newInstance(Context context) {
    return new NotificationFactoryImpl(context);
  }

  @Override
  public NotificationFactory get() {
    return newInstance(contextProvider.get());
  }
}
