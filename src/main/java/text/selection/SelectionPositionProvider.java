/*
 * Two PositionProvider strategies, chosen by mode. TEXT_POSITION finds the start and end around
 * index i in the layout's text and packs them into one long. SELECTION_POSITION asks the text
 * layout for the offset at i. The four IndexedLambda constants are separate shared instances.
 */
package text.selection;

import functions.IndexedLambda;

import helpers.SpacerComposables;

import selectioncontext.TextSelectionContext;

import textfield.TextRanges;

import textlayout.TextLayout;

public final class SelectionPositionProvider implements PositionProvider{
	public static final SelectionPositionProvider TEXT_POSITION = new SelectionPositionProvider(0);
	public static final SelectionPositionProvider SELECTION_POSITION = new SelectionPositionProvider(1);
	public static final IndexedLambda SELECTION_START = new IndexedLambda(23);
	public static final IndexedLambda SELECTION_END = new IndexedLambda(24);
	public static final IndexedLambda CURSOR = new IndexedLambda(25);
	public static final IndexedLambda CURRENT = new IndexedLambda(26);
	public final int mode;
	public SelectionPositionProvider(int i){
		this.mode = i;
		}
	@Override
	public long getPosition(TextSelectionContext textSelectionContext, int i){
		switch(this.mode){
			case 0:
				// The raw string is read from the layout result, so the range is found in the text
				// as it was laid out.
				String text = ((TextLayout)textSelectionContext.textLayout).layoutResult.text.text;
				// The start and the end go into a single long through SpacerComposables.pack.
				return SpacerComposables.pack(TextRanges.findStart(i, text), TextRanges.findEnd(i, text));
			default:
				// Every mode other than 0 ends up here.
				return ((TextLayout)textSelectionContext.textLayout).getOffsetForPosition(i);
			}
	}
	}
