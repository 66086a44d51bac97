/*
 * Builds a T1_2 from a context, an object and a set, and turns a CameraUnavailableException thrown
 * while building it into an InitializationException.
 */
package R;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import com.google.android.gms.internal.measurement.T1_2;

import java.util.LinkedHashSet;

public final class CameraFactory{
	public static T1_2 createCamera(Context context, Object obj, LinkedHashSet linkedHashSet) throws InitializationException{
		try{
			return new T1_2(context, obj, linkedHashSet);
		}catch(CameraUnavailableException e){
			throw new InitializationException(e);
		}
	}
	}
