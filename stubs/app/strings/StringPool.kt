// Stand-in for the string-hiding runtime that the build shipped with: it decodes nothing. Each key
// gives one opaque token made from the key, so a value written and read under the same key agrees.
package app.strings

object StringPool {
    @JvmStatic
    fun decode(key: Long): String = "s" + java.lang.Long.toString(key, 36)
}
