/*
 * Gives implementers a text label and an integer title id; BaseFragment uses the label for
 * toString.
 */
package app.base

interface Labeled {
    fun getLabel(): String

    val titleId: Int
}
