// Stand-in for the file-logging tree's log filter; d lets every line through.
package ud

fun interface b_2 {
    fun isLoggable(priority: Int, tag: String?): Boolean

    companion object {
        val d = b_2 { _, _ -> true }
    }
}
