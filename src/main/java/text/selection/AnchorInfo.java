/*
 * An immutable value for one selection anchor, made of a text direction, an offset and a
 * selectable id, with value equality. All three fields feed both equals and hashCode, so equal
 * anchors hash the same and can be used as keys in maps or sets.
 */
package text.selection;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import app.fling.HashCombiner;

public final class AnchorInfo{
	public final ResolvedTextDirection direction;
	public final int offset;
	public final long selectableId;
	public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId){
		this.direction = direction;
		this.offset = offset;
		this.selectableId = selectableId;
	}
	@Override
	public final boolean equals(Object obj){
		if(this == obj)return true;
		if(!(obj instanceof AnchorInfo))return false;
		AnchorInfo anchorInfo = (AnchorInfo)obj;
		// Enum constants are singletons, so comparing references is enough for the direction.
		if(this.direction != anchorInfo.direction)return false;
		if(this.offset != anchorInfo.offset)return false;
		if(this.selectableId != anchorInfo.selectableId)return false;
		return true;
	}
	@Override
	public final int hashCode(){
		// The direction seeds the hash, HashCombiner folds in the offset, and the Long hash of the
		// id is added last.
		int i = this.direction.hashCode() * 31;
		int i2 = HashCombiner.hashCombineInt(this.offset, i, 31);
		return Long.hashCode(this.selectableId) + i2;
	}
	@Override
	public final String toString(){
		return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
	}
	}
