package session

/**
 * The access token source bound in the root scope (the app's AccessTokenSource).
 */
internal typealias AccessTokenSourceImpl = app.session2.AccessTokenSource
