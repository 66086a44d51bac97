/*
 * Seventeen fetch operations in Kotlin suspend form: each takes a continuation and returns Object,
 * which is either the result or the suspension marker. Each method is bound to one concrete
 * continuation class, so a caller must pass that exact type rather than any Continuation.
 */
package remoteconfig;

import app.home2.HomeRenderContinuation;
import app.coroutine3.ResumeState;
import app.coroutines5.Continuation3;
import app.sync.SyncContinuation;
import app.devices.ExcludeViewStepOneContinuation;
import app.devices.ExcludeViewStepTwoContinuation;
import app.devices.ExcludeViewStepThreeContinuation;
import app.deeplink4.BrilaTraContinuation;

public interface AccountFlagsApi {
    /**
     * ResumeState is shared by promotions, banners, filters, search results, orders, products and
     * locales, so one frame class serves all seven.
     */
    Object fetchPromotions(ResumeState continuation);
    Object fetchRecommendations(Continuation3 continuation);
    Object fetchBanners(ResumeState cartRepository);
    Object fetchFilters(ResumeState continuation);
    Object fetchSearchResults(ResumeState cartRepository);
    Object fetchWishlist(Continuation3 continuation);
    Object fetchCart(HomeRenderContinuation continuation);
    Object fetchOrders(ResumeState cartRepository);
    Object fetchCategories(SyncContinuation continuation);
    Object fetchProducts(ResumeState cartRepository);
    Object fetchDeals(BrilaTraContinuation continuation);
    Object fetchReviews(ExcludeViewStepOneContinuation continuation);
    Object fetchAccount(Continuation3 continuation);
    Object fetchSubscriptions(ExcludeViewStepTwoContinuation continuation);
    Object fetchStockInfo(HomeRenderContinuation continuation);
    Object fetchLocales(ResumeState continuation);
    Object fetchNotifications(ExcludeViewStepThreeContinuation continuation);
}
