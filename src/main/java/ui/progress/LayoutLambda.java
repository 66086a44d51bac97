/*
 * Stores the arguments of a LoadingShimmer call so the composer can run that call again. When
 * invoke runs, it takes the Composer from its first argument, derives fresh changed flags from the
 * stored ones, and forwards everything with the stored modifier, enabled state, stroke width and
 * flags to AppHelpers.LoadingShimmer.
 */
package ui.progress;

import app.cart.util.AppHelpers;

import ui.runtime.Composer;
import ui.runtime.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import contexts.Modifier2;

/**
 * Lambda de recomposição que chama LoadingShimmer com os argumentos capturados.
 */
public final class LayoutLambda implements Function2 {
	public final Modifier2 modifier;
	public final boolean enabled;
	public final float strokeWidth;
	public final int changedFlags;
	public final int flags;

	public LayoutLambda(Modifier2 modifier, boolean enabled, float strokeWidth, int changedFlags, int flags) {
		this.modifier = modifier;
		this.enabled = enabled;
		this.strokeWidth = strokeWidth;
		this.changedFlags = changedFlags;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object o1, Object o2) {
		// The second argument is ignored, and a first argument that is not a Composer throws
		// ClassCastException.
		Composer composer = (Composer) o1;

		final int changed = Composables.updateChangedFlags(this.changedFlags | 1);

		float strokeWidth = this.strokeWidth;
		int flags = this.flags;

		AppHelpers.LoadingShimmer(this.modifier, this.enabled, strokeWidth, composer, changed, flags);

		// Returns Unit because the call exists only for its composition effect.
		return Unit.a;
	}

}
