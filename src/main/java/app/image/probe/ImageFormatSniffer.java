/*
 * Decides whether an input begins like an AVIF, HEIF or WebP image, and hands everything after
 * that to a format object built for the same kind. The int given to the constructor picks the kind
 * once: 0 for AVIF, 1 for HEIF and 2 for WebP. The constructor builds a four-byte scratch and a
 * format object tagged with the matching MIME type. d then runs the one header check for that kind
 * using scratch. g, h and i pass their arguments to the format object in the same way for every
 * kind.
 */
package app.image.probe;

import K3.D_2;
import K3.p_2;
import K3.q_2;
import K3.r_2;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;

import t3.l_2;

public final class ImageFormatSniffer implements p_2 {

    /**
     * Read by the constructor and by d; g, h and i branch on it, but each of their branches does
     * the same thing.
     */
    public final int type;
    /**
     * Shared by all three header checks on this instance, so two d calls on one sniffer must not
     * run at once.
     */
    public final l_2 scratch;
    public final D_2 format;

    public ImageFormatSniffer(int i) {
        this.type = i;
        // A type of 0 reaches default and gets the AVIF format, which matches case 0 in d.
        switch (i) {
            case 1:
                this.scratch = new l_2(4);
                this.format = new D_2(-1, -1, "image/heif");
                break;
            case 2:
                this.scratch = new l_2(4);
                this.format = new D_2(-1, -1, "image/webp");
                break;
            default:
                this.scratch = new l_2(4);
                this.format = new D_2(-1, -1, "image/avif");
                break;
        }
    }

    private final void releaseAvif() {}

    private final void releaseHeif() {}

    private final void releaseWebp() {}

    @Override
    public void a() {
        int i = this.type;
    }

    @Override
    public boolean d(q_2 input) {
        switch (type) {
            case 0:
                return sniffAvif(input);
            case 1:
                return sniffHeif(input);
            default:
                return sniffWebp(input);
        }
    }

    @Override
    public void g(r_2 output) {
        switch (type) {
            case 0:
                this.format.g(output);
                break;
            case 1:
                this.format.g(output);
                break;
            default:
                this.format.g(output);
                break;
        }
    }

    @Override
    public int h(q_2 input, H0.a_2 positionHolder) throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException, EOFException {
        switch (type) {
            case 0:
                return this.format.h(input, positionHolder);
            case 1:
                return this.format.h(input, positionHolder);
            default:
                return this.format.h(input, positionHolder);
        }
    }

    @Override
    public void i(long j, long j2) {
        switch (type) {
            case 0:
                this.format.i(j, j2);
                break;
            case 1:
                this.format.i(j, j2);
                break;
            default:
                this.format.i(j, j2);
                break;
        }
    }

    /**
     * True only when the RIFF comparison and then the WEBP comparison both match; when the first
     * fails, the second read never happens.
     */
    private final boolean sniffWebp(q_2 input) {
        this.scratch.C(4);
        byte[] data = this.scratch.a_4;
        // The cast requires input to be a K3.l_2; any other q_2 ends in ClassCastException before
        // any comparison.
        K3.l_2 peekInput = (K3.l_2) input;
        peekInput.h(0, 4, false, data);
        // "RIFF" container header
        if (this.scratch.v() == 1380533830L) {
            peekInput.l(4, false);
            this.scratch.C(4);
            peekInput.h(0, 4, false, this.scratch.a_4);
            // "WEBP" form type
            if (this.scratch.v() == 1464156752L) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The ftyp test and then the heic brand test must both pass; any other brand value, or a
     * missing ftyp tag, gives false.
     */
    private final boolean sniffHeif(q_2 input) {
        K3.l_2 peekInput = (K3.l_2) input;
        peekInput.l(4, false);
        this.scratch.C(4);
        peekInput.h(0, 4, false, this.scratch.a_4);
        // "ftyp" box
        if (this.scratch.v() == 1718909296) {
            this.scratch.C(4);
            peekInput.h(0, 4, false, this.scratch.a_4);
            // "heic" brand
            if (this.scratch.v() == 1751476579) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Same two-step test as sniffHeif; only the brand constant compared second differs.
     */
    private final boolean sniffAvif(q_2 input) {
        K3.l_2 peekInput = (K3.l_2) input;
        peekInput.l(4, false);
        this.scratch.C(4);
        peekInput.h(0, 4, false, this.scratch.a_4);
        // "ftyp" box
        if (this.scratch.v() == 1718909296) {
            this.scratch.C(4);
            peekInput.h(0, 4, false, this.scratch.a_4);
            // "avif" brand
            if (this.scratch.v() == 1635150182) {
                return true;
            }
            return false;
        }
        return false;
    }
}
