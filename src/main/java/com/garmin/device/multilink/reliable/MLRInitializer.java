/*
 * Loads the native library once per process, powers it up, optionally runs its self-test, and
 * keeps a detailed native logger in step with the debug flag. initialize records the debug flag,
 * then under LOADED_LOCK loads and powers up only if no earlier attempt succeeded, and finally
 * creates or removes the logger. Test results reach callers through LISTENERS: runLibraryTests
 * registers a one-shot wrapper and starts validation, and onPerformValidationResult hands each
 * result to every registered listener.
 */
package com.garmin.device.multilink.reliable;

import androidx.annotation.NonNull;

import app.logging.LogFacade;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Initializes the MLR JNI library.
 */
public final class MLRInitializer {
    /**
     * Copy-on-write so listeners can add and remove themselves while onPerformValidationResult is
     * iterating; each loop walks a snapshot.
     */
    private static final Set<MLRValidationListener> LISTENERS = new CopyOnWriteArraySet<>();
    private static final Logger LOGGER = LoggerFactory.getLogger("MLRInitializer");

    private static boolean IS_DEBUG;

    /**
     * Set only after loading and powerUp both finish without throwing, so a failed attempt is
     * retried on the next initialize call.
     */
    private static boolean HAS_LOADED;
    private static final byte[] LOADED_LOCK = new byte[0];

    /**
     * Synchronously initialize the MLR library
     */
    public static synchronized void initialize(final boolean isDebugBuild) {
        initialize(isDebugBuild, false);
    }

    /**
     * Synchronously initialize the MLR library
     */
    static synchronized void initialize(final boolean isDebugBuild, boolean runTests) {
        final boolean debugChanged;

        // Compares against the previous flag, which starts false; a first call with false
        // therefore counts as unchanged, and only the fresh load below forces the logger step.
        if(IS_DEBUG != isDebugBuild) {
            debugChanged = true;
        } else {
            debugChanged = false;
        }

        IS_DEBUG = isDebugBuild;

        boolean shouldReloadLogger = debugChanged;

        synchronized (LOADED_LOCK) {
            if(!HAS_LOADED) {
                try {
                    System.loadLibrary("reliable-ml");
                    powerUp();

                    if(runTests) {
                        runLibraryTests(passed -> {
                            if(!passed) {
                                LOGGER.error("/MLR Test: failure");
                                throw new AssertionError("Failed MLR tests");
                            } else {
                                LOGGER.info("/MLR Test: success");
                            }
                        });
                    }

                    HAS_LOADED = true;
                    // a fresh load always sets up the detailed logger
                    shouldReloadLogger = true;
                } catch(@NonNull final Exception | Error ex) {
                    LOGGER.error("Failed to initialize MLR", ex);
                }
            }
        }

        try {
            // Runs when the flag flipped, the library was just loaded, or debug is on but the
            // logger is missing; e.g. initialize(true) twice after the logger was removed
            // recreates it on the second call, while initialize(false) twice does nothing the
            // second time.
            if(shouldReloadLogger || (IS_DEBUG && !LogFacade.hasLogger("MLR"))) {
                if(IS_DEBUG) {
                    LogFacade.createLogger("MLR", false);
                } else {
                    LogFacade.removeLogger("MLR", false);
                }
            }
        } catch(@NonNull final Exception | Error ex) {
            LOGGER.error("Failed to initialize MLR detailed logger: " + ex.getMessage());
        }
    }

    public static boolean isDebug() {
        return IS_DEBUG;
    }

    public static boolean isLoaded() {
        synchronized(LOADED_LOCK) {
            return HAS_LOADED;
        }
    }

    /**
     * Listener for MLR test results
     */
    public interface MLRValidationListener {

        /**
         * Called when an MLR validation/test has completed
         *
         * @param isValid indicates if the MLR validation passed
         */
        void onPerformValidationResult(boolean isValid);
    }

    /**
     * Called when an MLR unit test finishes
     *
     * @param passed MLR unit test result(s)
     */
    static void onPerformValidationResult(boolean passed) {
        for(final MLRValidationListener listener : LISTENERS) {
            listener.onPerformValidationResult(passed);
        }
    }

    /**
     * Run MLR test
     */
    private static native void performValidation();

    /**
     * Turn MLR off
     */
    private static native void powerDown();

    /**
     * Turn MLR on
     */
    private static native void powerUp();

    /**
     * Run MLR test
     */
    public static void runLibraryTests(final MLRValidationListener listener) {
        // Wraps the caller's listener so it fires once: after forwarding the result it removes
        // itself from LISTENERS.
        LISTENERS.add(new MLRValidationListener() {
            @Override
            public void onPerformValidationResult(boolean isValid) {
                listener.onPerformValidationResult(isValid);

                synchronized(LISTENERS) {
                    LISTENERS.remove(this);
                }
            }
        });

        performValidation();
    }
}
