/*
 * Acts as a composable body whose behavior is set by an integer chosen at construction. Each case
 * renders one small piece of UI around a single captured callback: yes or no labels, a padded
 * button, navigation and back buttons, an icon button, or a screen title. In the title cases, the
 * navigation slot is another instance of this class. Every case first tests the change flags and
 * skips when nothing changed and the composer allows skipping. Cases that wrap the callback
 * remember the wrapper inside a replace group, so the wrapper is rebuilt only when the callback
 * changes.
 */
package app.ui.compose;

import app.product.ui.ProductPageStyle;

import app.providers2.ThemeDefaults;
import app.providers2.ThemeDimens;

import app.theme3.RevolveTypography;

import app.colors.RevolveColors;
import app.colors.ThemeRegistry;

import app.text.TextStyle;

import app.revolve.button.RevolveButtonState;

import app.material.IconButtonComposables;
import app.material.TextDefaults;

import app.cart.util.AddressFormErrorMapper;

import app.common.AppBarComposables;

import app.compose.animation.ShowPriceContentCache;

import app.compose.dispatch.ClickLambda;

import app.buyback.identity.IndexedActionFunction;

import app.serialization.LiveDataUtils;

import app.resources10.StringResourceIds;

import app.collections3.ComposableLambdaFactory;

import contexts.ModifierCompanion;
import contexts.Modifier2;

import app.format.DateFormatter;

import app.runtime.ComposeDefaults;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerImpl;

import com.google.android.gms.internal.measurement.O1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Renders one of several small slot contents (buttons, titles) for the captured click callback.
public final class SettingsContentSwitch implements Function2 {
    /**
     * Values 0 to 11 pick a specific case; any other value, including negatives, falls to the
     * default profile title.
     */
    public final int switching_field;
    /**
     * Case 8 accepts null and then renders nothing. The other cases pass the callback on directly
     * or wrap it without checking it first.
     */
    public final Function0 onClick;

    /**
     * The selector comes first here, the reverse of DelegatingComposable, where it is the last
     * argument.
     */
    public SettingsContentSwitch(int switching_field, Function0 function0) {
        this.switching_field = switching_field;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Read once before the switch: the companion is the base for built modifiers, and the
        // empty sentinel marks a slot that has never stored a value.
        ModifierCompanion companion = ModifierCompanion.companion;
        ComposerEmpty composerEmpty = ComposeDefaults.empty;
        Function0 function0 = this.onClick;
        switch (this.switching_field) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl impl;
                    int flags = ((Number) p1).intValue();
                    // The skip test is (flags & 3) == 2 together with getSkipping(). For flags 6,
                    // 6 & 3 is 2, so a skipping composer jumps to group end. For flags 0 or 3 the
                    // test fails and the content is composed. Every case repeats this test.
                    if ((flags & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // The string is resolved through the composer on each composition, so a
                        // locale change shows the new text on recomposition.
                        String text = LiveDataUtils.getString(composer, StringResourceIds.common_yes);
                        TextStyle textStyle = ((RevolveTypography) ((ComposerImpl) composer).consume(ThemeDefaults.typography)).body1;
                        // The callback is passed unwrapped, so any new callback instance reaches
                        // this call on the next recomposition.
                        O1_2.a(text, androidx.compose.foundation.layout.c_2.h(ThemeDimens.fullWidth, 0.0f, 2, companion), false, null, 0, textStyle, this.onClick, composer, 0, 28);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl impl;
                    int flags = ((Number) p1).intValue();
                    if ((flags & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Identical to case 0 except for the label resource.
                        String text = LiveDataUtils.getString(composer, StringResourceIds.common_no);
                        TextStyle textStyle = ((RevolveTypography) ((ComposerImpl) composer).consume(ThemeDefaults.typography)).body1;
                        O1_2.a(text, androidx.compose.foundation.layout.c_2.h(ThemeDimens.fullWidth, 0.0f, 2, companion), false, null, 0, textStyle, this.onClick, composer, 0, 28);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl impl;
                    int flags = ((Number) p1).intValue();
                    if ((flags & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // The modifier is built from the companion using the page style's padding
                        // value twice; the other arguments are fixed.
                        Modifier2 m = androidx.compose.foundation.layout.c_2.j(companion, ProductPageStyle.padding, 0.0f, ProductPageStyle.padding, 0.0f, 10);
                        String text = LiveDataUtils.getString(composer, StringResourceIds.product_page_service_offers_verizon_button_title);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // The group opened here must be closed by endGroup before the button call.
                        // If the two are unbalanced, the composer's group structure breaks for
                        // everything composed after it.
                        composerImpl.startReplaceGroup(1447554999);
                        boolean inputChanged = composerImpl.changed(function0);
                        Object remembered = composerImpl.rememberedValue();
                        // On the first composition the slot holds the empty sentinel, so a new
                        // ClickLambda(12, callback) is stored. A later recomposition with the same
                        // callback reports unchanged and reuses it, while a new callback instance
                        // forces a rebuild.
                        if (inputChanged || remembered == composerEmpty) {
                            remembered = new ClickLambda(12, function0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        composerImpl.endGroup(false);
                        // Only the text and the remembered callback are set in the button state;
                        // the other fields take the values shown, and 2046 is passed as the last
                        // argument.
                        DateFormatter.RevolveButton(new RevolveButtonState(text, null, false, null, null, null, false, false, null, (Function0) remembered, 2046), m, composerImpl, 48, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl impl;
                    int flags = ((Number) p1).intValue();
                    if ((flags & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Cases 3 and 5 are identical: a navigation button receiving the raw
                        // callback with no remembering.
                        AppBarComposables.NavigationButton(null, function0, composer, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl impl;
                    int flags = ((Number) p1).intValue();
                    if ((flags & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Each case uses its own group key, so the remembered wrappers of
                        // different cases do not share slots.
                        composerImpl.startReplaceGroup(-483574784);
                        boolean inputChanged = composerImpl.changed(function0);
                        Object remembered = composerImpl.rememberedValue();
                        if (inputChanged || remembered == composerEmpty) {
                            remembered = new ClickLambda(22, function0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        composerImpl.endGroup(false);
                        // The icon's content comes from a shared cached lambda; only the click
                        // wrapper is remembered in this case.
                        IconButtonComposables.IconButton((Function0) remembered, null, false, null, null, ShowPriceContentCache.lambdaCache, composerImpl, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl impl;
                    int flags = ((Number) p1).intValue();
                    if ((flags & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        AppBarComposables.NavigationButton(null, function0, composer, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl impl;
                    int flags = ((Number) p1).intValue();
                    if ((flags & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // The same remember pattern, but the wrapper is ClickLambda(27, callback);
                        // case 7 uses this case as its navigation slot.
                        composerImpl.startReplaceGroup(-2122502880);
                        boolean inputChanged = composerImpl.changed(function0);
                        Object remembered = composerImpl.rememberedValue();
                        if (inputChanged || remembered == composerEmpty) {
                            remembered = new ClickLambda(27, function0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        composerImpl.endGroup(false);
                        AppBarComposables.BackButton(null, (Function0) remembered, composerImpl, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl impl;
                    int flags = ((Number) p1).intValue();
                    if ((flags & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        String title = LiveDataUtils.getString(composer, StringResourceIds.legal_title);
                        // The title text color comes from the palette's primary background. The
                        // navigation slot is a new instance with selector 6 and the same callback,
                        // so a back press here runs through case 6's remembered wrapper.
                        AddressFormErrorMapper.ScreenTitle(title, null, TextDefaults.textColor(((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background.primary, composer), ComposableLambdaFactory.composableLambda(-580657938, composer, new SettingsContentSwitch(6, function0)), null, composer, 3072, 18);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl impl;
                    int flags = ((Number) p1).intValue();
                    if ((flags & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else if (function0 != null) {
                        // This modifier uses a fixed string, and the call below passes 6 as flags,
                        // unlike the other back buttons, which pass 0 with a null modifier.
                        Modifier2 testTag = androidx.compose.ui.platform.a_2.a(companion, "stepper_backButton");
                        AppBarComposables.BackButton(testTag, function0, composer, 6, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl impl;
                    int flags = ((Number) p1).intValue();
                    if ((flags & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Back button with the raw callback; case 10 uses this case as its
                        // navigation slot.
                        AppBarComposables.BackButton(null, function0, composer, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl impl;
                    int flags = ((Number) p1).intValue();
                    if ((flags & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        String title = LiveDataUtils.getString(composer, StringResourceIds.app_icon_picker_title);
                        // Same shape as case 7, but with the icon-picker title, and the navigation
                        // slot is selector 9, which passes the callback without remembering.
                        AddressFormErrorMapper.ScreenTitle(title, null, TextDefaults.textColor(((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background.primary, composer), ComposableLambdaFactory.composableLambda(-2024507345, composer, new SettingsContentSwitch(9, function0)), null, composer, 3072, 18);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl impl;
                    int flags = ((Number) p1).intValue();
                    if ((flags & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1862008724);
                        boolean inputChanged = composerImpl.changed(function0);
                        Object remembered = composerImpl.rememberedValue();
                        if (inputChanged || remembered == composerEmpty) {
                            // Unlike the other remembering cases, the wrapper here is
                            // IndexedActionFunction(9, callback) rather than a ClickLambda; the
                            // default case uses this case as its navigation slot.
                            remembered = new IndexedActionFunction(9, function0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        composerImpl.endGroup(false);
                        AppBarComposables.BackButton(null, (Function0) remembered, composerImpl, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl impl;
                    int flags = ((Number) p1).intValue();
                    if ((flags & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        String title = LiveDataUtils.getString(composer, StringResourceIds.account_my_profile_title);
                        // This title passes null as the color and 22 instead of 18 as the last
                        // argument. Its navigation slot is selector 11, so the chain runs from any
                        // unmatched selector to case 11's remembered back button.
                        AddressFormErrorMapper.ScreenTitle(title, null, null, ComposableLambdaFactory.composableLambda(1804014473, composer, new SettingsContentSwitch(11, function0)), null, composer, 3072, 22);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
