/*
 * Holds every argument of one ContinuationHelper.render call: stroke width, content, colors,
 * enabled flag, shape, typography and flags. When it is invoked with a Composer, it passes them to
 * render unchanged.
 */
package app.ui.layout;

import app.collections3.CardTheme;

import app.keyevent.ContinuationHelper;

import app.alert.ComposableHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composables;
import runtime.Composer;

import shapes.Shape;

import theme.Typography;

import contexts.Modifier2;

/**
 * Re-invokes the composable with the captured arguments.
 */
public final class ContentLambda implements Function2
{
    public final float strokeWidth;

    public final Function0 content;

    public final Modifier2 colors;
    public final boolean enabled;

    public final Shape shape;

    public final Typography typography;
    public final int flags;

    public ContentLambda(float strokeWidth,
                         Function0 content,
                         Modifier2 colors,
                         boolean enabled,
                         Shape shape,
                         Typography typography,
                         int flags)
    {
        CardTheme theme = ComposableHolder.cardTheme;
        this.strokeWidth = strokeWidth;
        this.content = content;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.typography = typography;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object p2)
    {
        // Only the first argument is used, cast to Composer. The second argument is ignored.
        Composer $composer = (Composer) o;
        // Sets bit 0 of the stored flags before Composables.updateChangedFlags normalises them,
        // and passes the result to render as its changed-flags value. For example, stored flags 6
        // become 7 before the update.
        int i = Composables.updateChangedFlags(flags | 1);
        CardTheme theme = ComposableHolder.cardTheme;
        ContinuationHelper.render(strokeWidth, content, colors, enabled, shape, typography, $composer, i);
        // Returns Unit because rendering produces nothing for the caller.
        return Unit.INSTANCE;
    }
}
