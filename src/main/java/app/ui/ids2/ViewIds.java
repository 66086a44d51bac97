/*
 * Copies view resource ids from the generated R class into static int fields. They are read once,
 * when this class is initialized, so they are not final compile-time constants.
 */
package app.ui.ids2;

import com.jalnerio.R;

public abstract class ViewIds {
    public static int container = R.id.container;

    public static int contentLayout = R.id.contentLayout;

    public static int errorView = R.id.errorView;

    public static int headerView = R.id.headerView;

    public static int itemListLY = R.id.itemListLY;

    public static int loading = R.id.loading;
    public static int orderDetailsLY = R.id.orderDetailsLY;

    public static int saleDetailsDialogContent = R.id.saleDetailsDialogContent;

    public static int titleTV = R.id.titleTV;
}
