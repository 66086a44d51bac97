package tag

/**
 * The tag drawing variation (filled or outlined) under the name the tag view and list items use.
 */
typealias TagVariation = app.ui.theme4.Variation
