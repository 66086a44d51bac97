/*
 * Integer view ids held as non-final static fields, so other code can reassign them.
 */
package app.address2;

public abstract class BrimeTixIds {
    public static int brimeTixInputLayout = 2131361887;
    public static int brimeTixTxt = 2131361888;
    public static int loading = 2131362811;
    public static int recyclerView = 2131363305;
    public static int title = 2131363661;
    public static int toolbar = 2131363671;
}
