/*
 * Holds one non-final static int identifier, launcherIcon.
 */
package app.navigation6;

public abstract class MipmapIds
{

    public static int launcherIcon = 0x7f0a03de;

}
