package com;

import android.content.Context;
import android.view.View;

/**
 * The view the player shows over a paused video, when one is set.
 */
public class PlayOverlayView extends View {
    public PlayOverlayView(Context context) {
        super(context);
    }
}
