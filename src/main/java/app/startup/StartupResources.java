/*
 * Resource id of the string that AppInitializer compares metadata values against.
 */
package app.startup;

public abstract class StartupResources {
    public static int androidx_startup = 2131951662;
}
