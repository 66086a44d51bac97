package cms

/**
 * Base of the blocks of a cms page; each block type is parsed into its subclass by the label in
 * its "type" field.
 */
abstract class CmsBlock
