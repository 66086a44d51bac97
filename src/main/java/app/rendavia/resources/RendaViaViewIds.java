/*
 * View identifiers for the student offer screens, held as non-final static ints so each read
 * happens at run time, not inlined.
 */
package app.rendavia.resources;

public abstract class RendaViaViewIds {
    public static int button = 2131362015;
    public static int description = 2131362388;
    public static int imageView = 2131362709;
    public static int rendaViaRoot = 2131363539;
    public static int title = 2131363661;
    public static int toolbar = 2131363671;
    public static int webview = 2131363760;
}
