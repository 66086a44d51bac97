package attributes

/** Builds the attribute map of a log or event. */
interface AttributesBuilder
