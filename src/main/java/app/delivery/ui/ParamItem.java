/*
 * Immutable pair of a layout resource id and a view type, compared, hashed and printed by both
 * fields.
 */
package app.delivery.ui;

import app.permission.CommonUtils;

public final class ParamItem{

    public ParamItem(int layoutResId, int viewType){
       this.layoutResId = layoutResId;
       this.viewType = viewType;
    }
   
    public final int layoutResId;

    public final int viewType;

    @Override
    public final boolean equals(Object o){
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParamItem)) {
            return false;
        }
        ParamItem other = (ParamItem) o;
        // Both fields must match for equality, with the layout id checked first.
        if (layoutResId != other.layoutResId) {
            return false;
        }
        return viewType == other.viewType;
    }

    @Override
    public final int hashCode(){
        // The hash is layoutResId*31 + viewType; layout 3 and view type 4 give 97.
        int hash = Integer.hashCode(layoutResId) * 31;
        return Integer.hashCode(viewType) + hash;
    }

    @Override
    public final String toString(){
        StringBuilder builder = new StringBuilder("Param(layoutResId=").append(layoutResId).append(", viewType=");
        // Yields text such as Param(layoutResId=3, viewType=4).
        return CommonUtils.appendAndBuild(viewType, ")", builder);
    }
}
