/*
 * Request body serialized by Gson, listing files, with command defaulting to deleteFile.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class DeleteFilesRequestDto(
    @SerializedName("command") val command : String = "deleteFile",
    @SerializedName("files") val files: List<String>
)
