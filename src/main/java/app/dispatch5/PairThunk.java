/*
 * Captures a gb_2 owner, a long and one extra argument so that one of two calls can run later. The
 * constructor chosen sets the selector; no caller-supplied number does. The hb_2 overload sets 0,
 * which leads to gb_2.a, and the overload taking a second gb_2 sets 1, which leads to s3_2.a.
 */
package app.dispatch5;

import bo.app.gb_2;
import bo.app.hb_2;
import bo.app.s3_2;

import kotlin.jvm.functions.Function0;

public final class PairThunk implements Function0 {
    public final int selector;
    public final gb_2 owner;
    /**
     * Typed as Object so that both constructors can share the field. Invoke casts it back to the
     * type its own constructor accepted, so each cast matches what was stored.
     */
    public final Object argument;
    public final long delay;

    public PairThunk(gb_2 owner, hb_2 argument, long delay) {
        this.selector = 0;
        this.owner = owner;
        this.argument = argument;
        this.delay = delay;
    }

    public PairThunk(gb_2 owner, long delay, gb_2 argument) {
        this.selector = 1;
        this.owner = owner;
        this.delay = delay;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                {
                    final hb_2 argument = (hb_2) this.argument;
                    final long delay = this.delay;
                    return gb_2.a(this.owner, argument, delay);
                }
            default:
                {
                    final long delay = this.delay;
                    final gb_2 argument = (gb_2) this.argument;
                    return s3_2.a(this.owner, delay, argument);
                }
        }
    }
}
