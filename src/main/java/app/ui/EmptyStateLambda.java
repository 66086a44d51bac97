/*
 * Stateless content that draws a crossed-circle icon; the single shared INSTANCE serves every
 * caller.
 */
package app.ui;

import composer.UiComposer;
import composer.UiComposerImpl;

import dates.DateFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Icon;

import app.resources5.IconResources;

public final class EmptyStateLambda implements Function2 {

   public static final EmptyStateLambda INSTANCE = new EmptyStateLambda();


   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      UiComposerImpl composerImpl;
      // Skips when the two lowest change bits are 2 and the composer allows skipping. Otherwise it
      // loads the painter and shows the icon, with the next two arguments null.
      if((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = (UiComposerImpl)composer).isSkippable()) {
         composerImpl.skipRest();
      } else {
         Icon.show(DateFormatter.loadPainter(IconResources.crossInCircleIcon, composer, 0), null, null, 0L, composer, 48, 12);
      }

      return Unit.INSTANCE;
   }
}
