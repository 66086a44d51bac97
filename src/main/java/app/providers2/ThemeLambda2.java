/*
 * Function2 of (Composer, change bits) that renders EventDispatcher.render with the stored shape
 * and content. When the change bits and the composer allow it, the group is skipped to its end.
 */
package app.providers2;

import app.ui.CoroutineLauncher;
import app.ui.EventDispatcher;

import app.runtime.Composer;
import app.runtime.ComposerImpl;

import app.collections3.CardTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeLambda2 implements Function2 {
    public final CoroutineLauncher shape;
    public final CardTheme content;

    public ThemeLambda2(CoroutineLauncher shape, CardTheme content) {
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        // skip only when nothing changed and the composer allows skipping
        if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).canSkip()) {
            CardTheme content = this.content;
            CoroutineLauncher shape = this.shape;
            // The two middle arguments are passed as null and the change flags as 0.
            EventDispatcher.render(shape, null, null, content, composer, 0);
        } else {
            ((ComposerImpl) composer).skipToEnd();
        }

        return Unit.INSTANCE;
    }
}
