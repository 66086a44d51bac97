package app.flow.state

/**
 * The type KoinModuleBlocks block 27 binds RedirectPairMapper under; RedirectPairMapper declares its
 * own mapRedirectPair.
 */
interface SchemeMapper
