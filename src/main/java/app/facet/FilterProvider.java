package app.facet;

/**
 * Interface for providing a filter of type Facet2.
 */
public interface FilterProvider {
    /**
     * Returns the filter of this provider.
     *
     * @return a Facet2 instance
     */
    Facet2 getFilter();
}
