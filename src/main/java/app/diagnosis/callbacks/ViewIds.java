package app.diagnosis.callbacks;

import com.jalnerio.R;

/**
 * View ids of the diagnosis activity's layout.
 */
public abstract class ViewIds {
    public static int fragmentContainer = R.id.fragmentContainer;
}
