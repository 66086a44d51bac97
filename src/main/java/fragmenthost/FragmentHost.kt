package fragmenthost

import androidx.fragment.app.FragmentManager

/**
 * A screen that hosts a child fragment in one of its containers (ProductWarrantyActivity: the legal
 * mentions container): the fragment manager to add it with and the container's id.
 * Written from its one implementer, which overrides these two members; nothing else of it survives.
 */
interface FragmentHost {
    fun getHostFragmentManager(): FragmentManager

    fun getFragmentContainerId(): Int
}
