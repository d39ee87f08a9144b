// Stand-in for a file-logging Timber tree (a FileLoggerTree): writes each loggable line to a
// java.util.logging Logger whose FileHandler the application attaches.
package filelogging

import java.util.logging.Formatter
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger
import timber.log.Timber

class FileLoggerTree(private val logger: Logger, path: String, private val minPriority: Int, private val filter: LogFilter) :
    Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= minPriority && filter.isLoggable(priority, tag)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        logger.log(if (priority >= 6) Level.SEVERE else if (priority == 5) Level.WARNING else Level.INFO, "${tag ?: "-"}: $message", t)
    }

    /** One line per record: time, level, message. */
    class LineFormatter : Formatter() {
        override fun format(r: LogRecord): String = "${r.millis} ${r.level} ${r.message}\n"
    }

    companion object {
        fun fileLogger(): Logger = Logger.getLogger("file-logger")
    }
}
