package app.storage

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileDataIntegrityCheckerTest {
    private val checker = FileDataIntegrityChecker()
    private val file: File = Files.createTempFile("update", ".gcd").toFile().apply { writeText("firmware") }

    /**
     * A well-formed 32-digit hex digest unrelated to the file.
     */
    private val md5 = "0123456789abcdef0123456789abcdef"

    @Test
    fun matchingHashIsValidAndAnyOtherIsMismatch() = runBlocking {
        // Lowercase hex, two digits per byte, the form check compares against.
        val expected = java.security.MessageDigest.getInstance("MD5").digest(file.readBytes())
            .joinToString("") { "%02x".format(it) }
        assertEquals(FileDataIntegrityChecker.CheckResult.Valid, checker.check(file, expected))
        // Reversed it is still 32 hex digits, so only the value differs.
        assertEquals(FileDataIntegrityChecker.CheckResult.Mismatch, checker.check(file, md5.reversed()))
    }

    @Test
    fun missingFileAndUnknownAlgorithmAreFailures() = runBlocking {
        assertEquals(
            FileDataIntegrityChecker.CheckResult.Failure.FileOpenFailure,
            checker.check(File(file.parentFile, "absent.gcd"), md5)
        )
        // An unknown digest name gives HashError, not an exception.
        assertEquals(
            FileDataIntegrityChecker.CheckResult.Failure.HashError,
            checker.check(file, md5, "NO-SUCH-DIGEST")
        )
    }
}
