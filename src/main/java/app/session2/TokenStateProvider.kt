package app.session2

/**
 * A source of access token states: AccessTokenSource holds the resources and the auth holder that
 * the token collector reads them from.
 */
internal interface TokenStateProvider
