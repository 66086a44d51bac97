package text.selection;

import textfield.SelectionHandleType;

/**
 * Maps handle-type ordinals to switch cases 1 to 3. Each guard leaves a missing constant's slot at
 * 0 instead of failing class loading.
 */
public abstract class SwitchMapping{
	public static final int[] $SwitchMap$textfield$SelectionHandleType;
	static{
		int[] is = new int[SelectionHandleType.values().length];
		try{
			is[SelectionHandleType.Cursor.ordinal()] = 1;
		}catch(NoSuchFieldError e){}
		try{
			is[SelectionHandleType.SelectionStart.ordinal()] = 2;
		}catch(NoSuchFieldError e){}
		try{
			is[SelectionHandleType.SelectionEnd.ordinal()] = 3;
		}catch(NoSuchFieldError e){}
		$SwitchMap$textfield$SelectionHandleType = is;
	}
    }
