package widget

/**
 * Marks a view group that the skeleton walk treats as one end point: it is masked as a whole and
 * its children are not visited.
 */
interface Holder
