/*
 * Creates one shared ModifierDefault at class initialization, wrapping the DefaultModifierSource
 * singleton.
 */
package app.fling;

import compose.modifier.ModifierDefault;

public abstract class DefaultModifierHolder {
    public static final ModifierDefault defaultModifier;

    static {
        DefaultModifierSource source = DefaultModifierSource.instance;
        defaultModifier = new ModifierDefault(source);
    }
}
