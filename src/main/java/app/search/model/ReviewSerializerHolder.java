/*
 * Provides the SearchProductWithComparisonSerializer.instance serializer; the same shared object
 * is returned on every call.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReviewSerializerHolder {
   @NotNull
   public final KSerializer serializer() {
      return SearchProductWithComparisonSerializer.instance;
   }
}
