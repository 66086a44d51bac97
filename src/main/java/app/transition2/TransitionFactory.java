/*
 * Creates an EnterTransition from a host view, a Pair range and a ButtonType.
 */
package app.transition2;

import android.view.View;

import kotlin.Pair;

import app.button.ButtonType;
import app.button.EnterTransition;

public interface TransitionFactory {

  EnterTransition create(View host, Pair parentRange, ButtonType type);
}
