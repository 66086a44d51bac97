/*
 * Holds a single animation resource ID as a mutable static field.
 */
package app.res.generated;

public abstract class AnimRes {
    public static int opening_transition_care_sos = 2132148227;

}
