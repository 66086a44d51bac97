/*
 * One composable body for several pieces of text: each kind draws the stored text through a
 * different call, reading theme colors and typography from the composer where the piece needs
 * them. Every branch first tests the changed mask. When its low two bits equal 2, as for 2 or 6,
 * and x() is true, K() is called and nothing is drawn; a mask of 0, 1 or 3 always draws. Kind 4
 * builds a kind 3 instance inside itself, so the two work together.
 */
package app.compose2;

import app.common.AppBarComposables;

import Z0.l_2;
import Z0.p_2;

import app.colors.RevolveColors;
import app.colors.ThemeRegistry;

import app.theme3.RevolveTypography;
import app.providers2.ThemeDefaults;

import U1.M_2;

import W0.j2_2;
import W0.o2_2;
import W0.p2_2;

import app.cart.util.AddressFormErrorMapper;
import app.cart.util.FunnelUtils;

import com.google.android.gms.internal.measurement.O1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composes a text-based piece of UI; kind picks which one.
public final class ScreenContent implements Function2 {
    public final int kind;
    public final String text;

    /**
     * Kinds 0 to 6 each pick a branch; any other value, negative included, uses the label-style
     * text of the default branch.
     */
    public ScreenContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.text;
        switch (kind) {
            case 0:
                l_2 composer = (l_2) obj;
                int intValue = ((Number) obj2).intValue();
                p_2 composerImpl;
                if ((intValue & 3) == 2 && (composerImpl = (p_2) composer).x()) {
                    composerImpl.K();
                } else {
                    float defaultPadding = p2_2.a;
                    // Top bar colors are built by p2_2.b from the palette's background color, and
                    // ComposeHolder.contentLambda supplies the TopBar content drawn inside.
                    o2_2 colors = p2_2.b(
                            ((RevolveColors) ((p_2) composer).k(ThemeRegistry.palette)).colors.background, composer);
                    h1.a_2 content = ComposeHolder.contentLambda;
                    AddressFormErrorMapper.renderTopBar(this.text, null, colors, content, null, composer, 3072, 18);
                }
                return Unit.INSTANCE;
            case 1:
                l_2 composer2 = (l_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                p_2 composerImpl2;
                if ((intValue2 & 3) == 2 && (composerImpl2 = (p_2) composer2).x()) {
                    composerImpl2.K();
                } else {
                    // Kind 1 draws the text with the body text style through O1_2.d.
                    M_2 body = ((RevolveTypography) ((p_2) composer2).k(ThemeDefaults.typography)).body;
                    O1_2.d(this.text, null, false, null, 0, null, body, null, composer2, 0, 190);
                }
                return Unit.INSTANCE;
            case 2:
                l_2 composer3 = (l_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                p_2 composerImpl3;
                if ((intValue3 & 3) == 2 && (composerImpl3 = (p_2) composer3).x()) {
                    composerImpl3.K();
                } else {
                    String str2 = this.text;
                    // Kind 2 hands the text to AppBarComposables.appBarTitle.
                    AppBarComposables.appBarTitle(3072, 6, composer3, str2, null, false, true);
                }
                return Unit.INSTANCE;
            case 3:
                l_2 composer4 = (l_2) obj;
                // Here the mask is taken before the test, with the same outcome: 6 gives 2, 7
                // gives 3.
                int intValue4 = 3 & ((Number) obj2).intValue();
                p_2 composerImpl4;
                if (intValue4 == 2 && (composerImpl4 = (p_2) composer4).x()) {
                    composerImpl4.K();
                } else {
                    FunnelUtils.renderTitle(text, composer4, 0);
                }
                return Unit.INSTANCE;
            case 4:
                l_2 composer5 = (l_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                p_2 composerImpl5;
                if ((intValue5 & 3) == 2 && (composerImpl5 = (p_2) composer5).x()) {
                    composerImpl5.K();
                } else {
                    // A new kind 3 instance is made on each pass and wrapped by h1.b_2.c with
                    // 617841 before going to O1_2.e, so kind 4 shows the FunnelUtils title inside
                    // that call.
                    ScreenContent screenContent = new ScreenContent(text, 3);
                    O1_2.e(null, h1.b_2.c(617841, composer5, screenContent), composer5, 48, 1);
                }
                return Unit.INSTANCE;
            case 5:
                l_2 composer6 = (l_2) obj;
                int intValue6 = 3 & ((Number) obj2).intValue();
                p_2 composerImpl6;
                if (intValue6 == 2 && (composerImpl6 = (p_2) composer6).x()) {
                    composerImpl6.K();
                } else {
                    // Kind 5 hands the text to AddressFormErrorMapper.renderHeader with a null
                    // second argument.
                    AddressFormErrorMapper.renderHeader(text, null, composer6, 0);
                }
                return Unit.INSTANCE;
            case 6:
                l_2 composer7 = (l_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                p_2 composerImpl7;
                if ((intValue7 & 3) == 2 && (composerImpl7 = (p_2) composer7).x()) {
                    composerImpl7.K();
                } else {
                    p_2 composerImpl8 = (p_2) composer7;
                    // Kind 6 draws caption-style text in the palette's subdued text color, with a
                    // modifier built by c_2.g from 4 and 2.
                    M_2 caption = ((RevolveTypography) composerImpl8.k(ThemeDefaults.typography)).caption;
                    RevolveColors palette = (RevolveColors) composerImpl8.k(ThemeRegistry.palette);
                    m1.n_2 modifierCompanion = m1.n_2.a;
                    m1.q_2 paddedModifier = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 4, 2);
                    j2_2.b(this.text, paddedModifier, palette.textColors.subdued, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            caption, composer7, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            default:
                l_2 composer8 = (l_2) obj;
                int intValue8 = ((Number) obj2).intValue();
                p_2 composerImpl9;
                if ((intValue8 & 3) == 2 && (composerImpl9 = (p_2) composer8).x()) {
                    composerImpl9.K();
                } else {
                    // Any kind outside 0 to 6 draws the text with the label style through O1_2.d,
                    // otherwise the same call as kind 1.
                    M_2 label = ((RevolveTypography) ((p_2) composer8).k(ThemeDefaults.typography)).label;
                    O1_2.d(this.text, null, false, null, 0, null, label, null, composer8, 0, 190);
                }
                return Unit.INSTANCE;
        }
    }
}
