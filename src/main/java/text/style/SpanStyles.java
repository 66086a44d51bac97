/*
 * Builds a fixed set of shared EventQueues and DrawableAnimator values once, in the static
 * initializer, and offers a converter helper that falls back to Boolean.FALSE. Each style value
 * pairs same-lettered fields of y_2 and z_2. The field names do not follow that letter order, so
 * the letter in the initializer, not the ordinal in the name, tells which source a field uses.
 */
package text.style;

import app.util.ext.EventQueues;

import convert.ConverterDefaults;
import convert.ConverterScope;
import convert.ValueConverter;

public abstract class SpanStyles {
    /**
     * Assigned exactly once, when the class initializes.
     */
    public static final EventQueues textStyleFirst;
    public static final EventQueues textStyleSecond;
    public static final EventQueues textStyleThird;
    public static final EventQueues textStyleFourth;
    public static final EventQueues textStyleFifth;

    public static final EventQueues textStyleSixth;
    public static final EventQueues textStyleSeventh;
    public static final EventQueues textStyleEighth;
    public static final EventQueues textStyleNinth;

    public static final EventQueues textStyleTenth;
    public static final EventQueues textStyleEleventh;

    public static final EventQueues textStyleTwelfth;
    public static final EventQueues textStyleThirteenth;
    public static final EventQueues textStyleFourteenth;
    public static final EventQueues textStyleFifteenth;



    /**
     * The three DrawableAnimator fields take only the y_2 and z_2 pair, without the 14 that every
     * EventQueues here receives.
     */
    public static final DrawableAnimator textStylePair;

    public static final DrawableAnimator textStyleSecondPair;
    public static final DrawableAnimator textStyleThirdPair;
    public static final EventQueues textStyleSixteenth;
    public static final EventQueues textStyleSeventeenth;

    static {
        EventQueues defaultQueue = ConverterDefaults.defaultQueue;
        new EventQueues(y_2.b, 14, z_2.b);
        // For example, textStyleFirst reads y_2.c and z_2.c, while textStyleThird reads y_2.w and
        // z_2.w.
        textStyleFirst = new EventQueues(y_2.c, 14, z_2.c);
        textStyleSecond = new EventQueues(y_2.d, 14, z_2.d);
        textStyleThird = new EventQueues(y_2.w, 14, z_2.w);
        textStyleFourth = new EventQueues(y_2.v, 14, z_2.v);
        textStyleFifth = new EventQueues(y_2.i, 14, z_2.i);
        textStyleSixth = new EventQueues(y_2.f, 14, z_2.f);
        textStyleSeventh = new EventQueues(y_2.m, 14, z_2.m);
        textStyleEighth = new EventQueues(y_2.o, 14, z_2.o);
        textStyleNinth = new EventQueues(y_2.s, 14, z_2.s);
        textStyleTenth = new EventQueues(y_2.p, 14, z_2.p);
        textStyleEleventh = new EventQueues(y_2.q, 14, z_2.q);
        textStyleTwelfth = new EventQueues(y_2.r, 14, z_2.r);
        textStyleThirteenth = new EventQueues(y_2.h, 14, z_2.h);
        textStyleFourteenth = new EventQueues(y_2.e, 14, z_2.e);
        new EventQueues(y_2.t, 14, z_2.t);
        textStyleFifteenth = new EventQueues(y_2.n, 14, z_2.n);
        // Initialization follows source order, so the three DrawableAnimator fields are set before
        // textStyleSixteenth and textStyleSeventeenth.
        textStylePair = new DrawableAnimator(y_2.g, z_2.g);
        textStyleSecondPair = new DrawableAnimator(y_2.u, z_2.u);
        textStyleThirdPair = new DrawableAnimator(y_2.l, z_2.l);
        textStyleSixteenth = new EventQueues(y_2.j, 14, z_2.j);
        textStyleSeventeenth = new EventQueues(y_2.k, 14, z_2.k);
    }


    /**
     * Returns the converter's result, or Boolean.FALSE when obj is null or the converter returns
     * null. For example, a null obj gives FALSE without calling converter. The return is therefore
     * an Object that may be a Boolean even when the converter yields another type.
     */
    public static final Object resolveOrFalse(Object obj, ValueConverter converter, ConverterScope scope) {
        if (obj != null && (obj = converter.convert(scope, obj)) != null) {
            return obj;
        }
        return Boolean.FALSE;
    }

}
