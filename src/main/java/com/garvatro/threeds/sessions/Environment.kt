package com.garvatro.threeds.sessions

import com.garvatro.threeds.Application
import com.garvatro.threedsobfuscation.ApiEnvironment

/**
 * Environment used by the Sessions SDK in production and sandbox.
 */
sealed class Environment(domain: String) : ApiEnvironment(domain, 0) {
    object PRODUCTION : Environment(Application.decode(""))

    object SANDBOX : Environment(Application.decode(""))
}
