/*
 * Holds one non-final static int identifier, activity_launcher.
 */
package app.navigation6;

public abstract class LayoutIds
{

    public static int activity_launcher = 0x7f0d004b;

}
