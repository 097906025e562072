package app.storage;

import dagger.internal.Factory;

/** Makes the checker that verifies a downloaded update file against its expected hash. */
public final class UpdateSourceFactory implements Factory<FileDataIntegrityChecker> {
  /**
   * The factory holds no providers, so one shared instance is enough.
   */
  private static final UpdateSourceFactory INSTANCE = new UpdateSourceFactory();

  public static UpdateSourceFactory create() {
    return INSTANCE;
  }

  public static FileDataIntegrityChecker newInstance() {
    return new FileDataIntegrityChecker();
  }

  @Override
  public FileDataIntegrityChecker get() {
    // A new checker is still built on each get().
    return newInstance();
  }
}
