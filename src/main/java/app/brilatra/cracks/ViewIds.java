/*
 * Copies five view ids from the imported resource class into public static fields when the class
 * initializes; the fields stay reassignable.
 */
package app.brilatra.cracks;

import com.jalnerio.R;

public abstract class ViewIds {
    public static int description = R.id.description;
    public static int img = R.id.img;
    public static int primaryBtn = R.id.primaryBtn;
    public static int secondaryBtn = R.id.secondaryBtn;
    public static int title = R.id.title;
}
