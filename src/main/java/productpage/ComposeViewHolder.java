/*
 * Holds one shared Lazy that LazyFactory creates from an a_2 built with 28.
 */
package productpage;

import core.Lazy;
import core.LazyFactory;

public abstract class ComposeViewHolder {
    public static final Lazy composeViewFactory = LazyFactory.create(new com.braze.ui.inappmessage.views.a_2(28));
}
