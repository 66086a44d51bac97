/*
 * Supplies one of two values for MicroTestFragment, picked by mode. Mode 0 returns Koin parameters
 * made of the fragment's permission checker and its permission-check view model. Any other mode
 * returns the binding's primary and secondary buttons as an array. Each call reads the fragment
 * again instead of keeping a result.
 */
package diagnostic.micro.ui;

import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroTestFragment;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

import logging.LogTag;

import galvevel.MicrophonePermissionCheckViewModel;

public final class MicroTestSupplier implements Function0  {
	public final int mode;
	public final MicroTestFragment fragment;
	public MicroTestSupplier(MicroTestFragment fragment, int i){
		this.mode = i;
		this.fragment = fragment;
	}
	@Override
	public final Object invoke(){
		MicroTestFragment fragment = this.fragment;
		switch(mode){
			case 0:{
				LogTag logTag = MicroTestFragment.Companion;
				// The checker is parameter 0 and the view model is parameter 1, so any consumer
				// that reads them by position depends on this order.
				return ParametersHolderKt.parametersOf(fragment.getPermissionChecker(), (MicrophonePermissionCheckViewModel)fragment.bindingLazy.getValue());
			}
			default:{
				LogTag logTag = MicroTestFragment.Companion;
				// The array always holds the primary button first and the secondary button second.
				return new RevolveButtonView[]{
						fragment.getBinding().primaryButton,
						fragment.getBinding().secondaryButton
				};
				}
		}
	}
	}
