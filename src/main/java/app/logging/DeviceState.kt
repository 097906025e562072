package app.logging

import ch.qos.logback.classic.Level

/**
 * Settings that [LogManager] builds the app's loggers from: where the log files go, how they roll
 * over and whether logcat gets the output too. [defaultConfig] is what the app starts with.
 */
class DeviceState(
    private val logType: Int = Disconnected.LOG_TYPE_LOGCAT_AND_FILE,
    private val logDir: String? = null,
    private val rootLevel: Level = Level.DEBUG,
    private val maxFileSize: String = "2MB",
    private val maxFileIndex: Int = 3,
    private val compressArchives: Boolean = true,
    private val appendToFile: Boolean = true,
    private val clearLogsOnStart: Boolean = false,
    private val initRetries: Int = 10,
    private val filePattern: String = "%d{yyyy-MM-dd HH:mm:ss.SSS} [%thread] %-5level %logger{32} - %msg%n",
    private val logcatPattern: String = "[%thread] %msg%n",
    private val loggers: MutableSet<LogTarget> = LinkedHashSet()
) {
    /**
     * The values logType takes; the default sends output to both logcat and files.
     */
    object Disconnected {
        const val LOG_TYPE_LOGCAT = 0
        const val LOG_TYPE_FILE = 1
        const val LOG_TYPE_LOGCAT_AND_FILE = 2
    }

    fun logType() = logType
    fun logDir() = logDir
    fun rootLevel() = rootLevel
    fun maxFileSize() = maxFileSize
    fun maxFileIndex() = maxFileIndex
    fun compressArchives() = compressArchives
    fun appendToFile() = appendToFile
    fun clearLogsOnStart() = clearLogsOnStart
    fun initRetries() = initRetries
    fun filePattern() = filePattern
    fun logcatPattern() = logcatPattern
    /**
     * Returns this config's own mutable set, not a copy, so changes made through it stay in the
     * config.
     */
    fun loggers() = loggers

    companion object {
        /**
         * Each call builds a new instance, so each gets its own empty loggers set.
         */
        @JvmStatic
        fun defaultConfig() = DeviceState()
    }
}
