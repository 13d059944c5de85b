// Stand-in for the Google Mobile Ads SDK, which is not served here: a banner that shows a plain
// grey band, 50dp high, where the ad would be.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                (int) (50 * getResources().getDisplayMetrics().density));
    }

    /**
     * Ignores the request and shows nothing; the real banner fetches an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
