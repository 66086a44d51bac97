/*
 * Draws one of five app-bar action buttons, or the inbox content for any other kind, as a
 * composable that takes a composer and change flags and returns Unit. The kind fixed at
 * construction picks the branch, and all branches share the one onAction function. Each button
 * branch remembers a no-argument callback wrapping onAction in the composition, so recompositions
 * with the same onAction reuse it, then hands it to AppBarComposables.ActionButton. The default
 * branch passes onAction straight to InboxScreens.InboxContent.
 */
package app.account;

import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import app.common.AppBarComposables;
import app.compose.runtime.ComposerEmpty;
import app.compose2.UnitActionInvoker;
import app.inbox.InboxScreens;
import app.ui.checkout.UiEventDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The last branch (kind 13) of the R8 lambda group ActionLambda2 (moved out of it, first-commit body
 * unchanged): the inbox screen's content, InboxScreens.InboxContent. AppInboxActivity draws its
 * screen with its own setContent { AppInboxScreen(viewModel) } block, and no file creates
 * ActionLambda2(13, ..). Kinds 3 and 5 to 8 (app-bar action buttons, first-commit bodies unchanged)
 * are here too: no file creates ActionLambda2 with those numbers. Kept out of the build.
 */
public final class LostActionLambda2 implements Function2 {
    /**
     * Selects the branch in invoke: 3, 5, 6, 7 and 8 draw buttons, and every other value, such as
     * 13, draws the inbox content.
     */
    public final int kind;
    /**
     * The button branches test it with composer.changed to decide whether their remembered
     * callback is rebuilt; the default branch passes it on unwrapped.
     */
    public final Function1 onAction;

    public LostActionLambda2(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    /**
     * Casts composerObj to Composer and flags to Number, so an argument of another type throws
     * ClassCastException; returns Unit.INSTANCE whether the body ran or was skipped.
     */
    @Override
    public final Object invoke(Object composerObj, Object flags) {
        switch (kind) {
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    ComposerImpl impl;
                    // Skips only when the low two flag bits equal 2 and the composer is skipping:
                    // flags 6 gives 6 & 3 = 2 and may skip, while flags 1 gives 1 and always
                    // draws. The cast to ComposerImpl runs only when the first test passes.
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        ComposerImpl impl1 = (ComposerImpl) composer;
                        // Each button branch wraps its remember step in a replace group with its
                        // own key, and closes it before the button is drawn so the button's groups
                        // sit outside it.
                        impl1.startReplaceGroup(930141358);
                        Function1 onActionLocal = this.onAction;
                        boolean changed = impl1.changed(onActionLocal);
                        Object value = impl1.rememberedValue();
                        // Builds a new callback when onAction differs from the last composition or
                        // nothing is stored yet, as on first composition; otherwise the stored
                        // instance is reused, so the button keeps the same callback object while
                        // onAction stays the same.
                        if (changed || value == ComposerEmpty.EMPTY) {
                            value = new UnitActionInvoker(12, onActionLocal);
                            impl1.updateRememberedValue(value);
                        }
                        // The stored value is cast to Function0 because ActionButton receives a
                        // no-argument callback here.
                        Function0 callback = (Function0) value;
                        impl1.endReplaceGroup(false);
                        // The null first argument and trailing 0 and 1 are the same in every
                        // button branch; only the callback differs.
                        AppBarComposables.ActionButton(null, callback, impl1, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            // Same steps as kind 3; only the group key and the UnitActionInvoker number, 18,
            // differ.
            case 5:
                {
                    Composer composer = (Composer) composerObj;
                    ComposerImpl impl;
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        ComposerImpl impl1 = (ComposerImpl) composer;
                        impl1.startReplaceGroup(187122571);
                        Function1 onActionLocal = this.onAction;
                        boolean changed = impl1.changed(onActionLocal);
                        Object value = impl1.rememberedValue();
                        if (changed || value == ComposerEmpty.EMPTY) {
                            value = new UnitActionInvoker(18, onActionLocal);
                            impl1.updateRememberedValue(value);
                        }
                        Function0 callback = (Function0) value;
                        impl1.endReplaceGroup(false);
                        AppBarComposables.ActionButton(null, callback, impl1, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            // Same steps as kind 3, with its own group key and UnitActionInvoker number 20.
            case 6:
                {
                    Composer composer = (Composer) composerObj;
                    ComposerImpl impl;
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        ComposerImpl impl1 = (ComposerImpl) composer;
                        impl1.startReplaceGroup(-1234882367);
                        Function1 onActionLocal = this.onAction;
                        boolean changed = impl1.changed(onActionLocal);
                        Object value = impl1.rememberedValue();
                        if (changed || value == ComposerEmpty.EMPTY) {
                            value = new UnitActionInvoker(20, onActionLocal);
                            impl1.updateRememberedValue(value);
                        }
                        Function0 callback = (Function0) value;
                        impl1.endReplaceGroup(false);
                        AppBarComposables.ActionButton(null, callback, impl1, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            // Same steps as kind 3, with its own group key and UnitActionInvoker number 25.
            case 7:
                {
                    Composer composer = (Composer) composerObj;
                    ComposerImpl impl;
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        ComposerImpl impl1 = (ComposerImpl) composer;
                        impl1.startReplaceGroup(-1338003395);
                        Function1 onActionLocal = this.onAction;
                        boolean changed = impl1.changed(onActionLocal);
                        Object value = impl1.rememberedValue();
                        if (changed || value == ComposerEmpty.EMPTY) {
                            value = new UnitActionInvoker(25, onActionLocal);
                            impl1.updateRememberedValue(value);
                        }
                        Function0 callback = (Function0) value;
                        impl1.endReplaceGroup(false);
                        AppBarComposables.ActionButton(null, callback, impl1, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            // Same steps as kind 3, except the callback is a UiEventDispatcher built with 0
            // instead of a UnitActionInvoker.
            case 8:
                {
                    Composer composer = (Composer) composerObj;
                    ComposerImpl impl;
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        ComposerImpl impl1 = (ComposerImpl) composer;
                        impl1.startReplaceGroup(-1220802203);
                        Function1 onActionLocal = this.onAction;
                        boolean changed = impl1.changed(onActionLocal);
                        Object value = impl1.rememberedValue();
                        if (changed || value == ComposerEmpty.EMPTY) {
                            value = new UiEventDispatcher(0, onActionLocal);
                            impl1.updateRememberedValue(value);
                        }
                        Function0 callback = (Function0) value;
                        impl1.endReplaceGroup(false);
                        AppBarComposables.ActionButton(null, callback, impl1, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            // Every kind not listed above lands here, so an unexpected kind draws the inbox
            // content instead of throwing.
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ComposerImpl impl;
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Nothing is remembered in this branch: onAction goes to InboxContent
                        // directly, with flag argument 0.
                        InboxScreens.InboxContent(this.onAction, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
