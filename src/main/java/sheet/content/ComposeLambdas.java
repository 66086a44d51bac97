/*
 * Holds two CardTheme constants, built once, that wrap SearchToolbarContent.instance and
 * LayoutLambda.CONTENT, both with the flag false.
 */
package sheet.content;

import app.collections3.CardTheme;

public abstract class ComposeLambdas {
	public static final CardTheme CONTENT_LAMBDA = new CardTheme(
			SearchToolbarContent.instance,
			false,
			1377310717
	);
	public static final CardTheme PREVIEW_LAMBDA = new CardTheme(
			LayoutLambda.CONTENT,
			false,
			-41746085
	);
	}
