package result;

import com.jalnerio.R;

/**
 * Layout of the positive-or-failure animation screen.
 */
public abstract class AnimationLayouts {
    public static int activity_positive_or_failure_animation = R.layout.activity_positive_or_failure_animation;
}
