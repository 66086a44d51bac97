package app.store;

import cR.l_2;
import cR.t_2;

public abstract class CacheRegistry {

    /**
     * Built once when the class is first loaded and shared by every caller through this static
     * field.
     */
    public static final t_2 cacheStore =
            l_2.b(new com.braze.ui.inappmessage.views.a_2(22));
}
