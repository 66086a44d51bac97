/*
 * Defines one shared logger configuration for authorization network logs, labelled and identified
 * for that area.
 */
package auth;

import app.logging.util.BaseLogger;

import app.logging.util.LogIdentifier;

import kotlin.jvm.functions.Function1;

/**
 * Log output configuration for authorization.
 */
public final class AuthorizationConfig extends BaseLogger
{
    /**
     * Created disabled and with no custom printer. The trailing 6 is passed to BaseLogger as its
     * flags.
     */
    public static final AuthorizationConfig authorization = new AuthorizationConfig(new LogIdentifier("🔑 Authorization", "com.shopapp.network.authorization"), false, (Function1) null, 6);

    public AuthorizationConfig(LogIdentifier identifier, boolean isEnabled, Function1 printer, int flags)
    {
        super(identifier, isEnabled, printer, flags);
    }
}
