package app.braze.deferred;

import bo.app.a8_2;
import bo.app.cb_2;
import bo.app.eb_2;
import bo.app.gb_2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

/**
 * The library cases 0, 2 and 3 of the R8 lambda group BrazeTimedCall (moved out of it, bodies
 * unchanged): timed calls of the Braze SDK, which R8 had merged with the app's cases. Nothing in the
 * app creates them (the served Braze SDK holds its own), so this file is kept out of the build; it
 * calls lost-name library members.
 */
public final class LibraryBrazeTimedCall implements Function0 {
    public final int caseIndex;
    public final Object first;
    public final long longArg;
    public final Object second;

    public LibraryBrazeTimedCall(Object first, long longVal, Object second, int index) {
        this.caseIndex = index;
        this.first = first;
        this.longArg = longVal;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                long now = this.longArg;
                return Braze.j0((Braze)this.first, (String)this.second, now);
            }
            case 2: {
                long now = this.longArg;
                Object cb = this.second;
                return cb_2.a((gb_2)this.first, now, (a8_2)cb);
            }
            case 3: {
                Object cb = this.second;
                long now = this.longArg;
                return cb_2.a((eb_2)this.first, (gb_2)cb, now);
            }
            default:
                throw new IllegalArgumentException("Unknown library index " + this.caseIndex);
        }
    }
}
