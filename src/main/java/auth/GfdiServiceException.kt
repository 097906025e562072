package auth

/** Raised while a connection opens when the device starts its authentication on a bonded link. */
class GfdiServiceException(message: String? = null) : Exception(message)
