package app.palette;

/** Raw resource constants. */
public abstract class RawResources {
    
    /**
     * This field is static but not final and is the only entry here. Its value must match the raw
     * resource it names for lookups to succeed.
     */
    public static int loader_sun = 2131886089;
    
}
