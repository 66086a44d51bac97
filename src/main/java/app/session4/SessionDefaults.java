/*
 * Holds one CardTheme, built once at class load from AddressFieldMapper.INSTANCE, false and a
 * fixed int.
 */
package app.session4;

import app.collections3.CardTheme;

/** SessionDefaults — default card theme. */
public abstract class SessionDefaults {
    public static final CardTheme defaults = new CardTheme(AddressFieldMapper.INSTANCE, false, 127448943);
}
