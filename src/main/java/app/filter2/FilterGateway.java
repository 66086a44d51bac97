package app.filter2;

import app.pricefilter.ApplyPriceRange;
import app.pricefilter.FetchOriginalPriceRange;
import app.pricefilter.InitialPriceLoad;
import app.pricefilter.LoadPriceData;

import app.search.params.SearchParams;

import java.util.List;

import kotlin.ranges.IntRange;

/**
 * Price filter calls; each takes its continuation last and returns Object, so a result may come
 * later.
 */
public interface FilterGateway {
    Object applyFilter(SearchParams searchParams, InitialPriceLoad view);

    Object loadResults(SearchParams params, IntRange value, int max, int searchParams, List items, ApplyPriceRange params2);

    Object sendRequest(SearchParams params, FetchOriginalPriceRange state);

    /**
     * cart is a boxed Float and may be null, unlike the two primitive float values.
     */
    Object setPriceRange(SearchParams params, float displayText, float valueList, Float cart, IntRange displayCurrency, LoadPriceData price);
}
