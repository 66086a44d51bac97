package app.braze.contentcards2;

import jalmedex.CardPartition;

/**
 * Gives the device tip content cards split into the clicked (completed) and the remaining ones;
 * BrazeJalmeDexProvider is the implementation.
 */
public interface ContentCardProvider {
    CardPartition partitionDeviceTipCards();
}
