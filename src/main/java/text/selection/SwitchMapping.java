/*
 * Maps Handle ordinals to small case numbers so that a switch can branch on them: Cursor to 1,
 * SelectionStart to 2 and SelectionEnd to 3. Each NoSuchFieldError catch leaves that entry at 0 if
 * the constant is missing at run time.
 */
package text.selection;

import androidx.compose.foundation.text.Handle;

public abstract class SwitchMapping{
	public static final int[] $SwitchMap$textfield$SelectionHandleType;
	static{
		int[] is = new int[Handle.values().length];
		try{
			is[Handle.Cursor.ordinal()] = 1;
		}catch(NoSuchFieldError e){}
		try{
			is[Handle.SelectionStart.ordinal()] = 2;
		}catch(NoSuchFieldError e){}
		try{
			is[Handle.SelectionEnd.ordinal()] = 3;
		}catch(NoSuchFieldError e){}
		$SwitchMap$textfield$SelectionHandleType = is;
	}
    }
