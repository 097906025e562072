package filetransfer2

/**
 * Files resulting from a list query
 */
data class ListFilesResult(
    val files: List<FileInfo>,
    private val token: Int
)
