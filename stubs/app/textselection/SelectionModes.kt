// Stand-in for Compose's internal SelectionAdjustment companion values (lost name
// app.textselection.SelectionModes): how far a mouse selection snaps, by click count.
package app.textselection

@Suppress("EnumEntryName")
enum class SelectionModes { single, word, paragraph }
