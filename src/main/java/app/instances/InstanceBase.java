package app.instances;

/**
 * Declares nothing; common supertype for the singleton instances.
 */
public abstract class InstanceBase {
}
