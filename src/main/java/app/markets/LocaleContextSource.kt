package app.markets

/**
 * Gives a context localized for the current market's language (see [LocaleContextProvider]).
 */
interface LocaleContextSource
