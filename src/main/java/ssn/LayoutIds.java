/*
 * Resource id of a layout, held as a mutable static int.
 */
package ssn;

public abstract class LayoutIds {
    public static int activity_buyback_social_security_number = 2131558458;
}
