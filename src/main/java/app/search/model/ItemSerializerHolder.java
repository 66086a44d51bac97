package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializerHolder {
   /**
    * Returns the static VariantFields serializer instance; nothing is created per call.
    */
   @NotNull
   public final KSerializer serializer() {
      return VariantFields.Companion.serializer();
   }
}
