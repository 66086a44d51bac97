/*
 * Stores the arguments of one of two render calls so Compose can call them again with a new
 * composer. The constructor used fixes kind and decides what the untyped fields first, second and
 * third hold. invoke casts them back to those types, so the pairing holds only while kind is set
 * by the constructors alone. The composer comes from the first argument; the flags passed on come
 * from construction, with bit 0 set.
 */
package app.compose2;

import app.jalmedex.DeviceInfo;
import app.jalmedex.JalmeDexBase;
import app.jalmedex.JalmeDexStatus;

import cards.CardPartition;

import diagnostics.DiagnosticTracker;

import screens.DeviceInfoContent;

import ui.ComposeModifier;

import Z0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes one of two screens; kind tells which constructor was used.
public final class CompositionRunner implements Function2 {
    public final int kind;
    /**
     * DeviceInfo for kind 0, JalmeDexStatus for kind 1.
     */
    public final Object first;
    public final Object second;
    /**
     * The String text for kind 0; the ComposeModifier for kind 1, which renderStatus receives
     * fourth, after flag.
     */
    public final Object third;
    public final boolean flag;
    public final Function1 block;
    public final m1.q_2 modifier;
    public final int flags;

    public CompositionRunner(DeviceInfo deviceInfo, JalmeDexBase jalmeDexBase, String text, boolean flag,
                             Function1 block, m1.q_2 modifier, int flags) {
        this.kind = 0;
        this.first = deviceInfo;
        this.second = jalmeDexBase;
        this.third = text;
        this.flag = flag;
        this.block = block;
        this.modifier = modifier;
        this.flags = flags;
    }

    public CompositionRunner(JalmeDexStatus jalmeDexStatus, CardPartition cardPartition, boolean flag,
                             ComposeModifier composeModifier, Function1 block, m1.q_2 modifier, int flags) {
        this.kind = 1;
        this.first = jalmeDexStatus;
        this.second = cardPartition;
        this.flag = flag;
        this.third = composeModifier;
        this.block = block;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                l_2 composer = (l_2) obj;
                ((Number) obj2).intValue();
                // flags | 1 sets bit 0 before Y: flags 4 becomes 5, while flags 5 stays 5.
                int updateChangedFlags = Z0.q_2.Y(flags | 1);
                Function1 action = block;
                DeviceInfoContent.renderDeviceInfo(
                        (DeviceInfo) first,
                        (JalmeDexBase) second,
                        (String) third,
                        flag,
                        action, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, and only the second constructor sets such a kind.
            default:
                l_2 composer2 = (l_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = Z0.q_2.Y(flags | 1);
                Function1 action2 = block;
                DiagnosticTracker.renderStatus(
                        (JalmeDexStatus) first,
                        (CardPartition) second,
                        flag,
                        (ComposeModifier) third,
                        action2, modifier, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
