/*
 * Holds one static LazyValue that LazyFactory.create builds from an initializer object.
 */
package app.holders;

import coroutines.LazyFactory;
import coroutines.LazyValue;

public abstract class ComponentHolder {
    public static final LazyValue instance = LazyFactory.create(new com.braze.ui.inappmessage.views.a_2(21));
}
