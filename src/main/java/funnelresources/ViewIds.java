package funnelresources;

import com.jalnerio.R;

/**
 * View ids of the buyback questions funnel activity's layout.
 */
public abstract class ViewIds {
    public static int container = R.id.container;
    public static int errorView = R.id.errorView;
    public static int loadingBar = R.id.loadingBar;
    public static int stepperNavBar = R.id.stepperNavBar;
}
