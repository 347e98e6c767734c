package com;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The player's VideoView: a new path plays as soon as it is prepared, and the view sizes itself by
 * the aspect mode the player picks, or to the size a pinch gives it.
 */
public class VideoPlayerView extends VideoView {
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnBufferingUpdateListener bufferingListener;
    private int videoWidth, videoHeight;
    /**
     * -1 until a mode is picked: VideoView's own sizing.
     */
    private int aspectRatio = -1;
    private int sizeWidth, sizeHeight;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoWidth = mediaPlayer.getVideoWidth();
                videoHeight = mediaPlayer.getVideoHeight();
                if (bufferingListener != null) {
                    mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
                }
                if (preparedListener != null) {
                    preparedListener.onPrepared(mediaPlayer);
                }
                requestLayout();
            }
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        bufferingListener = listener;
    }

    @Override
    public void setVideoPath(String path) {
        super.setVideoPath(path);
        start();
    }

    public void reset() {
        stopPlayback();
    }

    /**
     * 0 the video's own size, 1 fit inside the view keeping proportions, 2 a 4:3 box, 3 fill the
     * view keeping proportions, 4 the parent's full size.
     */
    public void setAspectRatio(int mode) {
        aspectRatio = mode;
        sizeWidth = 0;
        requestLayout();
    }

    public void setVideoSize(int width, int height) {
        sizeWidth = width;
        sizeHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (sizeWidth > 0) {
            setMeasuredDimension(sizeWidth, sizeHeight);
            return;
        }
        if (aspectRatio < 0 || videoWidth == 0 || videoHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        boolean wider = videoWidth * height > width * videoHeight;
        switch (aspectRatio) {
            case 0:
                width = videoWidth;
                height = videoHeight;
                break;
            case 1:
                if (wider) {
                    height = width * videoHeight / videoWidth;
                } else {
                    width = height * videoWidth / videoHeight;
                }
                break;
            case 2:
                if (width * 3 > height * 4) {
                    width = height * 4 / 3;
                } else {
                    height = width * 3 / 4;
                }
                break;
            case 3:
                if (wider) {
                    width = height * videoWidth / videoHeight;
                } else {
                    height = width * videoHeight / videoWidth;
                }
                break;
            default:
                break;
        }
        setMeasuredDimension(width, height);
    }
}
