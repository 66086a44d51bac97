/*
 * Badge size: LARGE gives 14sp text and 8dp side padding, SMALL 12sp and 6dp.
 */
package app.badges

enum class BadgeSize { SMALL, LARGE }
