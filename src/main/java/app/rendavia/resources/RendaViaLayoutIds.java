/*
 * Layout identifiers kept as public static, non-final ints, which callers read at run time.
 */
package app.rendavia.resources;

public abstract class RendaViaLayoutIds {
    public static int activity_student_offer = 2131558495;
    public static int dialog_student_offer_web = 2131558586;
}
