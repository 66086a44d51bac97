package com.jalnerio.auth

import net.openid.appauth.RedirectUriReceiverActivity

/**
 * Activity that captures the redirect from the authorization server.
 */
class AuthRedirectActivity : RedirectUriReceiverActivity()
