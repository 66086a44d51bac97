package ui.components;

import kotlin.enums.EnumEntries;
import app.colors.RevolveColorsText;
import app.colors.RevolveColors;
import app.colors.ThemeRegistry;

import app.permission.CommonUtils;

import app.providers2.ThemeDefaults;

import app.theme3.AppTypography;

import U1.M_2;

import Z0.l_2;
import Z0.p_2;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Text style that gives theme colors and typography; the look-ups read composition locals, so they
 * have to run inside composition.
 */
public enum TextStyle {
	Regular,
	Danger,
	Success,
	Bold;

	private static final EnumEntries $ENTRIES;

	static {
		// Made once from values(), in declaration order.
		EnumEntries entries = EnumEntriesKt.enumEntries(TextStyle.values());
		$ENTRIES = entries;
	}

	@NotNull
	public static EnumEntries getEntries() {
		return $ENTRIES;
	}

	/**
	 * Regular, Bold and Success use the default action color; Danger uses the danger color. active
	 * selects the normal or disabled shade.
	 */
	public final long getPrimaryColor_XeAY9LY(boolean active, l_2 composer, int flags) {
		long color;
		switch (this) {
			case Regular:
			    
			    p_2 composerImpl = (p_2) composer;
			    // Every Q group key has to be closed by p(false) in the same order, or the
			    // composer's group stack gets out of step.
			    composerImpl.Q(-2097810983);
			    
				if (active) {
				    composerImpl.Q(-2097809507);
				    RevolveColorsText colorsText = ((RevolveColors) composerImpl.k(ThemeRegistry.palette)).text;
				    composerImpl.p(false);
				    color = colorsText.actionDefaultHi;
				} else {
				    composerImpl.Q(-2097807387);
				    RevolveColorsText colorsText = ((RevolveColors) composerImpl.k(ThemeRegistry.palette)).text;
				    composerImpl.p(false);
				    color = colorsText.actionDefaultHiDisabled;
				}
				
			    composerImpl.p(false);
				break;
			case Danger:

			    composerImpl = (p_2) composer;
                composerImpl.Q(-2097805897);
			
			    if (active) {
			        composerImpl.Q(-2097804420);
			        RevolveColorsText colorsText2 = ((RevolveColors) composerImpl.k(ThemeRegistry.palette)).text;
                    composerImpl.p(false);
                    color = colorsText2.actionDangerHi;
                } else {
                    composerImpl.Q(-2097802332);
				    RevolveColorsText colorsText2 = ((RevolveColors) composerImpl.k(ThemeRegistry.palette)).text;
				    composerImpl.p(false);
				    color = colorsText2.actionDangerHiDisabled;
				}
				
				composerImpl.p(false);
				break;
				
			 // Bold and Success reuse Regular's group keys, so they share its composition groups.
			 case Bold:
			 case Success:

			    composerImpl = (p_2) composer;
			    composerImpl.Q(-2097810983);
			
			    if (active) {
			        composerImpl.Q(-2097809507);
				    RevolveColorsText colorsText3 = ((RevolveColors) composerImpl.k(ThemeRegistry.palette)).text;
        			composerImpl.p(false);
				    color = colorsText3.actionDefaultHi;
				} else {
				    composerImpl.Q(-2097807387);
				    RevolveColorsText colorsText3 = ((RevolveColors) composerImpl.k(ThemeRegistry.palette)).text;
				    composerImpl.p(false);
				    color = colorsText3.actionDefaultHiDisabled;
				}
				
			    composerImpl.p(false);
					
				break;

				// Only reachable for a constant added without a case; it reports an unexpected
				// value through the composer.
				default:
				throw CommonUtils.unexpectedValue((p_2) composer, -2097812308, false);
				
		}

        return color;
    }
	
	@NotNull
	public final M_2 getPrimaryStyle(l_2 composer, int changed) {
		M_2 style;
		
		switch (this) {
			case Bold:

				p_2 composerImpl = (p_2) composer;
				composerImpl.Q(-627571899);
				style = ((AppTypography) composerImpl.k(ThemeDefaults.typography)).body1Bold;
				composerImpl.p(false);

				break;
			default:
				composerImpl = (p_2) composer;
				composerImpl.Q(-627570303);
				style= ((AppTypography) composerImpl.k(ThemeDefaults.typography)).body1;
				composerImpl.p(false);
			break;
        }
        return style;
    }
	
	/**
	 * Success uses the success color, Danger the danger color, and Regular and Bold the static low
	 * color. primaryColor selects the normal or disabled shade.
	 */
	public final long getSecondaryColor_XeAY9LY(boolean primaryColor, l_2 composer, int changed) {
		long color;
		
		switch (this) {
		    case Success:
		
		    p_2 composerImpl = (p_2) composer;
			// Each branch has its own outer and inner group keys, each closed by a matching
			// p(false).
			composerImpl.Q(1775386727);
		
		    if (primaryColor) {
		        composerImpl.Q(1775388203);
		        RevolveColorsText colorsText = ((RevolveColors) composerImpl.k(ThemeRegistry.palette)).text;
				composerImpl.p(false);
				color = colorsText.actionSuccessHi;
            } else {
                composerImpl.Q(1775390323);
                RevolveColorsText colorsText = ((RevolveColors) composerImpl.k(ThemeRegistry.palette)).text;
                composerImpl.p(false);
                color = colorsText.actionSuccessHiDisabled;
			}
			
		    composerImpl.p(false);
		    break;
			
			case Danger:
			
			composerImpl = (p_2) composer;
            composerImpl.Q(1775381669);
            if (primaryColor) {
                composerImpl.Q(1775383146);
                RevolveColorsText colorsText = ((RevolveColors) composerImpl.k(ThemeRegistry.palette)).text;
                composerImpl.p(false);
                color = colorsText.actionDangerHi;
            } else {
                composerImpl.Q(1775385234);
                RevolveColorsText colorsText = ((RevolveColors) composerImpl.k(ThemeRegistry.palette)).text;
                composerImpl.p(false);
				color = colorsText.actionDangerHiDisabled;
			}
			
            composerImpl.p(false);
			
			break;
			
			case Regular:
			case Bold:

			    composerImpl = (p_2) composer;
				composerImpl.Q(1775376521);
				
			    if (primaryColor) {
			        composerImpl.Q(1775377996);
			        RevolveColorsText colorsText = ((RevolveColors) composerImpl.k(ThemeRegistry.palette)).text;
			        composerImpl.p(false);
				    color = colorsText.staticDefaultLow;
			    } else {
			  	    composerImpl.Q(1775380148);
				    RevolveColorsText colorsText = ((RevolveColors) composerImpl.k(ThemeRegistry.palette)).text;
				    composerImpl.p(false);
				    color = colorsText.staticDefaultLowDisabled;
			    }
			
	    	    composerImpl.p(false);
			      
			    break;
				
	        default:
			throw CommonUtils.unexpectedValue((p_2) composer, 1775375635, false);
		}
		
		return color;
		
	}
	
}
