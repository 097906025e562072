/*
 * Receives a temporary key, deriving it from a passkey string when onPasskey is used.
 */
package auth.session

fun interface PasskeyCallback {
    fun onTemporaryKey(temporaryKey: ByteArray)
    fun onPasskey(passkey: String) {
        val temporaryKey = AuthKeys.computeTemporaryKey(passkey)
        onTemporaryKey(temporaryKey)
    }
}
