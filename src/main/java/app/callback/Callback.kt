/*
 * Declares a generic callback whose single method signals completion.
 */
package app.callback

interface Callback<T> {
    fun onDone()

}
