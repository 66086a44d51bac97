/*
 * A stateless composable function, shared through INSTANCE, that draws the plus icon. It skips the
 * group instead of drawing only when the low two bits of the change flags equal 2 and the composer
 * is skipping.
 */
package app.ui.compose4;

import app.resources5.IconResources;

import material.Icon;

import runtime.Composer;
import runtime.ComposerImpl;

import graphics.DateFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public static final ScreenContent INSTANCE = new ScreenContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl composerImpl;
        // For example, flags 2 with skipping set take the skip path, while flags 0, 1 or 3 always
        // draw. The cast to ComposerImpl only runs once the bits equal 2.
        if ((((Number) p2).intValue() & 3) != 2 || !(composerImpl = (ComposerImpl) composer).getSkipping()) {
            Icon.draw(DateFormatter.loadPainter(IconResources.plusIcon, composer, 0), null, null, 0L, composer, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
