package com.garvatro.threeds.sessions.domain.model

/**
 * The OAuth token a session is opened with.
 *
 * SessionParams only holds it as a constructor value; no caller shows members of it, so it
 * declares none.
 */
interface OAuthToken
