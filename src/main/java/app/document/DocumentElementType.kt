package app.document

/** Argument type of the no-op blocks 4 and 5 of KoinModuleBlocks, which only check it. */
interface DocumentElementType
