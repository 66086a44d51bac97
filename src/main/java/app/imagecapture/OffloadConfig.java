/*
 * Keeps three offload flags: build checks that they agree before wrapping this object in
 * OffloadOptions, and forceCloseDeferrableSurfaces uses them as a gate before calling a() on each
 * surface in a list and logging once.
 */
package app.imagecapture;

import app.support2.ContentComposables;

import androidx.camera.core.impl.Q_2;

import java.util.ArrayList;
import java.util.Iterator;

import audio.OffloadOptions;

public final class OffloadConfig {
    public boolean primarySupported;
    public boolean secondaryOffloadFlag;
    public boolean tertiaryOffloadFlag;


    public OffloadOptions  build(){
        // Rejects a true secondary or tertiary flag while primary is false, e.g. false/true/false
        // throws; all false, or primary true with any others, passes.
        if (!primarySupported &&(secondaryOffloadFlag|| tertiaryOffloadFlag)) {

            throw new IllegalStateException(
                    "Secondary offload attribute fields are true but primary "+
                            "isFormatSupported is false"
            );

        }
        return new OffloadOptions(this);
    }

    public void forceCloseDeferrableSurfaces(ArrayList list) {

        // Does nothing when every flag is false or the list is null; an empty list still reaches
        // the log line.
        if ((primarySupported || secondaryOffloadFlag ||tertiaryOffloadFlag) && list != null) {

            Iterator<Q_2> iterator = ((ArrayList<Q_2>) list).iterator();

            while (iterator.hasNext()) {

                Q_2 deferrableSurface = iterator.next();

                deferrableSurface.a();

            }
            ContentComposables.log("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}
