/*
 * Precompiled regular expressions, each anchored to the whole string, matching wrappers such as
 * asc(x), desc(x), equalOnly(x), unordered(x), filterOnly(x), searchable(x), {facet:x} and <x> and
 * capturing the inner text.
 */
package app.query;

import kotlin.text.Regex;

public abstract class QueryPatterns {
    public static final Regex ascPattern = new Regex("^asc\\((.*)\\)$");
    public static final Regex descPattern = new Regex("^desc\\((.*)\\)$");
    public static final Regex equalOnlyPattern = new Regex("^equalOnly\\((.*)\\)$");

    static {
        // Built but not kept.
        new Regex("^ordered\\((.*)\\)$");
    }

    public static final Regex unorderedPattern = new Regex("^unordered\\((.*)\\)$");
    public static final Regex filterOnlyPattern = new Regex("^filterOnly\\((.*)\\)$");
    public static final Regex searchablePattern = new Regex("^searchable\\((.*)\\)$");
    public static final Regex facetPattern = new Regex("^\\{facet:(.*)\\}$");
    public static final Regex anglePattern = new Regex("^<(.*)>$");
    /**
     * The greedy first group makes the split fall at the last colon: a:b:80 yields a:b and 80.
     */
    public static final Regex colonPortPattern = new Regex("^(.*):(\\d+)$");
    public static final Regex commaPattern = new Regex("^(.*),(.*)$");
    /**
     * The star quantifier means an empty string also matches.
     */
    public static final Regex identifierPattern = new Regex("^[a-zA-Z0-9_\\-\\.\\:]*$");
}
