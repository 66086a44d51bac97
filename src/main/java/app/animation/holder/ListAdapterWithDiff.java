package app.animation.holder;

import app.recycler.DiffListAdapter;

import app.diff.DiffCallback;

import app.recycler.ViewHolderFactory;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public final class ListAdapterWithDiff extends DiffListAdapter {
    /**
     * Shared diff callback used by default for this adapter.
     */
    public static final DiffCallback DEFAULT_ANIMATOR = new DiffCallback(3);

    public ListAdapterWithDiff(ViewHolderFactory viewHolderFactory, DiffUtil.ItemCallback config) {
        super(viewHolderFactory, config);
    }

    /**
     * Shows the onboarding pictures (drawable ids, compared by DEFAULT_ANIMATOR); OnBoardingObserver
     * hands it the view model's pictures.
     */
    public final void setPictures(List<Integer> pictures) {
        submitList(new ArrayList<Object>(pictures));
    }
}
