/*
 * Declares one suspending fetch taking an id, a ProductType, a SearchRelatedQuery and a list.
 */
package app.catalog;

import app.cart.ProductType;
import kotlin.coroutines.Continuation;
import app.promo2.SearchRelatedQuery;

import java.util.List;

public interface ProductFetcher {
    Object fetch(long id, ProductType productType, SearchRelatedQuery searchRelatedQuery, List list, Continuation continuation);
}
