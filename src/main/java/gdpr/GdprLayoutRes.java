package gdpr;

import com.jalnerio.R;

/**
 * Mirrors from R the layout of the consent screen.
 */
public abstract class GdprLayoutRes {
    public static int activity_gdpr = R.layout.activity_gdpr;
}
