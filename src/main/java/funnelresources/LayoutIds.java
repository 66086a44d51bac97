package funnelresources;

import com.jalnerio.R;

/**
 * Layout of the buyback questions funnel activity.
 */
public abstract class LayoutIds {
    public static int activity_buyback_questions_funnel = R.layout.activity_buyback_questions_funnel;
}
