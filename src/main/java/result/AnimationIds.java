/*
 * Exposes six layout view ids from the generated R class as public static fields, each copied once
 * when the class is first initialized.
 */
package result;

import com.jalnerio.R;

/**
 * View ids of the positive-or-failure animation screen's layout.
 */
public abstract class AnimationIds {
    public static int buttonsLayout = R.id.buttonsLayout;
    public static int circleContainer = R.id.circleContainer;
    public static int description = R.id.description;
    public static int primaryBtn = R.id.primaryBtn;
    public static int secondaryBtn = R.id.secondaryBtn;
    public static int title = R.id.title;
}
