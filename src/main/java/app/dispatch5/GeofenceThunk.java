/*
 * Captures a long key, an int code, a name and a GeofenceTransitionType so that one of two f1_2
 * calls can run later with all four. Selector 0 calls f1_2.a and any other selector calls f1_2.b.
 * Both calls receive the values in the order key, code, name, transition, which differs from the
 * constructor's order only in that the selector comes last there.
 */
package app.dispatch5;

import bo.app.f1_2;

import com.braze.enums.GeofenceTransitionType;

import kotlin.jvm.functions.Function0;

public final class GeofenceThunk implements Function0 {
    public final int selector;
    public final int code;
    public final String name;
    public final GeofenceTransitionType transition;
    public final long key;

    public GeofenceThunk(long key, int code, String name, GeofenceTransitionType transition, int selector) {
        this.selector = selector;
        this.key = key;
        this.code = code;
        this.name = name;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                {
                    // Copying name and transition into locals first has no effect on the result,
                    // because the fields are final and set once.
                    final String name = this.name;
                    final GeofenceTransitionType transition = this.transition;
                    return f1_2.a(this.key, this.code, name, transition);
                }
            default:
                {
                    final String name = this.name;
                    final GeofenceTransitionType transition = this.transition;
                    return f1_2.b(this.key, this.code, name, transition);
                }
        }
    }
}
