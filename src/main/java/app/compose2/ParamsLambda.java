/*
 * Holds the arguments of an ErrorView.showError call so it can be run again with a new composer.
 * invoke takes the composer from its first argument and passes the stored title, state, config,
 * subtitle, enabled flag, onClick and modifier unchanged.
 */
package app.compose2;

import app.jalmedex.JalmeDexBase;

import app.model.BaseModel;

import errors.ErrorView;

import Z0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
    public final m1.q_2 modifier;
    public final Function1 onClick;

    public final boolean enabled;
    public final String subtitle;
    public final JalmeDexBase config;
    public final BaseModel state;
    public final String title;
    public final int flags;

    public ParamsLambda(String title, BaseModel state, JalmeDexBase config, String subtitle, boolean enabled,
                        Function1 onClick, m1.q_2 modifier, int flags) {
        this.title = title;
        this.state = state;
        this.config = config;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Number) obj2).intValue();
        // flags | 1 sets bit 0 before Y, so flags 0 becomes 1 and flags 6 becomes 7.
        int updateChangedFlags = Z0.q_2.Y(flags | 1);
        Function1 action = onClick;
        m1.q_2 currentModifier = modifier;
        ErrorView.showError(
                title, state, config, subtitle, enabled,
                action, currentModifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
