package melrodex;

import com.jalnerio.R;

/**
 * Mirrors from R the view ids of the price drop alert login prompt.
 */
public abstract class MelroDexIdRes {
    public static int acceptButton = R.id.acceptButton;
    public static int declineButton = R.id.declineButton;
    public static int image = R.id.image;
    public static int text = R.id.text;
    public static int title = R.id.title;
}
