/*
 * One-method interface that turns a parent ViewGroup into a holder typed only as Object.
 */
package app.recycler;

import android.view.ViewGroup;

public interface ViewHolderFactory {
    Object createHolder(ViewGroup parent);
}
