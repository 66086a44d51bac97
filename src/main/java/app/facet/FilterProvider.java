package app.facet;

/**
 * Interface for providing a filter of type Facet.
 */
public interface FilterProvider {
    /**
     * Returns the filter of this provider.
     *
     * @return a Facet instance
     */
    Facet getFilter();
}
