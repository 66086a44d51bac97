/*
 * Resumes a suspended AddToCartBatch.addToCart call. On resumption, invokeSuspend records the
 * resumed value, sets label's sign bit and calls addToCart again with three null arguments and
 * this object as its continuation, returning that call's result. The public fields are left for
 * that call to read and write.
 */
package app.favorites2;

import app.coroutines5.Continuation3;
import app.model7.Grade;
import app.model7.Price2;
import app.bellatix.SpecialOfferType;
import cart.AddToCartBatch;
import kotlin.coroutines.Continuation;
import events.ProductEvent;
import product.ProductDetails;

public final class FetchContinuation extends Continuation3 {

    public String origin;

    public ProductDetailViewModel nextViewModel;

    public long startTime;

    public Object result;

    /**
     * Resumption changes only the sign bit; the bits below it keep their value.
     */
    public int label;

    public ProductDetailViewModel viewModel;

    public ProductDetails details;

    public ProductEvent event;

    public String code;

    public String name;

    public Price2 price;

    public String brand;

    public String color;

    public String size;

    public String category;

    public Grade grade;

    public SpecialOfferType offerType;

    public String source;

    public Integer count;

    public Integer index;

    public Price2 salePrice;

    public String listName;

    public FetchContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        return AddToCartBatch.addToCart(null, null, null, this);
    }
}
