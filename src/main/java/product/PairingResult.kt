package product

/** Why a pairing step did not succeed. */
enum class PairingResult {
    /**
     * The only result; PairingError uses its name as the exception message.
     */
    CONNECTION_TIMED_OUT,
}
