/*
 * Provides the VariantColorSerializer.INSTANCE serializer; each call returns the same shared
 * instance.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OfferSerializerHolder {
   @NotNull
   public final KSerializer serializer() {
      return VariantColorSerializer.INSTANCE;
   }
}
