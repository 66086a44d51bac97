/*
 * Maps an AddressFormResult according to kind. Kind 0, which the shared passThrough instance uses,
 * returns the input unchanged. Any other kind takes the ByteBuffer peeked from the input's wrapped
 * ByteSource and returns its bytes as a ByteArrayPayload. The PrepaidLabelUiState argument is
 * never read.
 */
package app.transform;

import app.util5.AddressFormResult;

import buffers.ArrayView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import labels.PrepaidLabelUiState;

import payloads.ByteArrayPayload;

import sources.ByteSource;
import sources.ValueWrapper;

import state.SharedState;

public final class BufferTransformer implements Transformer {
    public static final BufferTransformer passThrough = new BufferTransformer(0);
    public final int kind;

    public BufferTransformer(int i) {
        this.kind = i;
    }

    @Override // app.transform.Transformer
    public final AddressFormResult transform(AddressFormResult addressFormResult, PrepaidLabelUiState prepaidLabelUiState) {
        int i = this.kind;
        AddressFormResult addressFormResult2 = addressFormResult;
        switch (i) {
            case 0:
                return addressFormResult;
            default:
                // The cast chain throws ClassCastException if get() is not a ValueWrapper or its
                // body's source is not a ByteSource.
                ByteBuffer peek = ((ByteSource) ((ValueWrapper) addressFormResult2.get()).body.source).peek();
                AtomicReference reference = SharedState.reference;
                ArrayView arrayView;
                // Only a writable buffer with a backing array exposes that array here. Read-only
                // or direct buffers leave arrayView null and take the copy path.
                if (!peek.isReadOnly() && peek.hasArray()) {
                    byte[] array = peek.array();
                    int arrayOffset = peek.arrayOffset();
                    arrayView = new ArrayView(array, arrayOffset, peek.limit());
                } else {
                    arrayView = null;
                }
                byte[] bArr;
                // The backing array is used directly only when it covers exactly the buffer's content.
                if (arrayView != null && arrayView.offset == 0 && arrayView.limit == ((byte[]) arrayView.array).length) {
                    // For example, a 16-byte backing array with offset 0 and limit 16 is returned
                    // as is, without copying. With limit 10, the copy path takes 10 bytes instead.
                    bArr = peek.array();
                } else {
                    // Copying through a read-only duplicate from position 0 leaves the peeked
                    // buffer's own position untouched. It also takes bytes 0 up to the limit,
                    // whatever that buffer's current position is.
                    ByteBuffer asReadOnlyBuffer = peek.asReadOnlyBuffer();
                    bArr = new byte[asReadOnlyBuffer.limit()];
                    ((Buffer) asReadOnlyBuffer).position(0);
                    asReadOnlyBuffer.get(bArr);
                }
                return new ByteArrayPayload(bArr);
        }
    }
}
