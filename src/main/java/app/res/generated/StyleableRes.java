/*
 * Holds styleable attribute arrays together with the index constants that point into them.
 */
package app.res.generated;

public abstract class StyleableRes {
    //region Styleables
    public static int CustomRatingMessageView_messageTitle = 0;
    public static int MessageButton_deleteAttachmentButtonStyle = 0;
    public static int MessageButton_downloadAttachmentButtonStyle = 1;

    /**
     * Each Name_attr index picks a slot in the matching array.
     * CustomRatingMessageView_messageTitle 0 is its only entry, and MessageButton uses slots 0 and
     * 1.
     */
    public static int[] CustomRatingMessageView = {2130969731};
    public static int[] MessageButton = {2130969207, 2130969227};
    //endregion

}
