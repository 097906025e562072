package app.di2;

import androidx.lifecycle.ViewModelProvider;
import app.device3.ErtlRepository;
import com.garmin.android.apps.variamobile.presentation.menu.lights.CreateCustomFlashFragment;

/** Sets the injected fields of CreateCustomFlashFragment; the graph's injector for that fragment calls it. */
public final class CreateCustomFlashFragmentMembersInjector {
  private CreateCustomFlashFragmentMembersInjector() {}

  public static void injectErtlRepository(CreateCustomFlashFragment instance, ErtlRepository ertlRepository) {
    // This is a direct field write, so ertlRepository must stay public on the fragment.
    instance.ertlRepository = ertlRepository;
  }

  public static void injectViewModelFactory(CreateCustomFlashFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Independent of injectErtlRepository; both must run before the fragment reads either field.
    instance.viewModelFactory = viewModelFactory;
  }
}
