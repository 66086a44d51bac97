package illustrations;

import com.jalnerio.R;

/**
 * Illustration drawable ids (the offer explanation's picture).
 */
public abstract class ImageResources {
    public static int pic_twisted_arms = R.drawable.pic_twisted_arms;
}
