/*
 * Holds the resource id for cart_item in a mutable static int.
 */
package features.base.lifecycle;

public abstract class ResourceIds {
    public static int cart_item = 2131362137;
}
