/*
 * Holds a fixed array of five drawable resource ids, filled once at class load, where each
 * position follows the listed order.
 */
package app.avatar;

import resources.assets.DrawableResources;

public abstract class AvatarResources {
    public static final Integer[] avatarIds;

    static {

        avatarIds = new Integer[]{DrawableResources.pic_avatar_rabbit, DrawableResources.pic_avatar_croco, DrawableResources.pic_avatar_deer,
                DrawableResources.pic_avatar_giraffe, DrawableResources.pic_avatar_zebra};
    }
}
