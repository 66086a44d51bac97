/*
 * Immutable item holding an item count and a layout resource id, with equality, hashing and text
 * built field by field.
 */
package app.delivery.ui;

import app.permission.CommonUtils;

import app.support2.ProductEventMapper;

public final class AutoItem extends ProductEventMapper{

    public final int itemCount, layoutResId;

    public AutoItem(int itemCount, int layoutResId){
        this.itemCount = itemCount;
        this.layoutResId = layoutResId; 
    }

    @Override
    public final boolean equals(Object o){
        if (this == o) {
            return true;
        }
        if (!(o instanceof AutoItem)) {
            return false;
        }
        AutoItem other = (AutoItem) o;
        // The count is compared first; the layout id decides only when the counts match.
        if (itemCount != other.itemCount) {
            return false;
        }
        return layoutResId == other.layoutResId;
    }

    @Override
    public final int hashCode(){
        // Combines the fields as count*31 + layout id; for example, count 2 and id 5 give 67.
        int hash = Integer.hashCode(itemCount) * 31;
        return Integer.hashCode(layoutResId) + hash;
    }

    @Override
    public final String toString(){
        StringBuilder builder = new StringBuilder("Auto(itemCount=").append(itemCount).append(", layoutResId=");
        // Produces text such as Auto(itemCount=2, layoutResId=5).
        return CommonUtils.appendAndBuild(layoutResId, ")", builder);
    }
 
}
