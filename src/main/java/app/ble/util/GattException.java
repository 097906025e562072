package app.ble.util;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * An exception that indicates that a bluetooth operation has failed for a number of reasons.
 * The exception has a status that is one of the constants from this class.
 */
public final class GattException extends IOException {

    /**
     * Holds the composed text returned by getMessage, because the superclass constructors here are
     * called without a message.
     */
    private final String message;
    private final int status;

    /**
     * A remote operation that is not associated with the gatt callback has failed
     *
     * @param message The message for the exception
     */
    public GattException(final String message) {
        // Remote operations outside the gatt callback always report the generic failure status.
        this(message, GATT_FAILURE);
    }

    /**
     * Exceptions that are returned from gatt callback will have a status from {@link
     * BluetoothGatt}
     *
     * @param message The message for the exception
     * @param status  The status returned from Gatt Callback
     */
    public GattException(final String message, final int status) {
        super();
        this.status = status;
        // The message is built once, so getMessage always combines the caller text with the status
        // name.
        this.message = buildMessage(message, status);
    }

    /**
     * Indicates an exception that is based on a throwable. The status will be set based on the given
     * throwable.
     *
     * @param message The message for the exception
     */
    public GattException(final String message, final Throwable cause) {
        super(cause);
        // The status is derived from the cause, so a TimeoutException maps to
        // GATT_COMMUNICATION_TIMEOUT and any other cause maps to GATT_FAILURE.
        this.status = statusFor(cause);
        this.message = buildMessage(message, this.status);
    }

    /**
     * Builds "message: status name". For a status outside the three own constants, such as 133,
     * the result is "Gatt status [133]". A null or empty message becomes "Operation failed: ...".
     */
    private static String buildMessage(final String message, final int status) {
        final String gattStatus;
        switch (status) {
            case GATT_FAILURE:
                gattStatus = "Unspecified Failure";
                break;
            case GATT_DEVICE_DISCONNECTED:
                gattStatus = "Device Disconnected";
                break;
            case GATT_COMMUNICATION_TIMEOUT:
                gattStatus = "Communication Timeout";
                break;
            default:
                gattStatus = "Gatt status [" + status + "]";
                break;
        }

        if (TextUtils.isEmpty(message)) {
            return "Operation failed: " + gattStatus;
        } else {
            return message + ": " + gattStatus;
        }
    }

    private static int statusFor(Throwable cause) {
        if (cause instanceof TimeoutException) {
            return GATT_COMMUNICATION_TIMEOUT;
        }
        return GATT_FAILURE;
    }

    /**
     * These three sit at the bottom of the int range, so they do not collide with the small
     * non-negative status values that gatt callbacks pass in.
     */
    public static final int GATT_COMMUNICATION_TIMEOUT = -0x7FFFFFFE;
    public static final int GATT_FAILURE = -0x7FFFFFFF;
    /**
     * Written as an expression because the literal -0x80000000 does not fit before negation.
     */
    public static final int GATT_DEVICE_DISCONNECTED = -0x7FFFFFFF - 1; // Integer.MIN_VALUE

    public int getStatus() {
        return status;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
