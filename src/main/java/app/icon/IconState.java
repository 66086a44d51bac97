/*
 * Holds icon and background resource ids and a danger flag.
 */
package app.icon;

import app.diagnostic3.DrawableRes;

import app.resources5.ResourceIds;

public final class IconState {
    public final int backgroundRes;
    public final boolean isDanger;
    public final int iconRes;

    public IconState(int backgroundRes, boolean isDanger, int iconRes) {
        this.backgroundRes = backgroundRes;
        this.isDanger = isDanger;
        this.iconRes = iconRes;
    }

    public IconState(int i) {
        // Only i == 4 yields the default background with isDanger false. Any other value, such as
        // 0, yields the danger background with isDanger true. The icon is always
        // ic_mic_white_48dp.
        this(i == 4
                        ? ResourceIds.background_static_default_mid
                        : ResourceIds.background_action_danger_hi,
                i != 4,
                DrawableRes.ic_mic_white_48dp);
    }
}
