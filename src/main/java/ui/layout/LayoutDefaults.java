/*
 * Two shared float defaults, a width of 80 and a height of 56, with no unit given in the code.
 */
package ui.layout;

public abstract class LayoutDefaults {
    public static final float defaultWidth = 80;

    public static final float defaultHeight = 56;


}
