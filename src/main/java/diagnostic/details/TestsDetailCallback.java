/*
 * One Function1 class serves two TestsDetailActivity callbacks, chosen by the index given at
 * construction. Index 0 takes a List and submits it to the activity's adapter. Any other index
 * takes a ScreenState and paints the binding's root view in the color it names. Both branches
 * return Unit.
 */
package diagnostic.details;

import app.ui.state.ScreenState;
import com.jalnerio.features.diagnostic.details.ui.TestsDetailActivity;
import core.LazyValue;
import databinding.TestsDetailBinding;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.android.material.color.MaterialColors;

public final class TestsDetailCallback implements Function1 {
	public final int index;
	public final TestsDetailActivity activity;

	public TestsDetailCallback(TestsDetailActivity testsDetailActivity, int i) {
		this.index = i;
		this.activity = testsDetailActivity;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		TestsDetailActivity activity = this.activity;
		switch (this.index) {
			case 0:
				List list = (List) obj;
				activity.adapter.submitList(list);
				return Unit.INSTANCE;
			default:
				// colorRes is resolved against the activity as a theme attribute; if it does not
				// resolve, the default 0, which is fully transparent, is used.
				ScreenState state = (ScreenState) obj;
				int i2 = TestsDetailActivity.stableValue;
				((TestsDetailBinding) ((LazyValue) activity.binding).getValue()).root.setBackgroundColor(MaterialColors.getColor(activity, state.colorRes, 0));
				return Unit.INSTANCE;
		}
	}
}
