package app.state.flags

/**
 * Holds a feature switch the screens read (e.g. [EnabledFlagHolder]).
 */
interface FlagHolder
