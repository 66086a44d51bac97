/*
 * Computes a position by adding three packed offsets: the density scope's layout offset, the
 * rounded offset from the OffsetSource, and an offset resolved by the anchor resolver. If
 * BeanBinding.isSpecified rejects the offset the source reports, the previous offset is used
 * instead.
 */
package text.selection;

import contexts.AnchorInfoResolver;

import density.DensityScope;
import compose.density.IntOffset;
import compose.density.TextStyle;

import app.rum.okhttp.BeanBinding;

import offsets.OffsetMath;

import positioning.OffsetMeasure;

public final class OffsetAdjuster implements OffsetMeasure{
	public final AnchorInfoResolver anchorInfo;
	public final OffsetSource offsetProvider;
	/**
	 * Holds the offset used last time. It starts at 0, so until a specified offset arrives the
	 * fallback is 0.
	 */
	public long lastOffset;
	public OffsetAdjuster(AnchorInfoResolver anchorInfoResolver, OffsetSource offsetSource){
		this.anchorInfo = anchorInfoResolver;
		this.offsetProvider = offsetSource;
		this.lastOffset = 0;
	}
	@Override
	public final long measureOffset(DensityScope density, long intOffset, TextStyle textStyle, long intOffset2){
		long offset = this.offsetProvider.getOffset();
		// Falling back keeps the result steady while the source has no usable offset.
		if (!BeanBinding.isSpecified(offset)) {
			offset = this.lastOffset;
		}
		this.lastOffset = offset;
		long j = this.anchorInfo.resolve(intOffset2, 0L, textStyle);
		long layoutOffset = density.getLayoutOffset();
		long packSize = OffsetMath.round(offset);
		// The layout offset is added to the rounded source offset first, and the resolved anchor
		// offset is added after.
		return IntOffset.plusPacked(IntOffset.plusPacked(layoutOffset, packSize), j);
		}
	}
