package app.session4;

import app.collections3.CardTheme;

/** ScopeDefaults — default card theme used by {@link ScopedSession}. */
public abstract class ScopeDefaults {
    /**
     * Shared instance built once at class load and assigned to every ScopedSession.
     */
    public static final CardTheme defaults = new CardTheme(ScopeContent.INSTANCE, false, -1092249270);
}
