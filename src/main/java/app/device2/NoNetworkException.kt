package app.device2

import java.io.IOException

/** There is no network to send a request over. */
class NoNetworkException(message: String? = null) : IOException(message)
