package com.jalronix.maxvideoplayer.Extar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The second player's surface, which takes the size the player sets for its scale mode or pinch.
 */
public class ResizeSurfaceView extends SurfaceView {
    private int width, height;

    public ResizeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (width > 0 && height > 0) {
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
