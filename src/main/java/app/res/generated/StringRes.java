/*
 * Holds a single string resource ID in a mutable static field.
 */
package app.res.generated;

public abstract class StringRes {
    public static int customer_request = 2131689474;

}
