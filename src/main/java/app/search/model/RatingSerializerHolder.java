/*
 * Companion of ReviewRating; each call returns the shared SearchReviewRatingSerializer instance.
 */
package app.search.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RatingSerializerHolder {
   @NotNull
   public final KSerializer serializer() {
      return SearchReviewRatingSerializer.INSTANCE;
   }
}
