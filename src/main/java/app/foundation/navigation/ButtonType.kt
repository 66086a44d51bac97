package app.foundation.navigation

/**
 * The type RemoteConfigImpl is bound under in the remote-config module (KoinModuleBlocks block 9).
 */
interface ButtonType
