package ui.locals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import org.koin.core.scope.Scope;

public abstract class ContentLocals {

    /**
     * Resolved through the composer in currentScope.
     */
    public static final DynamicProvidableCompositionLocal LocalTheme;

    static {
        LocalDefaults localDefaults = LocalDefaults.THEME;
        SnapshotMutationPolicy defaults = SnapshotStateKt.structuralEqualityPolicy();
        // The instance is not kept.
        new StaticProvidableCompositionLocal(localDefaults);
        LocalDefaults localDefaults2 = LocalDefaults.SCOPE;
        LocalTheme = new DynamicProvidableCompositionLocal(defaults, localDefaults2);
    }

    /**
     * Reads LocalTheme inside its own group. The group key must stay fixed, and begin and end must
     * stay paired.
     */
    public static final Scope currentScope(Composer composer) {
        ((ComposerImpl) composer).startReplaceGroup(1668867238);
        // The value is cast to Scope, so whatever is provided must be of that type.
        Object current = ((ComposerImpl) composer).consume(LocalTheme);
        ((ComposerImpl) composer).endReplaceGroup();
        return (Scope) current;
    }
}
