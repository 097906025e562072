package app.storage

import java.io.File

/**
 * Checks a downloaded file against the hash that its server gave for it.
 */
interface DataIntegrityChecker {
    sealed class Result {
        sealed class Error : Result() {
            object Missing : Error()

            object Mismatch : Error()

            object Corrupt : Error()
        }

        object Incomplete : Result()

        object Verified : Result()

        /**
         * Prints the object's simple class name, e.g. Mismatch, because these results carry no
         * data.
         */
        override fun toString(): String = javaClass.simpleName
    }

    suspend fun checkIntegrity(file: File, expectedHash: String): Result
}
