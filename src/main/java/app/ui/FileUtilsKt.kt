package app.ui

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.io.IOException

/**
 * Get the directory of the file behind the given content URI
 *
 * @param contentUri Content URI of the file, e.g. "content://foo/bar/12345"
 * @return Directory path of the file including the trailing "/", or null if it cannot be resolved
 */
public fun getContentUriPath(context: Context, contentUri: Uri): String? {
  try {
    // The DATA column may be empty or absent on newer platform versions; then the result is null.
    val cursor = context.contentResolver.query(contentUri, arrayOf(MediaStore.Files.FileColumns.DATA), null, null, null)
      ?: return null
    return cursor.use {
      // On an empty cursor moveToFirst returns false; then the result is null.
      if (!it.moveToFirst()) return@use null
      val columnIndex = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
      val absoluteVideoPath = it.getString(columnIndex)

      if (absoluteVideoPath != null) {
        val fileName = absoluteVideoPath.split("/").lastOrNull()
        // Keeps the trailing "/" by dropping only the last path segment.
        absoluteVideoPath.dropLast(fileName?.length ?: 0)
      } else null
    }
  } catch (e: IOException) {
    Log.d("FileUtils", "[getContentUriPath] Exception occurred: $e")
    return null
  }
}

public fun File.safeDelete(): Boolean {
  return try {
    // delete returns false for missing files or non-empty directories.
    if (delete()) {
      Log.d("FileUtils", "safeDelete: successfully deleted file $this")
      true
    } else {
      Log.d("FileUtils", "safeDelete: cannot delete file $this")
      false
    }
  } catch (e: SecurityException) {
    Log.e("FileUtils", "safeDelete: cannot delete file $this", e)
    false
  } catch (e: IOException) {
    Log.e("FileUtils",  "safeDelete: cannot delete file $this", e)
    false
  }
}
