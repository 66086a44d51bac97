/*
 * Holds the Android layout resource ID of the buyback chat screen.
 */
package view;

public abstract class LayoutIds {
    public static int activity_buyback_chat = 2131558448;
}
