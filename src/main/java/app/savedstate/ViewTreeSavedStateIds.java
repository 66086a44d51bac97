/*
 * Holds one integer resource id in a non-final static field.
 */
package app.savedstate;

public abstract class ViewTreeSavedStateIds {
    public static int view_tree_saved_state_registry_owner = 2131363747;
}
