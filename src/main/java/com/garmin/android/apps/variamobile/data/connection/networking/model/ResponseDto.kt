package com.garmin.android.apps.variamobile.data.connection.networking.model

/**
 * Base interface for API response models that contain a result status.
 */
interface ResponseDto {
    /**
     * The result status of the API response.
     */
    val result: Result?

    /**
     * Checks if the response data is present and valid.
     *
     * @return true if the response data is considered valid, false otherwise.
     */
    fun isEmpty(): Boolean

    /**
     * Checks if the API response was successful.
     *
     * @return true if the result is a Success and [isEmpty] returns true, false otherwise.
     */
    fun isSuccessful(): Boolean = result is Result.Success && isEmpty()

    /**
     * Sealed class representing the possible result codes from an API response.
     *
     * @property code The numeric code associated with the result.
     */
    sealed class Result(val code: Int) {
        /**
         * Represents a successful API response.
         */
        class Success : Result(code = 1)

        /**
         * Represents a failed API response.
         */
        class Failure : Result(code = 0)

        // Equality by code only, so two separately created Success instances compare equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Result) return false

            return code == other.code
        }

        // Hash is the code itself (0 or 1), matching equals.
        override fun hashCode(): Int {
            return code
        }

        /**
         * Factory for creating Result instances from integer codes.
         */
        companion object {
            /**
             * Any code other than 0 or 1 yields null, and isSuccessful then returns false.
             */
            fun fromCode(code: Int): Result? {
                return when (code) {
                    0 -> Failure()
                    1 -> Success()
                    else -> null
                }
            }
        }
    }
}
