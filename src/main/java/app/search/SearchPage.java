/*
 * Value holder for a page number and page size, with equality, hashing and text all built from
 * both fields.
 */
package app.search;

import app.permission.CommonUtils;

public final class SearchPage {
    public final int page;

    public final int pageSize;

    public SearchPage(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test also makes a comparison with null return false.
        if (!(obj instanceof SearchPage)) return false;
        SearchPage searchPage = (SearchPage) obj;
        int otherPage = searchPage.page;
        if (this.page != otherPage) return false;
        int otherPageSize = searchPage.pageSize;
        return this.pageSize == otherPageSize;
    }

    @Override
    public final int hashCode() {
        int i = this.page;
        // The hash is 31 * page + pageSize, so page 2 with size 20 gives 82. Equal pages always
        // produce the same hash, though page 0 with size 31 also gives 31 like page 1 with size 0.
        return Integer.hashCode(this.pageSize) + (Integer.hashCode(i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchPage(page=");
        sb.append(this.page);
        sb.append(", pageSize=");
        return CommonUtils.appendIntAndString(this.pageSize, ")", sb);
    }
}
