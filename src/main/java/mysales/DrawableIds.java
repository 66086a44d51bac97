/*
 * Exposes one drawable resource id from the app R class as a static field.
 */
package mysales;

import com.jalnerio.R;

public abstract class DrawableIds {
    public static int pic_shake_scratch = R.drawable.pic_shake_scratch;
}
