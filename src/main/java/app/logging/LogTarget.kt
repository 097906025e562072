package app.logging

/**
 * Represents a target for logging output.
 *
 * @property loggerName The name of the logger.
 * @property directory The directory where logs will be stored.
 */
class LogTarget(
    name: String, filePath: String
) {
    var loggerName: String = name
        private set

    var directory: String = filePath

    /**
     * Like the file, the name keeps only the part before the first '#', lowercased.
     */
    private val fileName: String = "${LogManager.getBaseName(name)}.log"

    init {
        // The slash makes "/d/logs" and "/d/logs/" equal; an empty directory stays empty for
        // resolveLogDir.
        if (directory.isNotEmpty().and(!directory.endsWith("/"))) {
            directory = "$directory/"
        }
        // Only a trailing '#' is stripped: "net#" becomes "net", "a#b#" becomes "a#b".
        if (loggerName.endsWith("#")) {
            loggerName = loggerName.substring(0, loggerName.lastIndexOf('#'))
        }
    }

    /**
     * Checks if two [LogTarget] objects are equal.
     *
     * Two [LogTarget] objects are considered equal if their `loggerName` and `directory`
     * properties are the same.
     *
     * @param other The object to compare with this [LogTarget].
     * @return `true` if the objects are equal, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // directory is mutable and part of equality, so changing it while the target sits in a
        // hash-based collection breaks its lookup.
        return if (other is LogTarget) {
            this.loggerName == other.loggerName && this.directory == other.directory
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return 31 * loggerName.hashCode() + directory.hashCode()
    }
}
