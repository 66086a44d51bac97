/*
 * Two composable bodies chosen by mode, exposed as CONTENT and PREVIEW. Mode 0 draws a
 * ThemedSurface whose modifier and sizes are all built from one zero value, and it skips when
 * nothing changed. Mode 1 opens a replaceable group, creates an EmptyState, closes the group and
 * returns that EmptyState instead of Unit, so its caller gets an object back.
 */
package sheet.content;

import app.common.AppUtilsKt;

import contexts.ModifierCompanion;

import effects.EmptyState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerImpl;

public final class LayoutLambda implements Function2{
	public static final LayoutLambda CONTENT = new LayoutLambda(0);
	public static final LayoutLambda PREVIEW = new LayoutLambda(1);
	public final int mode;
	public LayoutLambda(int i){
		this.mode = i;
	}
	@Override
	public final Object invoke(Object obj, Object obj2){
		switch(mode){
			case 0:
				Composer composer = (Composer)obj;
				if((((Number)obj2).intValue() & 3) == 2 && ((ComposerImpl)composer).isSkipping())((ComposerImpl)composer).skipToGroupEnd();
				else{
					// This single zero is used for every size passed to the modifier and to
					// ThemedSurface.
					float f2 = 0;
					AppUtilsKt.ThemedSurface(androidx.compose.foundation.layout.c_2.h(f2, 6, 1, ModifierCompanion.INSTANCE), f2, f2, null, 0L, composer, 6);
				}
				return Unit.INSTANCE;
			default:
				Composer composer2 = (Composer)obj;
				((Number)obj2).intValue();
				ComposerImpl composer22 = (ComposerImpl)composer2;
				composer22.startReplaceableGroup(-862181297);
				EmptyState emptyState = new EmptyState();
				composer22.endGroup(false);
				// Unlike mode 0, the result here is the new EmptyState, not Unit.
				return emptyState;
			}
	}
	}
