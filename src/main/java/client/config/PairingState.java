/*
 * States of a pairing attempt: started, succeeded, failed, or skipped.
 */
package client.config;

public enum PairingState {
    STARTED,
    FINISHED_WITH_SUCCESS,
    FINISHED_WITH_FAILURE,
    SKIPPED
}
