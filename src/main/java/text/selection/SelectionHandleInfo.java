/*
 * An immutable description of one selection handle: its type, packed position, anchor button and
 * visibility, with value equality. The position is compared with DpConverter.equalsValue rather
 * than raw long equality, and toString prints it with DpConverter.toPackedString. Every field
 * takes part in both equals and hashCode.
 */
package text.selection;

import app.fling.HashCombiner;

import stringutil.StringHelpers;

import textfield.SelectionHandleType;

import units.DpConverter;

public final class SelectionHandleInfo{
	public final SelectionHandleType handle;
	public final long position;
	public final MouseButton anchor;
	public final boolean visible;
	public SelectionHandleInfo(SelectionHandleType handle, long position, MouseButton anchor, boolean visible){
		this.handle = handle;
		this.position = position;
		this.anchor = anchor;
		this.visible = visible;
	}
	@Override
	public final boolean equals(Object obj){
		if(this == obj)return true;
		if(!(obj instanceof SelectionHandleInfo))return false;
		SelectionHandleInfo other = (SelectionHandleInfo)obj;
		if(this.handle != other.handle)return false;
		// The packed position is compared through DpConverter, not with ==.
		if(!DpConverter.equalsValue(this.position, other.position))return false;
		if(this.anchor != other.anchor)return false;
		return this.visible == other.visible;
	}
	@Override
	public final int hashCode(){
		int i = this.handle.hashCode() * 31;
		int i2 = HashCombiner.hashCombineLong(this.position, i, 31);
		// The hash is built with multiplier 31, adding handle, then position, then anchor, and
		// finally the visible flag.
		int i3 = (this.anchor.hashCode() + i2) * 31;
		return Boolean.hashCode(this.visible) + i3;
	}
	@Override
	public final String toString(){
		return StringHelpers.appendBooleanAndClose(new StringBuilder("SelectionHandleInfo(handle=").append(this.handle).append(", position=")
				.append((Object)DpConverter.toPackedString(this.position)).append(", anchor=").append(this.anchor).append(", visible="), this.visible, ')');
	}
	}
