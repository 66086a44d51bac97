/*
 * Holds one layout resource id in a public static field that any code can reassign.
 */
package app.brilatra.cracks;

public abstract class LayoutIds {
    public static int fragment_cracks = R.layout.fragment_cracks;
}
