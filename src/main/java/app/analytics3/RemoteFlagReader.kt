package app.analytics3

/**
 * Marks a holder of the remote config that flag reads go through; it declares no members.
 */
interface RemoteFlagReader
