/*
 * Holds one shared Lazy that LazyFactory creates from an a_2 built with 27.
 */
package app.di.definitions2;

import core.Lazy;
import core.LazyFactory;

public abstract class InAppViewHolder {
    public static final Lazy inAppViewFactory = LazyFactory.create(new com.braze.ui.inappmessage.views.a_2(27));
}
