/*
 * One click listener serves two MicroTestFragment buttons, chosen by mode. Mode 0 sends the click
 * to the microphone test view model's onDismiss, and any other mode sends it to onConfirm. The
 * view model is read through the fragment's LazyValue when the click happens, not captured when
 * the listener is built.
 */
package diagnostic.micro.ui;

import android.view.View;

import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroTestFragment;

import core.LazyValue;

import logtags.LogTag;

import galvevel.MicrophoneTestViewModel;

public final class MicroTestClickListener implements View.OnClickListener{
	/**
	 * Only 0 is treated as dismiss; every other value acts as confirm.
	 */
	public final int mode;
	public final MicroTestFragment fragment;
	public MicroTestClickListener(MicroTestFragment fragment, int i){
		this.mode = i;
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View view){
		MicroTestFragment fragment = this.fragment;
		switch(mode){
			case 0:{
				LogTag logTag = MicroTestFragment.Companion;
				((MicrophoneTestViewModel)((LazyValue)fragment.viewModel).getValue()).onDismiss();
				break;
			}
			default:{
				LogTag logTag = MicroTestFragment.Companion;
				((MicrophoneTestViewModel)((LazyValue)fragment.viewModel).getValue()).onConfirm();
				break;
			}
		}
	}
	}
