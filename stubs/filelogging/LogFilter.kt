// Stand-in for the file-logging tree's log filter; ALL lets every line through.
package filelogging

fun interface LogFilter {
    fun isLoggable(priority: Int, tag: String?): Boolean

    companion object {
        val ALL = LogFilter { _, _ -> true }
    }
}
