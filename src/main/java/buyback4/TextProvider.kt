/*
 * A closed set of text sources, each giving one label string on request.
 */
package buyback4

sealed class TextProvider {
    abstract fun label(): String
}
