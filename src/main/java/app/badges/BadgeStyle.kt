/*
 * FILLED puts white text on the variant colour, and OUTLINED puts that colour in the border and
 * text.
 */
package app.badges

enum class BadgeStyle { FILLED, OUTLINED }
