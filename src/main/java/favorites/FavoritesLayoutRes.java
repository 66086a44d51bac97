package favorites;

import com.jalnerio.R;

/**
 * Mirrors from R the layout of the favorites login prompt.
 */
public abstract class FavoritesLayoutRes {
    public static int activity_login_prompt_favorites = R.layout.activity_login_prompt_favorites;
}
