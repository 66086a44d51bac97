package ui.locals;

import runtime.ComposeDefaults;
import runtime.ProvidedLocal;
import runtime.StaticLocal;
import runtime.UiComposer;
import runtime.UiComposerImpl;

import scope.DependencyScope;

public abstract class ContentLocals {

    /**
     * Resolved through the composer in currentTheme.
     */
    public static final ProvidedLocal LocalTheme;

    static {
        LocalDefaults localDefaults = LocalDefaults.THEME;
        ComposeDefaults defaults = ComposeDefaults.DEFAULT;
        // The instance is not kept.
        new StaticLocal(localDefaults);
        LocalDefaults localDefaults2 = LocalDefaults.SCOPE;
        LocalTheme = new ProvidedLocal(defaults, localDefaults2);
    }

    /**
     * Reads LocalTheme inside its own group. The group key must stay fixed, and begin and end must
     * stay paired.
     */
    public static final DependencyScope currentTheme(UiComposer composer) {
        ((UiComposerImpl) composer).beginGroup(1668867238);
        // The value is cast to DependencyScope, so whatever is provided must be of that type.
        Object current = ((UiComposerImpl) composer).readLocal(LocalTheme);
        ((UiComposerImpl) composer).endGroup(false);
        return (DependencyScope) current;
    }
}
