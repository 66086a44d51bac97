package loading

/**
 * What a block's content loading has come to: loading, loaded, or failed for lack of network.
 */
interface LoadState
