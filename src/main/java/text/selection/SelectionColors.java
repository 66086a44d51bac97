/*
 * A value pair of packed colors, one for selection handles and one for the selection background.
 * equals compares each color with Color.equalsPacked, hashCode combines the Long hashes of the
 * two, and toString prints both in color form.
 */
package text.selection;

import core.ColorSpace;
import core.ColorSpaces;

import graphics.Color;

import helpers.TextFormatting;

public final class SelectionColors{
	public final long handleColor;
	public final long backgroundColor;
	public SelectionColors(long j, long j2){
		this.handleColor = j;
		this.backgroundColor = j2;
	}
	@Override
	public final boolean equals(Object obj){
		if(this == obj)return true;
		if(!(obj instanceof SelectionColors))return false;
		SelectionColors this_ = (SelectionColors)obj;
		if(!Color.equalsPacked(this.handleColor, this_.handleColor))return false;
		if(!Color.equalsPacked(this.backgroundColor, this_.backgroundColor))return false;
		return true;
	}
	@Override
	public final int hashCode(){
		int i = Color.HASH_SEED;
		ColorSpace colorSpace = ColorSpaces.INSTANCE;
		i = Long.hashCode(this.handleColor);
		// The result is the handle hash times 31 plus the background hash, so swapping the two
		// colors generally gives a different hash.
		return Long.hashCode(this.backgroundColor) + i * 31;
	}
	@Override
	public final String toString(){
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("SelectionColors(selectionHandleColor=");
		// Writes the handle color and then the separator text into the builder; the background
		// color is appended on the next line.
		TextFormatting.appendLong(this.handleColor, ", selectionBackgroundColor=", stringBuilder);
		stringBuilder.append((Object)Color.toColorString(this.backgroundColor));
		stringBuilder.append(')');
		return stringBuilder.toString();
		}
	}
