package app.di2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Makes view models from the activity graph's map of view-model classes to providers; a class
 * missing from the map falls back to the first entry it is assignable to.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

  private final Map<Class<?>, Provider<?>> providers;

  public ViewModelFactory(Map<Class<?>, Provider<?>> providers) {
    this.providers = providers;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // An exact key match wins; only on a miss does the loop pick the first assignable key, in the
    // map's iteration order.
    Provider<?> provider = providers.get(modelClass);
    if (provider == null) {
      for (Map.Entry<Class<?>, Provider<?>> entry : providers.entrySet()) {
        if (modelClass.isAssignableFrom(entry.getKey())) {
          provider = entry.getValue();
          break;
        }
      }
    }
    if (provider == null) {
      throw new IllegalArgumentException("unknown view model class " + modelClass);
    }
    // The cast is unchecked, so each key must map to a provider of that same class, or the caller
    // gets a ClassCastException.
    return (T) provider.get();
  }
}
