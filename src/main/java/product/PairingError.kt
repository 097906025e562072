package product

/** A failed pairing step and its [result]. */
class PairingError(val result: PairingResult) : Exception(result.name)
