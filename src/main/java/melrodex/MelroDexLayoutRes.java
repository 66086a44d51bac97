package melrodex;

import com.jalnerio.R;

/**
 * Mirrors from R the layout of the price drop alert login prompt.
 */
public abstract class MelroDexLayoutRes {
    public static int activity_login_prompt_price_drop_alert = R.layout.activity_login_prompt_price_drop_alert;
}
