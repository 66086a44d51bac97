package homeres;

import com.jalnerio.R;

/**
 * Layout ids of the home tabs.
 */
public abstract class HomeLayouts {
   public static int fragment_home_tab_products = R.layout.fragment_home_tab_products;
}
