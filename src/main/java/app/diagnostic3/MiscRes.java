/*
 * Holds one resource id, diagno_result, as a mutable static int.
 */
package app.diagnostic3;

public abstract class MiscRes {
    public static int diagno_result = 2131689475;
}
