/*
 * Draws one piece of an app bar, chosen by kind, each time the composer calls invoke with the
 * composer and a flags number. The button kinds 0, 1, 4, 9, 11 and 12 keep a callback built from
 * onAction in a remembered slot and hand it to NavigationButton or ActionButton. The title kinds 2
 * and 10 resolve a string resource and draw a TitleBar whose slot is a remembered ActionLambda2 of
 * a button kind (1 or 9) that shares this onAction. The two final fields are the only state, every
 * handled branch returns Unit, and any other kind throws.
 */
package app.account;

import app.collections3.ComposableLambdaFactory;
import app.common.AppBarComposables;
import androidx.compose.runtime.Composer;
import app.cart.util.AddressFormErrorMapper;
import app.compose2.UnitActionInvoker;
import app.providers2.ThemeDimens;
import app.resources10.StringResourceIds;
import app.serialization.LiveDataUtils;
import app.ui.checkout.UiEventDispatcher;
import app.ui.topbar.TopBarDefaults;

import contexts.ModifierCompanion;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by many app bars, with kind picking the body. Kinds 0, 1, 4, 9, 11 and
 * 12 remember a callback wrapping onAction and pass it to a button; 2 and 10 build a TitleBar that
 * nests another ActionLambda2; the branches no file creates (3, 5 to 8, and the last one, 13,
 * InboxContent) are kept out in LostActionLambda2 and other kinds throw. Adding a kind means
 * adding a case here and keeping every existing number stable, since callers construct this class
 * by number.
 */
public final class ActionLambda2 implements Function2 {
    /**
     * Picks the branch in invoke and never changes after construction; only 0, 1, 2, 4, 9, 10, 11
     * and 12 are handled.
     */
    public final int kind;
    /**
     * Never called here directly: it is wrapped into a callback object or handed unchanged to a
     * nested ActionLambda2, so its identity is what the remember checks compare.
     */
    public final Function1 onAction;

    public ActionLambda2(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    Composer impl;
                    // Skip rule used by every branch: when the low two bits of flags equal 2
                    // (nothing changed) and the composer reports it may skip, jump to the group
                    // end instead of emitting anything. The Composer cast only happens once
                    // the first test passes, because of short-circuit evaluation.
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (Composer) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Only kind 0 gives its button a modifier, horizontal padding from
                        // ThemeDimens; the other button kinds pass null with 1 as the last
                        // argument where this branch passes 0.
                        Modifier modifier = androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, ThemeDimens.horizontalPadding, 0.0F, 0.0F, 0.0F, 14);
                        Composer impl1 = (Composer) composer;
                        // Each branch opens a replace group with its own fixed key around the
                        // remember, so the slot read below belongs to this call site alone.
                        impl1.startReplaceGroup(1658332943);
                        Function1 onActionLocal = this.onAction;
                        // changed compares onAction with the value stored last time, so a new
                        // lambda instance forces a new callback while the same instance reuses the
                        // old one.
                        boolean changed = impl1.changed(onActionLocal);
                        Object value = impl1.rememberedValue();
                        // Example: on first composition rememberedValue returns Empty, so a
                        // UnitActionInvoker(5, onAction) is built and stored; on a later pass with
                        // the same onAction, changed is false and the stored invoker is reused, so
                        // the button gets the same callback object.
                        if (changed || value == Composer.Companion.getEmpty()) {
                            value = new UnitActionInvoker(5, onActionLocal);
                            impl1.updateRememberedValue(value);
                        }
                        Function0 callback = (Function0) value;
                        // The group has to be closed before the button is emitted, so the button's
                        // own groups are not nested inside the remembered slot's group.
                        impl1.endReplaceGroup();
                        AppBarComposables.NavigationButton(modifier, callback, impl1, 0, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    Composer impl;
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (Composer) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        Composer impl1 = (Composer) composer;
                        impl1.startReplaceGroup(-1037920924);
                        Function1 onActionLocal = this.onAction;
                        boolean changed = impl1.changed(onActionLocal);
                        Object value = impl1.rememberedValue();
                        if (changed || value == Composer.Companion.getEmpty()) {
                            // Same remember pattern as kind 0, but the invoker is built with 11
                            // and the button gets a null modifier.
                            value = new UnitActionInvoker(11, onActionLocal);
                            impl1.updateRememberedValue(value);
                        }
                        Function0 callback = (Function0) value;
                        impl1.endReplaceGroup();
                        AppBarComposables.NavigationButton(null, callback, impl1, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    Composer impl;
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (Composer) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Kind 2 resolves the update-password title and fills the bar's slot with
                        // a remembered kind 1 lambda, which draws the navigation button with the
                        // same onAction. Colors are passed as null here, unlike kind 10.
                        AddressFormErrorMapper.TitleBar(LiveDataUtils.resolveString(composer, StringResourceIds.my_account_update_password_title), null, null,
                                ComposableLambdaFactory.rememberLambda(1420099753, composer, new ActionLambda2(1, this.onAction)), null, composer, 3072, 22);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    Composer impl;
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (Composer) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        Composer impl1 = (Composer) composer;
                        impl1.startReplaceGroup(511712037);
                        Function1 onActionLocal = this.onAction;
                        boolean changed = impl1.changed(onActionLocal);
                        Object value = impl1.rememberedValue();
                        if (changed || value == Composer.Companion.getEmpty()) {
                            // Kind 4 builds its callback like kinds 0 and 1 but draws an
                            // ActionButton rather than a NavigationButton.
                            value = new UnitActionInvoker(16, onActionLocal);
                            impl1.updateRememberedValue(value);
                        }
                        Function0 callback = (Function0) value;
                        impl1.endReplaceGroup();
                        AppBarComposables.ActionButton(null, callback, impl1, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObj;
                    Composer impl;
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (Composer) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        Composer impl1 = (Composer) composer;
                        impl1.startReplaceGroup(1842733632);
                        Function1 onActionLocal = this.onAction;
                        boolean changed = impl1.changed(onActionLocal);
                        Object value = impl1.rememberedValue();
                        if (changed || value == Composer.Companion.getEmpty()) {
                            // Kinds 9, 11 and 12 wrap onAction in a UiEventDispatcher rather than
                            // a UnitActionInvoker, each with its own first argument (3, 7, 10).
                            value = new UiEventDispatcher(3, onActionLocal);
                            impl1.updateRememberedValue(value);
                        }
                        Function0 callback = (Function0) value;
                        impl1.endReplaceGroup();
                        AppBarComposables.ActionButton(null, callback, impl1, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObj;
                    Composer impl;
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (Composer) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Kind 10 draws the cart title with TopBarDefaults.defaultColors and puts
                        // a remembered kind 9 action button in the slot. The final argument is 18,
                        // where kind 2, which passes null colors, uses 22.
                        AddressFormErrorMapper.TitleBar(LiveDataUtils.resolveString(composer, StringResourceIds.cart_title), null, TopBarDefaults.defaultColors(composer),
                                ComposableLambdaFactory.rememberLambda(2030924986, composer, new ActionLambda2(9, this.onAction)), null, composer, 3072, 18);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObj;
                    Composer impl;
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (Composer) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        Composer impl1 = (Composer) composer;
                        impl1.startReplaceGroup(-136762511);
                        Function1 onActionLocal = this.onAction;
                        boolean changed = impl1.changed(onActionLocal);
                        Object value = impl1.rememberedValue();
                        if (changed || value == Composer.Companion.getEmpty()) {
                            value = new UiEventDispatcher(7, onActionLocal);
                            impl1.updateRememberedValue(value);
                        }
                        Function0 callback = (Function0) value;
                        impl1.endReplaceGroup();
                        AppBarComposables.ActionButton(null, callback, impl1, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObj;
                    Composer impl;
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (Composer) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        Composer impl1 = (Composer) composer;
                        impl1.startReplaceGroup(-993339679);
                        Function1 onActionLocal = this.onAction;
                        boolean changed = impl1.changed(onActionLocal);
                        Object value = impl1.rememberedValue();
                        if (changed || value == Composer.Companion.getEmpty()) {
                            value = new UiEventDispatcher(10, onActionLocal);
                            impl1.updateRememberedValue(value);
                        }
                        Function0 callback = (Function0) value;
                        impl1.endReplaceGroup();
                        AppBarComposables.ActionButton(null, callback, impl1, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            // Reached for every unlisted kind, negative ones included. Nothing has been written to
            // the composer by then.
            default:
                // The last branch (kind 13: the inbox screen's content, InboxScreens.InboxContent)
                // is in the kept-out LostActionLambda2.java; no file creates kind 13.
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
