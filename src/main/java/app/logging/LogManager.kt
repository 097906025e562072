/*
 * Configures logback at runtime on Android. initialize stores the files directory and a
 * DeviceState config, resets the logback context, attaches logcat and rolling file appenders to
 * the root logger, and then gives each configured LogTarget its own file appender through
 * setupLogger. Targets registered by setupLogger are kept in config.loggers(), and removeLogger
 * takes them out again. Loggers named base#part share the base logger's directory and, because
 * file names come from getBaseName, its log file. initialize must run before setupLogger or
 * removeLogger, which use the lateinit fields.
 */
package app.logging

import android.content.Context
import android.util.Log
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.android.LogcatAppender
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy
import ch.qos.logback.core.util.FileSize
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.File

/**
 * Manages logback loggers together with their file and logcat appenders.
 */
abstract class LogManager {

    companion object {

        /**
         * Absolute path of the app's files directory, set by initialize; the fallback log
         * directory is its logs subfolder.
         */
        private lateinit var filesDir: String

        /**
         * Configuration given to initialize; its loggers() collection holds the LogTarget entries
         * registered so far.
         */
        private lateinit var config: DeviceState

        /**
         * Monitor guarding changes to config.loggers() in setupLogger.
         */
        private val lock = byteArrayOf(0)

        /**
         * Normalizes a log directory so it ends with a slash. A non-empty path only gains the
         * slash if it is missing. An empty path falls back to config.logDir() or, when that is
         * null, to filesDir plus logs: with filesDir /data/app/files and no logDir, it yields
         * /data/app/files/logs/. Already resolved paths come back unchanged, so resolving twice is
         * harmless.
         */
        private fun resolveLogDir(path: String): String {
            if (path.isNotEmpty()) {
                if (!path.endsWith("/")) {
                    return "$path/"
                }
            } else {
                if (config.logDir() != null) {
                    return "${config.logDir()}/"
                } else {
                    return "${filesDir}/logs/"
                }
            }
            return path
        }

        /**
         * Takes the part before the first # in lower case, so Net#Http gives net; a name without #
         * is only lowercased.
         */
        fun getBaseName(fileName: String): String {
            if (fileName.contains("#")) {
                return fileName.substring(0, fileName.indexOf("#")).lowercase()
            } else {
                return fileName.lowercase()
            }
        }

        /**
         * Detaches and stops the logger's file appender, drops the matching LogTarget from
         * config.loggers(), removes its base#part children, and can delete the log file and its
         * numbered archives. It does nothing when the logger was never created.
         */
        fun removeLogger(name: String, deleteLogs: Boolean = false) {
            if (this.hasLogger(name)) {
                val logger = LoggerFactory.getLogger(name) as ch.qos.logback.classic.Logger
                var logFileName: String? = null
                val appender = logger.getAppender("file:${name}")
                if (appender != null && appender is RollingFileAppender<*>) {
                    appender.stop()
                    logger.detachAppender("file:${name}")
                    logFileName = appender.file
                    synchronized(config.loggers()) {
                        // The key is rebuilt from the file path minus the file name; LogTarget
                        // adds the trailing slash back, so it equals the target that setupLogger
                        // stored with a resolved directory.
                        config.loggers().remove(
                            LogTarget(
                                name, logFileName.substring(0, logFileName.lastIndexOf("/"))
                            )
                        )
                    }
                }
                // Only a base name removes its children, and they are removed with deleteLogs left
                // false. Files are therefore deleted once, from the base path, which the children
                // share because getBaseName gives them the same file name.
                if (!name.contains("#")) {
                    val context = LoggerFactory.getILoggerFactory() as LoggerContext
                    for (loggerCfg in context.loggerList) {
                        if (loggerCfg.name.startsWith("$name#")) {
                            this.removeLogger(loggerCfg.name)
                        }
                    }
                }
                // logFileName stays null when no rolling file appender was attached, so no files
                // are touched then.
                if (deleteLogs && logFileName != null) {
                    val file = File(logFileName)
                    if (file.exists()) {
                        file.delete()
                    }
                    // Tries every archive name the fixed window policy can produce, in both .log
                    // and .gz forms: for /d/net.log with maxFileIndex 3, these are net.1 to net.3
                    // with each suffix.
                    var c = 1
                    while (c <= config.maxFileIndex()) {
                        val filename = logFileName.substring(0, logFileName.lastIndexOf(".")) + ".${c}.log"
                        val archiveName = logFileName.substring(0, logFileName.lastIndexOf(".")) + ".${c}.gz"
                        val fileEntry = File(filename)
                        if (fileEntry.exists()) fileEntry.delete()
                        val fileArchiveEntry = File(archiveName)
                        if (fileArchiveEntry.exists()) fileArchiveEntry.delete()
                        c++
                    }
                }
            }
        }

        /**
         * LoggerContext.exists returns null for a name not yet created, so unlike
         * LoggerFactory.getLogger this check does not create the logger.
         */
        fun hasLogger(name: String): Boolean {
            val context = LoggerFactory.getILoggerFactory() as LoggerContext
            val logger = context.exists(name)
            return logger != null
        }

        /**
         * Sets up the logger described by [logger] with a rolling file appender.
         * An existing logger whose file moved to another directory loses its old file appender.
         * A logger that is already registered is returned as it is, unless [override] is set.
         *
         * @param logger The target naming the logger and its log directory.
         * @param override Whether to attach a new file appender to an already registered logger.
         * @param additive The additivity to set on the logger.
         * @return The configured logger.
         */
        @Synchronized
        fun setupLogger(
            logger: LogTarget, override: Boolean = false, additive: Boolean = true
        ): ch.qos.logback.classic.Logger {
            // Resolving mutates the passed target, so the directory stored in config.loggers() and
            // compared below always ends with a slash.
            logger.directory = this.resolveLogDir(logger.directory)
            if (hasLogger(logger.loggerName)) {
                val existingLogger = LoggerFactory.getLogger(logger.loggerName) as ch.qos.logback.classic.Logger
                val appender = existingLogger.getAppender("file:${logger.loggerName}")
                if (appender != null) {
                    val baseName = this.getBaseName(logger.loggerName)
                    if (appender is RollingFileAppender<*>) {
                        // The appender is kept only when it already writes to the resolved path.
                        // For example, if the net logger moves from /a/ to /b/, /a/net.log is
                        // stopped and the /a/ target is removed before /b/net.log is created
                        // below.
                        if (appender.file != "${logger.directory}${baseName.lowercase()}.log") {
                            existingLogger.info("File for logger ${logger.loggerName} moved to ${logger.directory}${baseName.lowercase()}.log")
                            existingLogger.detachAppender(appender)
                            appender.stop()
                            synchronized(lock) {
                                config.loggers().remove(
                                    LogTarget(
                                        logger.loggerName, appender.file.substring(0, appender.file.lastIndexOf("/"))
                                    )
                                )
                            }
                        } else {
                            // Same file, so nothing is rebuilt and the requested additivity is not
                            // applied.
                            return existingLogger
                        }
                    }
                }
            }
            // A new appender is built for an unknown target, or for a known one when override is
            // set, as attachAppenders does after context.reset() has dropped all appenders.
            if (!config.loggers().contains(logger) || override) {
                val fileLogger = LoggerFactory.getLogger(logger.loggerName) as ch.qos.logback.classic.Logger
                val context = LoggerFactory.getILoggerFactory() as LoggerContext
                val appender = this.createFileAppender(context, logger.loggerName, logger.directory)
                fileLogger.setAdditive(additive)
                // With override the target is not added again, which also keeps config.loggers()
                // unchanged while attachAppenders iterates over it.
                if (!override) {
                    synchronized(lock) {
                        config.loggers().add(logger)
                    }
                }
                fileLogger.addAppender(appender)
                // A non-additive logger no longer passes events up to root and would lose logcat
                // output without this; the same root appender instance is added.
                if (!fileLogger.isAdditive()) {
                    // Give the logger the root logger's logcat appender as well
                    val rootAppender = this.getRootLogger().getAppender("logcat")
                    if (rootAppender != null) {
                        fileLogger.addAppender(rootAppender)
                    }
                }
                return fileLogger
            } else {
                // A registered target without override gets no new appender, only the requested
                // additivity.
                val fileLogger = LoggerFactory.getLogger(logger.loggerName) as ch.qos.logback.classic.Logger
                fileLogger.setAdditive(additive)
                return fileLogger
            }
        }

        /**
         * Uses the given context's root logger, otherwise the SLF4J factory's, which must be bound
         * to logback for the cast to succeed.
         */
        fun getRootLogger(context: LoggerContext? = null): ch.qos.logback.classic.Logger {
            return context?.getLogger(Logger.ROOT_LOGGER_NAME)
                ?: (LoggerFactory.getILoggerFactory() as LoggerContext).getLogger(Logger.ROOT_LOGGER_NAME)
        }

        /**
         * A base#part child gets a file appender in its base logger's directory when the base
         * exists with a rolling file appender and the child has none of its own. In every other
         * case, including a missing base, a plain logback logger is returned, possibly without any
         * appender of its own.
         */
        fun getLogger(name: String): ch.qos.logback.classic.Logger {
            // A name of the form base#part writes into the directory of its base logger's file
            if (name.contains("#")) {
                // Only the text before the first # counts, so a#b#c looks up base a.
                val baseName = name.substring(0, name.indexOf("#"))
                if (this.hasLogger(baseName)) {
                    val baseLogger = LoggerFactory.getLogger(baseName) as ch.qos.logback.classic.Logger
                    val baseLoggerAppender = baseLogger.getAppender("file:$baseName")
                    val baseLoggerAppenderCheck = (baseLoggerAppender != null) && (baseLoggerAppender is RollingFileAppender<*>)
                    if (!this.hasLogger(name)) {
                        if (baseLoggerAppenderCheck) {
                            val currentBaseAppender = baseLoggerAppender as RollingFileAppender<*>
                            // The directory is the base file path up to its last slash. The child
                            // is registered with additivity on, so its events also reach the base
                            // logger and root.
                            return this.setupLogger(
                                LogTarget(
                                    name, currentBaseAppender.file.substring(
                                        0, currentBaseAppender.file.lastIndexOf("/")
                                    )
                                ), override = false, additive = true
                            )
                        }
                    } else {
                        val requestedLogger = LoggerFactory.getLogger(name) as ch.qos.logback.classic.Logger
                        val requestedLoggerAppender =
                            (requestedLogger.getAppender("file:$name")) as? RollingFileAppender<*>
                        if (!(requestedLoggerAppender != null && requestedLoggerAppender is RollingFileAppender<*>)) {
                            if (baseLoggerAppenderCheck) {
                                val currentBaseAppender = baseLoggerAppender as RollingFileAppender<*>
                                return this.setupLogger(
                                    LogTarget(
                                        name, currentBaseAppender.file.substring(
                                            0, currentBaseAppender.file.lastIndexOf("/")
                                        )
                                    ), override = false, additive = true
                                )
                            }
                        } else {
                            // An existing child that has its own file appender is returned
                            // unchanged.
                            return requestedLogger
                        }
                    }
                }
            }

            return LoggerFactory.getLogger(name) as ch.qos.logback.classic.Logger
        }

        /**
         * Messages are formatted with config.logcatPattern(), and the tag is the logger name,
         * abbreviated by logback to about 32 characters. The name logcat lets setupLogger find
         * this appender on the root logger.
         */
        private fun createLogcatAppender(context: LoggerContext): LogcatAppender {
            val encoder = (PatternLayoutEncoder().apply {
                this.setContext(context)
                setPattern(config.logcatPattern())
                start()
            })
            val tagEncoder = (PatternLayoutEncoder().apply {
                this.setContext(context)
                setPattern("%logger{32}")
                start()
            })
            val logcatAppender = LogcatAppender().apply {
                this.setContext(context)
                setEncoder(encoder)
                setTagEncoder(tagEncoder)
                setName("logcat")
                start()
            }
            return logcatAppender
        }

        /**
         * Writes to dir plus the lowercased base name with .log, so logger App#ui with dir /d/
         * writes /d/app.log. The name file:loggerName is how the other methods look the appender
         * up. The encoder and both policies are started before the appender itself starts.
         */
        @Synchronized
        private fun createFileAppender(context: LoggerContext, loggerName: String, dir: String): RollingFileAppender<ILoggingEvent> {
            val baseName = this.getBaseName(loggerName).lowercase()
            val fileAppender = RollingFileAppender<ILoggingEvent>()
            fileAppender.apply {
                this.setContext(context)
                // config.appendToFile() decides whether an existing file is continued or
                // truncated.
                setAppend(config.appendToFile())
                val fileName = "${resolveLogDir(dir)}${baseName}.log"

                val file = File(fileName)
                getLogger(Logger.ROOT_LOGGER_NAME).debug("${file.length()}")
                this.setFile(fileName)

                setName("file:$loggerName")
                val encoder = (PatternLayoutEncoder().apply {
                    this.setContext(context)
                    setPattern(config.filePattern())
                    start()
                })
                this.setEncoder(encoder)
                // Rolls once the active file exceeds config.maxFileSize(), which FileSize.valueOf
                // parses from text such as 10MB.
                val triggeringPolicy = SizeBasedTriggeringPolicy<ILoggingEvent>().apply {
                    setMaxFileSize(FileSize.valueOf(config.maxFileSize()))
                    this.setContext(context)
                    start()
                }
                // Archives rotate through indexes 1 to maxFileIndex. With a maximum of 3, app.log
                // becomes app.1, the older archives shift up, and the one at app.3 is dropped. The
                // .gz pattern makes logback compress each archive, and setParent ties the policy
                // to this appender's active file.
                val rollingPolicy = FixedWindowRollingPolicy().apply {
                    this.setContext(context)
                    setParent(fileAppender)
                    setFileNamePattern(
                        if (config.compressArchives()) {
                            "${resolveLogDir(dir)}${baseName}.%i.gz"
                        } else {
                            "${resolveLogDir(dir)}${baseName}.%i.log"
                        }
                    )
                    setMinIndex(1)
                    setMaxIndex(config.maxFileIndex())
                    start()
                }
                setTriggeringPolicy(triggeringPolicy)
                setRollingPolicy(rollingPolicy)
                start()
            }

            return fileAppender
        }

        private fun attachAppenders(context: LoggerContext) {
            // LOG_TYPE_LOGCAT_AND_FILE and LOG_TYPE_LOGCAT produce a logcat appender; any other
            // log type leaves it null.
            val logcat: LogcatAppender? = (if (config.logType() == DeviceState.Disconnected.LOG_TYPE_LOGCAT_AND_FILE) {
                this.createLogcatAppender(context)
            } else {
                if (config.logType() == DeviceState.Disconnected.LOG_TYPE_LOGCAT) {
                    this.createLogcatAppender(context)
                } else {
                    null
                }
            })
            // The root file is named after app in the default log directory and is created only
            // for LOG_TYPE_LOGCAT_AND_FILE or LOG_TYPE_FILE.
            val fileAppender: RollingFileAppender<ILoggingEvent>? = (if (config.logType() == DeviceState.Disconnected.LOG_TYPE_LOGCAT_AND_FILE) {
                createFileAppender(context, "app", "")
            } else {
                if (config.logType() == DeviceState.Disconnected.LOG_TYPE_FILE) {
                    createFileAppender(context, "app", "")
                } else {
                    null
                }
            })
            val rootLogger = this.getRootLogger(context)
            rootLogger.setLevel(config.rootLevel())
            if (logcat != null) rootLogger.addAppender(logcat)
            if (fileAppender != null) rootLogger.addAppender(fileAppender)

            // Each configured target is rebuilt with override and additivity on, because reset
            // removed its appenders.
            for (logger in config.loggers()) {
                this.setupLogger(logger, true, true)
            }
        }

        /**
         * Must run before the methods that read config or filesDir. It can wipe filesDir/logs,
         * waits for logback to become the SLF4J backend, then resets the context and attaches
         * appenders; failures are only reported to Android's log.
         */
        fun initialize(appContext: Context, loggerConfig: DeviceState) {
            filesDir = appContext.filesDir.absolutePath
            config = loggerConfig
            // Only the default filesDir/logs folder is cleared, not a directory from
            // config.logDir().
            if (config.clearLogsOnStart()) {
                val f = File(appContext.filesDir, "logs");
                if (f.exists() && f.isDirectory) f.deleteRecursively()
            }
            synchronized(LoggerFactory::class) {
                // counter-- is compared before it decrements, so an initRetries of 3 allows at
                // most three 100 ms sleeps and a non-positive value allows none.
                var counter = config.initRetries()
                // Wait until logback is bound as the SLF4J backend
                while (LoggerFactory.getILoggerFactory() !is LoggerContext) {
                    if (counter-- <= 0) break
                    Thread.sleep(100)
                }
                try {
                    // If the wait ran out, this cast throws the ClassCastException caught below.
                    val context = LoggerFactory.getILoggerFactory() as LoggerContext

                    // reset drops earlier appenders and levels, so calling initialize again does
                    // not stack duplicate appenders.
                    context.reset()
                    this.attachAppenders(context)
                } catch (e: IllegalStateException) {
                    Log.e("Glogger", "Failed to initialize logging framework")
                } catch (e: ClassCastException) {
                    Log.e("Glogger", "Failed to get LoggerContext during initialization")
                }
            }
        }
    }
}
