package app.catalog.model

/**
 * One line of additional information of the technical specifications, as plain text.
 */
typealias AdditionalInfo = String
