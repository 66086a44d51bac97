/*
 * Builds one shared CardTheme from the ColorSwatchContent singleton when the class is first
 * loaded.
 */
package app.color;

import app.collections3.CardTheme;

public abstract class ColorSwatchDefaults{

     static{
         ColorSwatchContent content = ColorSwatchContent.INSTANCE;
         style = new CardTheme(content, false, 272938878);
    }
 
    public final static CardTheme style;
}
