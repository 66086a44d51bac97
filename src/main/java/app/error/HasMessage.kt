/*
 * Lets implementers expose their message text as a read-only property.
 */
package app.error

interface HasMessage {
    val message: String
}
