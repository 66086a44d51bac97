/*
 * Provides the SearchProductSerializer.INSTANCE serializer; every call returns that one shared
 * object.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SearchProductCompanion {
   @NotNull
   public final KSerializer serializer() {
      return SearchProductSerializer.INSTANCE;
   }
}
