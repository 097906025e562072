/*
 * Resolves where files are stored for two kinds of destination. Update files go to a per-version
 * folder in app-internal storage. The shared Varia folder resolves to a public media location.
 * getFileSavePath dispatches on the subclass. Below Android Q, the public folder is created on
 * disk. On Q and later, only a path derived from a MediaStore content URI is returned.
 */
package app.storage

import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.ui.getContentUriPath
import java.io.File

/**
 * Sealed class representing different types of save locations
 */
sealed class SaveLocation(val subPath: String) {

    companion object {
        @JvmStatic
        val moviesDirectory: String =  Environment.DIRECTORY_MOVIES + "/Varia/"
        @JvmStatic
        val picturesDirectory: String = Environment.DIRECTORY_PICTURES + "/Varia/"
    }

    /**
     * For Updates location - uses internal storage
     */
    data class UpdatesLocation(val updateVersion: String) : SaveLocation("software-updates/$updateVersion")

    /**
     * For Varia location - uses public directory (Movies or Pictures)
     */
    class VariaLocation : SaveLocation("Varia") {

        /**
         * Every VariaLocation equals every other one, and hashCode depends only on the class. This
         * keeps them consistent as one key in sets and maps.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is VariaLocation
        }

        override fun hashCode(): Int = VariaLocation::class.java.hashCode()
    }

    /**
     * Creates a subdirectory in the app's internal files directory
     */
    private fun createInternalDirectory(context: Context, subPath: String?): String {
        // When subPath is "software-updates/x", this resolves to filesDir/software-updates/x. When
        // subPath is null, filesDir itself is returned. The result of mkdirs is not checked.
        val baseDir = context.filesDir.absolutePath
        val path = if (subPath != null) "$baseDir/$subPath/" else baseDir
        
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        
        return dir.absolutePath
    }

    /**
     * Creates a public subdirectory for older Android versions
     */
    private fun createPublicDirectory(subPath: String?, directory: String): String {
        // The path segment gets a leading slash. A null segment adds nothing, giving the public
        // directory itself.
        val subPath = subPath?.let { "/$it" } ?: ""
        @Suppress("DEPRECATION")
        val path = Environment.getExternalStoragePublicDirectory(directory).absolutePath + subPath

        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        return dir.absolutePath
    }

    /**
     * Get file save path based on SaveLocation type
     */
    fun getFileSavePath(context: Context,storageLocation: StorageLocation?=null): String? {
        // The result is null only for VariaLocation on Android Q and later, when no storage
        // location is given or no path is found for the URI.
        return when (this) {
            is UpdatesLocation -> {
                // Use internal storage for updates
                createInternalDirectory(context, subPath)
            }
            
            
            is VariaLocation -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val contentUri = when (storageLocation) {
                        StorageLocation.Pictures -> MediaStore.Images.Media.getContentUri("external_primary")
                        StorageLocation.Movies -> MediaStore.Video.Media.getContentUri("external_primary")
                        null -> null
                    }
                    // subPath "Varia" is appended directly to the resolved path with no separator
                    // added here. No directory is created in this branch.
                    contentUri?.let { getContentUriPath(context, it)?.plus(subPath) }
                } else {
                    @Suppress("DEPRECATION")
                    val directory = when {
                        // Before Q, only Pictures selects the pictures directory. Movies and null
                        // both fall through to the movies directory.
                        storageLocation == StorageLocation.Pictures -> {
                            Environment.DIRECTORY_PICTURES
                        }

                        else -> Environment.DIRECTORY_MOVIES
                    }
                    createPublicDirectory(subPath, directory)
                }
            }
        }
    }
    }
