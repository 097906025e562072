package app.device2

sealed class UpdateResult {
    /**
     * The payload is untyped, so callers must cast it to whatever the operation produced.
     */
    data class Success(val data: Any?) : UpdateResult()
    data class Error(val exception: Exception) : UpdateResult()
}
