package app.studentdiscount;

/**
 * Builds the student discount page address (StudentDiscountUrlProvider).
 */
public interface DiscountUrlSource {
   /** The student discount page's address for the signed-in user (a suspend function). */
   Object buildUrl(kotlin.coroutines.Continuation<? super UrlResult> continuation);
}
