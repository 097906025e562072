package setup

import product.PairingError

/** Receives the outcome of a device setup step. */
interface PairingDelegate {
    fun complete(skipped: Boolean)

    /**
     * The error's result says why the step failed.
     */
    fun fail(error: PairingError)
}
