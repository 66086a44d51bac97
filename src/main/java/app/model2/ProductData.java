/*
 * Holds one nullable Integer product id as an immutable value, created by the constructor or the
 * of factory, with equality and hashing based only on that id.
 */
package app.model2;

public final class ProductData {

    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    public static ProductData of(Integer productId) {
        return new ProductData(productId);
    }

    public final Integer getProductId() {
        return productId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductData) {
            ProductData other = (ProductData) o;
            // A null id equals only another null id, and equals is never called on null.
            if (productId == null) {
                return other.productId == null;
            }
            return productId.equals(other.productId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every instance with a null id hashes to 0 ^ 1000003, which is 1000003.
        return (productId == null ? 0 : productId.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + productId + "}";
    }

}
