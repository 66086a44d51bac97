/*
 * Stores the arguments of a ProgressIndicator call so the composer can run it again. When invoke
 * runs, it takes the Composer from its first argument, derives changed flags from the stored ones,
 * and forwards the modifier, Size2 variant, color and flags to PageState.ProgressIndicator.
 */
package ui.progress;

import app.cart.util.PageState;

import ui.runtime.Composer;
import ui.runtime.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import contexts.Modifier2;

/**
 * Restart lambda that calls ProgressIndicator with the captured arguments.
 */
public final class SpinnerLambda implements Function2 {
	public final Modifier2 modifier;
	public final Size2 size;
	/**
	 * The color is a packed long that passes through unchanged.
	 */
	public final long color;
	public final int changedFlags;
	public final int flags;

	public SpinnerLambda(Modifier2 modifier, Size2 size, long color, int changedFlags, int flags) {
		this.modifier = modifier;
		this.size = size;
		this.color = color;
		this.changedFlags = changedFlags;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object o1, Object o2) {
		// A first argument that is not a Composer throws ClassCastException, and the second
		// argument is never read.
		Composer composer = (Composer) o1;

		final int changed = Composables.updateChangedFlags(this.changedFlags | 1);

		long color = this.color;
		int flags = this.flags;

		PageState.ProgressIndicator(this.modifier, this.size, color, composer, changed, flags);

		// Returns Unit because only the call's effect matters.
		return Unit.a;
	}

}
