package homeres;

import com.jalnerio.R;

/**
 * View ids of the home screen that the tabs reach.
 */
public abstract class HomeViewIds {
   public static int homeBottomNavigation = R.id.homeBottomNavigation;
}
