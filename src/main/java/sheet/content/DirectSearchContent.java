/*
 * Composable content for DirectSearchActivity, split by mode. Mode 1 is the outer layer: it wraps
 * a new mode 0 instance in a composable lambda and passes that to O1_2.e. Mode 0 draws the search
 * screen from the activity's view model, using a callback remembered per activity and a full-size
 * modifier. Both modes skip their work when Compose reports that nothing changed and the composer
 * is skipping.
 */
package sheet.content;

import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity;
import com.google.android.gms.internal.measurement.O1_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Lazy;

import app.ui.dispatch2.DispatchLambda;

import app.favorites2.SearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.shop.search.SearchViewModelBase;

public final class DirectSearchContent implements Function2 {
	public final int mode;
	public final DirectSearchActivity activity;
	public DirectSearchContent(DirectSearchActivity activity, int mode){
		this.mode = mode;
		this.activity = activity;
	}
	@Override
	public final Object invoke(Object obj, Object obj2){
		Composer composer;
		DirectSearchActivity activity;
		switch(mode){
			case 0:
				composer = (Composer)obj;
				activity = this.activity;
				// Under Compose's changed-bits check, low bits equal to 2 mean no input changed;
				// if the composer is also skipping, the earlier output is kept and nothing below
				// runs.
				if((((Number)obj2).intValue() & 3) == 2 && ((ComposerImpl)composer).getSkipping())((ComposerImpl)composer).skipToGroupEnd();
				else{
					// Guess: requestCode is the lost name of the Compose compiler's $stable field, which R8's
					// lambdas read and discard.
					int requestCode = DirectSearchActivity.$stable;
					// The view model is read through the activity's Lazy at composition time.
					SearchViewModelBase searchViewModel = (SearchViewModelBase)((Lazy)activity.viewModel).getValue();
					((ComposerImpl)composer).startReplaceableGroup(-55560075);
					// This is the remember pattern. A new DispatchLambda is built only on first
					// composition or when the activity differs from the one recorded. Otherwise
					// the stored lambda is reused, so DrawSearchScreen gets the same callback
					// across recompositions.
					boolean changed = ((ComposerImpl)composer).changed(activity);
					Object rememberedValue = ((ComposerImpl)composer).rememberedValue();
					if(changed || rememberedValue == Composer.Companion.getEmpty()){
						rememberedValue = new DispatchLambda(23, activity);
						((ComposerImpl)composer).updateRememberedValue(rememberedValue);
					}
					Function1 function1 = (Function1)rememberedValue;
					((ComposerImpl)composer).endReplaceableGroup();
					// Guess: the lost d_2.c is foundation-layout's FillWholeMaxSize, the modifier fillMaxSize(1f) gives.
					SearchScreenKt.DrawSearchScreen(searchViewModel, function1, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer, 384);
				}
				return Unit.INSTANCE;
			// Mode 1 keeps no remembered state of its own; the inner mode 0 lambda carries the
			// activity.
			default:
				composer = (Composer)obj;
				activity = this.activity;
				if((((Number)obj2).intValue() & 3) == 2 && ((ComposerImpl)composer).getSkipping())((ComposerImpl)composer).skipToGroupEnd();
				else O1_2.e(null, (Function2) ComposableLambdaKt.composableLambda(composer, -542633178, true, new DirectSearchContent(activity, 0)), composer, 48, 1);
				return Unit.INSTANCE;
			}
	}
	}
