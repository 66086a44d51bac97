/*
 * Serializable search model of a review rating, an average and a count, which mapToDomain turns
 * into the app.bellatix.ReviewRating domain model. The constructor takes the decoder's bitmask of
 * fields seen and fails unless both are present. Equality compares average with Float.compare, so
 * NaN equals NaN and 0.0 differs from -0.0, consistent with Float.hashCode.
 */
package app.search.model;

import app.mapper.DomainMappable;
import app.mapper.DomainModel;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ReviewRating implements DomainMappable {
   @NotNull
   public static final RatingSerializerHolder Companion = new RatingSerializerHolder();
   public final float average;
   public final int count;

   /**
    * seenFields must have both low bits set. A mask of 1 gives 1 & 3 = 1, so a missing-field
    * exception is raised, while 3 or 7 pass.
    */
   public ReviewRating(int seenFields, float average, int count) {
      // both fields are required
      if (3 != (seenFields & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, SearchReviewRatingSerializer.INSTANCE.getDescriptor());
         // If throwMissingFieldException returned, throw null would raise a NullPointerException, so
         // construction never continues.
         throw null;
      } else {
         this.average = average;
         this.count = count;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReviewRating)) {
         return false;
      } else {
         ReviewRating rating = (ReviewRating)other;
         if (Float.compare(this.average, rating.average) != 0) {
            return false;
         } else {
            return this.count == rating.count;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.average);
      return Integer.hashCode(this.count) + hash * 31;
   }

   @Override
   public final DomainModel mapToDomain() {
      return new app.bellatix.ReviewRating(this.average, this.count);
   }

   @Override
   public final String toString() {
      // The printed name is SearchReviewRating, not this class's name.
      return "SearchReviewRating(average=" + this.average + ", count=" + this.count + ")";
   }
}
