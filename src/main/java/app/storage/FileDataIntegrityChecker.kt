package app.storage

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class FileDataIntegrityChecker : DataIntegrityChecker {
  sealed class CheckResult {
    sealed class Failure : CheckResult() {
      object FileOpenFailure : Failure()

      object SecurityFailure : Failure()

      object HashError : Failure()
    }

    object Mismatch : CheckResult()

    object Valid : CheckResult()

    override fun toString(): String = javaClass.simpleName
  }

  suspend fun check(
    file: File,
    expectedFileHash: String,
    digestAlgorithm: String = "MD5",
  ): CheckResult {
    Log.d(TAG, "check() called with: file = $file, expectedFileHash = $expectedFileHash, digestAlgorithm = $digestAlgorithm")

    // An unknown algorithm name is reported as HashError before the file is ever opened.
    val digest = try {
      MessageDigest.getInstance(digestAlgorithm)
    } catch (exception: NoSuchAlgorithmException) {
      Log.e(TAG, "check: $exception")
      return CheckResult.Failure.HashError
    }

    val inputStream = try {
      withContext(Dispatchers.IO) { FileInputStream(file) }
    } catch (exception: FileNotFoundException) {
      Log.e(TAG, "check: error creating file input stream - $exception")
      return CheckResult.Failure.FileOpenFailure
    } catch (exception: SecurityException) {
      Log.e(TAG, "check: error creating file input stream - $exception")
      return CheckResult.Failure.SecurityFailure
    }

    // use closes the stream even when hashing throws or returns null.
    val actualHash = inputStream.use { computeHash(it, digest) }

    // This is exact string equality, so expectedFileHash must be lowercase hex with any leading
    // zeros kept.
    return when (actualHash) {
      expectedFileHash -> CheckResult.Valid
      null -> CheckResult.Failure.HashError
      else -> CheckResult.Mismatch
    }
  }

  /** The file's MD5 hash against [expectedHash]: a file that can't be opened counts as missing, one that can't be read as corrupt. */
  override suspend fun checkIntegrity(file: File, expectedHash: String): DataIntegrityChecker.Result =
    when (check(file, expectedHash)) {
      CheckResult.Valid -> DataIntegrityChecker.Result.Verified
      CheckResult.Mismatch -> DataIntegrityChecker.Result.Error.Mismatch
      CheckResult.Failure.FileOpenFailure, CheckResult.Failure.SecurityFailure -> DataIntegrityChecker.Result.Error.Missing
      CheckResult.Failure.HashError -> DataIntegrityChecker.Result.Error.Corrupt
    }

  /**
   * Use [digest] to continuously update a hash with bytes from [inputStream]. Once there aren't
   * any more bytes to read, get the resulting hash from [digest].
   */
  private suspend fun computeHash(inputStream: FileInputStream, digest: MessageDigest): String? {
    return withContext(Dispatchers.IO) {
      val buffer = ByteArray(8192)
      var read: Int

      try {
        // FileInputStream.read returns -1 at end of file, which ends the loop.
        while (inputStream.read(buffer).also { read = it } > 0) {
          digest.update(buffer, 0, read)
        }
        val md5sum = digest.digest()
        // Signum 1 keeps a digest whose first bit is set from being read as a negative number.
        val bigInt = BigInteger(1, md5sum)
        // toString(16) drops leading zeros, so the hex is right-aligned to two characters per
        // digest byte and the padding spaces become zeros. For example, a digest starting 0x0a
        // yields "a…" and is padded back to "0a…". The width follows the digest's length.
        String.format("%${md5sum.size * 2}s", bigInt.toString(16)).replace(' ', '0').also {
          Log.d(TAG, "computeHash: successful - $it")
        }
      } catch (exception: IOException) {
        Log.e(TAG, "computeHash: error reading from file - $exception")
        null
      }
    }
  }

  companion object {
    private const val TAG = "FileDataIntegrityChecker"
  }
}
