/*
 * Builds shared style values once, at class load. These are a rounded corner shape and two specs,
 * textStyle and labelStyle. Each spec wraps a ValueTransition of its own ComposeTransform, and
 * both use one shared spring. The two specs differ only in the transform's first argument and in
 * the outer wrapper type.
 */
package sheet.content;

import animation.SpringConfig;
import animation.SpringFactory;

import effects.ComposeTransform;

import app.fling.AnimationSpec;
import fling.SpecConfig;
import fling.TextStyleSpec;
import fling.ValueTransition;

import setup.AppModuleFactory;

import shapes.CornerShape;
import shapes.CornerShapes;

public abstract class SearchStyles{
	public static final CornerShape shape = CornerShapes.rounded(12, 12);
	public static final AnimationSpec textStyle;
	public static final TextStyleSpec labelStyle;
	static{
		// The same spring object goes into both transitions, so changing it changes both specs.
		SpringConfig spring = SpringFactory.create(1.0f, 256.0f, null, 4);
		// Each spec gets its own factory instead of sharing one.
		AppModuleFactory factory = new AppModuleFactory(3);
		ComposeTransform transform = new ComposeTransform(6, factory);
		textStyle = new AnimationSpec(new SpecConfig(null, new ValueTransition(transform, spring), null, null, false, null, 61));
		AppModuleFactory factory2 = new AppModuleFactory(3);
		ComposeTransform transform2 = new ComposeTransform(8, factory2);
		labelStyle = new TextStyleSpec(new SpecConfig(null, new ValueTransition(transform2, spring), null, null, false, null, 61));
	}
}
