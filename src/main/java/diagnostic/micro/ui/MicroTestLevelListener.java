/*
 * Feeds microphone data into the binding's waveform view, with one listener per stream chosen by
 * mode. Mode 0 takes an int array and passes it to setChunks. Any other mode takes a Float and
 * passes it to setProgress. Both return Unit.
 */
package diagnostic.micro.ui;

import bindings.MarketsConfig;

import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroTestFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class MicroTestLevelListener implements Function1{
	public final int mode;
	public final MarketsConfig view;
	public MicroTestLevelListener(MarketsConfig view, int i){
		this.mode = i;
		this.view = view;
	}
	@Override
	public final Object invoke(Object obj_a){
		int[] iArr_a;
		MarketsConfig binding;
		switch(mode){
			case 0:
				// If the mode 0 listener receives anything other than an int array, this cast
				// throws ClassCastException; the Float cast in the other branch behaves the same
				// way.
				iArr_a = (int[])obj_a;
				binding = view;
				MicroTestFragment.Companion logTag = MicroTestFragment.Companion;
				binding.waveform.setChunks(iArr_a);
				return Unit.INSTANCE;
			default:
				Float float_ = (Float)obj_a;
				binding = view;
				MicroTestFragment.Companion logTag1 = MicroTestFragment.Companion;
				binding.waveform.setProgress(float_);
				return Unit.INSTANCE;
			}
	}
	}
