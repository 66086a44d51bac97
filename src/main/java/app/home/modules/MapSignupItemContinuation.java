/*
 * Saves the static item, model and position for HomeModulesMapper.mapSignupItem, and calls that
 * method again with this object when a result arrives.
 */
package app.home.modules;

import app.cms.CmsStatic;
import app.coroutines5.Continuation3;
import app.flow6.HomeViewModel;

public final class MapSignupItemContinuation extends Continuation3 {
    public CmsStatic item;
    public final HomeModulesMapper owner;
    public HomeViewModel model;
    public int position;
    public Object result;
    public int label;

    public MapSignupItemContinuation(final HomeModulesMapper homeModulesMapper, final Continuation3 completion) {
        super(completion);
        this.owner = homeModulesMapper;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit turns label 1 into -2147483647 without losing its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.mapSignupItem(null, 0, null, this);
    }
}
