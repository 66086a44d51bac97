/*
 * Saves position, highlight style and model for HomeModulesMapper.mapProductCard across a
 * suspension, and re-enters that method when resumed.
 */
package app.home.modules;

import app.cms.CmsHighlight;
import app.coroutines5.Continuation3;
import app.flow6.HomeViewModel;

public final class MapProductCardContinuation extends Continuation3 {
    public HomeModulesMapper mapper;
    public int position;
    public final HomeModulesMapper owner;
    public CmsHighlight style;
    public HomeViewModel model;
    public int resultState;
    public Object result;

    public MapProductCardContinuation(final HomeModulesMapper homeModulesMapper, final Continuation3 completion) {
        super(completion);
        this.owner = homeModulesMapper;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit is set while the low bits stay, so resultState 1 becomes Integer.MIN_VALUE
        // + 1.
        this.resultState |= Integer.MIN_VALUE;
        // Null and 0 are passed for the real arguments, so these must be read back from the
        // fields.
        return this.owner.mapProductCard(null, 0, null, this);
    }
}
