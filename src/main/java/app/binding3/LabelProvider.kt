/*
 * Declares a single read-only text label for implementers to expose.
 */
package app.binding3

interface LabelProvider {
    val label: String
}
