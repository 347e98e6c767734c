/*
 * Plays a list of videos on a resizable surface through one MediaPlayer, and turns touch gestures
 * into brightness, volume, seek and zoom changes. onCreate builds videoList, either from a viewing
 * intent's address or from intent extras plus stored lists, and then calls initViews and
 * setupListeners. Playback begins only when surfaceCreated hands the surface to the player and
 * calls prepareVideo. The position field is the index into videoList that next, previous,
 * completion, error and resume code all move and read, and resume points are stored through
 * PrefsStore under keys ending in that index. A one-thread scheduler posts a message each second
 * to progressHandler, which refreshes the time labels and bars.
 */
package com.jalronix.maxvideoplayer.Extar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.PrefsStore;
import com.SearchState;
import com.VideoItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import android.support.v4.content.ContextCompat;
import com.jalronix.maxvideoplayer.Activity.Listview_activity;
import com.jalronix.maxvideoplayer.R;
import com.AdListener;
import com.AdRequest;
import com.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Formatter;
import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class video_activity extends Activity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback, Runnable {
    final int maxRetries = 10;
    /**
     * Views, the player and the hide handler are static so that static helpers such as
     * toggleControls and updatePlayButton can reach them. They hold whatever the latest initViews
     * call assigned.
     */
    public static ImageView brightnessIcon;
    public static RelativeLayout forwardLayout;
    private AudioManager audioManager;
    String logTag = "video_view_activity";
    float screenWidth;
    float screenHeight;
    SurfaceHolder surfaceHolder;
    /**
     * Created in initViews and released and set to null in both onBackPressed and onDestroy, so
     * code that runs after either of those sees null.
     */
    public static MediaPlayer mediaPlayer = null;
    public static FrameLayout.LayoutParams surfaceLayoutParams;
    public static ResizeSurfaceView surfaceView;
    private boolean isTap = true;
    /**
     * The last touch point handled by ACTION_MOVE. Each move measures its delta from here and then
     * stores the new point, so every step is the change since the last handled event, not since
     * the press.
     */
    private float lastY;
    private float lastX;
    public static ImageView volumeIcon;
    public static SeekBar volumeSeek;
    public static TextView forwardText;
    public static ImageView playButton;
    public static Activity activity;
    ImageView forwardButton;
    ImageView previousButton;
    ImageView nextButton;
    ImageView backwardButton;
    public static SeekBar progressSeek;
    public static SeekBar progressSeek2;
    TextView currentTime;
    TextView totalTime;
    TextView currentTime2;
    TextView totalTime2;
    TextView titleView;
    public static SeekBar brightnessSeek;
    int position;
    ImageView fullscreenIcon;
    public static LinearLayout bottomControl;
    ImageView backButton;
    public static RelativeLayout titleContainer;
    FrameLayout parentLayout;
    FrameLayout mainLayout;
    LinearLayout fullscreenLayout;
    LinearLayout previousLayout;
    LinearLayout nextLayout;
    LinearLayout playLayout;
    LinearLayout scaleLayout;
    String selectedList;
    /**
     * Lock flags for one touch. ACTION_DOWN sets all of them true, and the first move that adjusts
     * brightness, volume or seek clears the other two. The rest of that touch then keeps the same
     * kind of adjustment even if its direction changes.
     */
    boolean brightnessAllowed;
    boolean volumeAllowed;
    boolean seekAllowed;
    boolean controlsAllowed = true;
    /**
     * Type passed with the stored list string to gson.fromJson to rebuild a List<VideoItem>.
     */
    Type listType = new TypeToken<List<VideoItem>>() {
    }.getType();
    /**
     * Chooses which sizing the scale button applies next. Cases 0 to 2 advance it and case 3
     * resets it to 0, so four taps cycle through native, fit, five-times and 4:3 sizes.
     */
    int scaleMode = 0;
    /**
     * Replaced by the "group" extra when the source type is "folder", and otherwise kept at this
     * default.
     */
    String groupKey = "0";
    private int touchSlop;
    Gson gson = new Gson();
    GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private int touchStartX;
    private int touchStartY;
    /**
     * Every restart of the hide timer goes through this handler. Calling removeCallbacks before
     * each postDelayed keeps at most one pending hide.
     */
    public static Handler handler = new Handler();
    /**
     * Stays null until createHideTask runs from initViews.
     */
    public static Runnable hideControlsTask;
    /**
     * Orders items by bucket name, A to Z, ignoring case.
     */
    public static Comparator<VideoItem> bucketComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem s1, VideoItem s2) {
            return s1.bucket.compareToIgnoreCase(s2.bucket);
        }
    };
    /**
     * Returns s2 minus s1, so a larger dateAdded sorts first. For example, 200 comes before 100.
     */
    public static Comparator<VideoItem> dateComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem s1, VideoItem s2) {
            return s2.dateAdded - s1.dateAdded;
        }
    };
    /**
     * Parses the duration strings as ints, so the longest item sorts first. A non-numeric duration
     * throws NumberFormatException out of Collections.sort and into loadPlaylist.
     */
    public static Comparator<VideoItem> durationComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem s1, VideoItem s2) {
            return Integer.parseInt(s2.duration) - Integer.parseInt(s1.duration);
        }
    };
    /**
     * Orders items by title, A to Z, ignoring case.
     */
    public static Comparator<VideoItem> titleComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem s1, VideoItem s2) {
            return s1.title.compareToIgnoreCase(s2.title);
        }
    };
    /**
     * Compares s2 to s1, so folder names run Z to A.
     */
    public static Comparator<VideoItem> folderNameComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem s1, VideoItem s2) {
            return s2.folderName.compareToIgnoreCase(s1.folderName);
        }
    };

    /**
     * Larger size sorts first. It uses explicit comparisons rather than subtraction, so large
     * sizes are ordered by direct comparison of the values.
     */
    public static Comparator<VideoItem> sizeComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem s1, VideoItem s2) {
            if (s1.size > s2.size) {
                return -1;
            } else if (s1.size < s2.size) {
                return 1;
            } else {
                return 0;
            }


        }
    };
    /**
     * Orders items by pixel area, largest first. For example, 1920x1080 (2073600) comes before
     * 1280x720 (921600).
     */
    public static Comparator<VideoItem> resolutionComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem s1, VideoItem s2) {
            Log.e("sortingresolution", s2.width*s2.height-s1.width*s1.height+"");
            return s2.width * s2.height - s1.width * s1.height;


        }
    };
    /**
     * Each loadInterstitial call replaces this with a new ad object.
     */
    private InterstitialAd interstitialAd;


    /**
     * Converts milliseconds to clock text, dropping any leftover milliseconds. For example,
     * 3725000 becomes 3725 s, then h=1, m=2, s=5, giving "1:02:05". A value of 65000 has no hours
     * and gives "01:05". The Formatter uses the default locale for its digits.
     */
    public static String formatDuration(int duration) {
        duration /= 1000;
        int h = duration / 3600;
        int m = (duration - h * 3600) / 60;
        int s = duration - (h * 3600 + m * 60);
        String durationValue;
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        mFormatBuilder.setLength(0);
        if (h > 0) {
            durationValue = mFormatter.format("%d:%02d:%02d", h, m, s).toString();
        } else {
            durationValue = mFormatter.format("%02d:%02d", m, s).toString();
        }
        return durationValue;

    }

    private int hideDelay = 5000;
    private int showDelay = 5000;

    /**
     * Asks whether to start the current item from the beginning or resume it. Both buttons reset
     * the player and prepare the same path. Resume also seeks to the milliseconds stored under
     * "duration" plus the index. Any exception before show(), such as an index outside videoList,
     * is swallowed, so no dialog appears.
     */
    private void showResumeDialog() {
        try {
            maybeShowAd();
            Log.d(logTag, "intentData: " + position + "     " + videoList.get(position).title);
            AlertDialog.Builder builder = new AlertDialog.Builder(video_activity.this);
            builder.setTitle(videoList.get(position).title);

            builder.setPositiveButton(R.string.start_over, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // reset returns the player to its idle state, which MediaPlayer requires
                        // before setDataSource can be called again.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(videoList.get(position).path);
                        Log.d(logTag, "intentData: " + position + "     " + videoList.get(position).path);
                        mediaPlayer.setDisplay(surfaceHolder);
                        mediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    surfaceView.requestFocus();
                    progressSeek.setProgress(0);
                    progressSeek2.setProgress(0);
                    // The bar maximum is set after prepare because getDuration needs a prepared
                    // player. The bars then count in milliseconds.
                    progressSeek.setMax(mediaPlayer.getDuration());
                    progressSeek2.setMax(mediaPlayer.getDuration());
                    new Thread(video_activity.this).start();
                    video_activity.updatePlayButton();
                }
            });
            builder.setNegativeButton(R.string.resume, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(videoList.get(position).path);
                        mediaPlayer.setDisplay(surfaceHolder);
                        Log.d(logTag, "intentData: " + position + "     " + videoList.get(position).path);
                        mediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    surfaceView.requestFocus();
                    // Both bars and seekTo use the same stored millisecond value, so the bar and
                    // the playback point start in agreement.
                    progressSeek.setProgress(PrefsStore.getSavedInt(getApplicationContext(), "duration" + position));
                    progressSeek2.setProgress(PrefsStore.getSavedInt(getApplicationContext(), "duration" + position));
                    mediaPlayer.seekTo(PrefsStore.getSavedInt(getApplicationContext(), "duration" + position));
                    progressSeek.setMax(mediaPlayer.getDuration());
                    progressSeek2.setMax(mediaPlayer.getDuration());
                    new Thread(video_activity.this).start();
                    video_activity.updatePlayButton();
                }
            });
            // Backing out of the dialog or touching outside it closes the whole activity instead
            // of playing.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    Log.e("dialogcancle", "dialogcancle");
                    finish();
                }
            });
            builder.show();
        } catch (Exception e) {
        }


    }


    /**
     * Shows the pause icon while playing and the play icon otherwise. A null player leaves the
     * icon unchanged.
     */
    public static void updatePlayButton() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                playButton.setImageResource(R.drawable.pause);
            else
                playButton.setImageResource(R.drawable.play);
        }
    }


    /**
     * Must run before any removeCallbacks or postDelayed call that uses hideControlsTask, and
     * initViews calls it for that reason.
     */
    public static void createHideTask() {
        hideControlsTask = new Runnable() {
            public void run() {
                onHideTimeout();
            }
        };
    }

    /**
     * Only hides. If both bars are already hidden it does nothing, so a timer that fires late
     * never reopens the controls.
     */
    public static void onHideTimeout() {
        if ((bottomControl.getVisibility() == View.VISIBLE) || (titleContainer.getVisibility() == View.VISIBLE))
            toggleControls();
    }

    /**
     * Hides both bars when either one is visible, and otherwise shows both. The title slides by
     * its own current height; for example, at 120 px it moves from 0 to -120 or back. setFillAfter
     * keeps it at the end offset.
     */
    public static void toggleControls() {
        if ((bottomControl.getVisibility() == View.VISIBLE) || (titleContainer.getVisibility() == View.VISIBLE)) {
            updatePlayButton();
            bottomControl.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.bottom_down));
            bottomControl.setVisibility(View.INVISIBLE);
            TranslateAnimation slideUp = new TranslateAnimation(0, 0, 0, -titleContainer.getHeight());
            slideUp.setDuration(500);
            slideUp.setFillAfter(true);
            titleContainer.startAnimation(slideUp);
            titleContainer.setVisibility(View.INVISIBLE);
        } else {
            updatePlayButton();
            playButton.setVisibility(View.VISIBLE);
            bottomControl.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.bottom_up));
            bottomControl.setVisibility(View.VISIBLE);
            TranslateAnimation slideDown = new TranslateAnimation(0, 0, -titleContainer.getHeight(), 0);
            slideDown.setDuration(500);
            slideDown.setFillAfter(true);
            titleContainer.startAnimation(slideDown);
            titleContainer.setVisibility(View.VISIBLE);
            handler.removeCallbacks(hideControlsTask);

            // A freshly shown bar hides after 4000 ms. Taps on controls push this to 6000 ms with
            // their own removeCallbacks and postDelayed pairs.
            handler.postDelayed(hideControlsTask, 4000);

        }
    }

    /**
     * Created in initViews and shut down in onDestroy.
     */
    ScheduledExecutorService scheduler;

    /**
     * Runs on progressHandler once a second. It updates only while the player is playing, so a
     * paused video keeps its last labels and bar positions. It catches only
     * IllegalFormatConversionException from the formatting.
     */
    private void updateProgress() {
        try {
            if (mediaPlayer != null)
                if (mediaPlayer.isPlaying()) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    Log.d(logTag, "mediaPlayerMonitor: " + mediaPlayer.getDuration());
                    currentTime.setText(formatDuration(mediaPlayer.getCurrentPosition()));
                    totalTime.setText(formatDuration(mediaPlayer.getDuration()));
                    currentTime2.setText(formatDuration(mediaPlayer.getCurrentPosition()));
                    totalTime2.setText(formatDuration(mediaPlayer.getDuration()));

                    // The bar maximum is the duration in milliseconds, so the current position in
                    // milliseconds maps straight onto it.
                    progressSeek.setProgress(currentPosition);
                    progressSeek2.setProgress(currentPosition);

                    updatePlayButton();
                }
        } catch (IllegalFormatConversionException e) {
        }
    }


    /**
     * Uses the views found by initViews, so it must run after it, as onCreate does. Nearly every
     * control restarts the 6000 ms hide timer so the bars stay up while in use.
     */
    public void setupListeners() {

        progressSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                try {

                    if (mediaPlayer != null) {
                        // Only drags by the user seek. The setProgress calls from updateProgress
                        // also trigger this callback, with fromUser false.
                        if (fromUser) {
                            handler.removeCallbacks(hideControlsTask);
                            handler.postDelayed(hideControlsTask, 6000);
                            Log.e("progressdvvvddsdsdsdsv", progress + "");
                            int duration = mediaPlayer.getDuration();
                            int currentPosition = mediaPlayer.getCurrentPosition();
                            Log.e("musictimeghsufeghh", duration + "  " + currentPosition);
                            mediaPlayer.seekTo(progress);
                            // The label shows the position read before seekTo. updateProgress
                            // replaces it on its next tick while playing.
                            currentTime.setText(formatDuration(currentPosition));
                        }
                    } else if (mediaPlayer != null) {
                    }
                } catch (Exception ex) {
                    Log.e("seek bar", ex + "");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                handler.removeCallbacks(hideControlsTask);
                handler.postDelayed(hideControlsTask, 6000);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                handler.removeCallbacks(hideControlsTask);
                handler.postDelayed(hideControlsTask, 6000);
            }
        });
        fullscreenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacks(hideControlsTask);
                handler.postDelayed(hideControlsTask, 6000);
                // fullscreen starts false, so the first tap takes the landscape branch even though
                // initViews already set the fullscreen flag. Later taps alternate between portrait
                // with the flag cleared and landscape with it set.
                if (fullscreen) {
                    maybeShowAd();
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    fullscreen = false;
                    fullscreenIcon.setBackgroundResource(R.drawable.portrait);
                } else {
                    maybeShowAd();
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    fullscreen = true;
                    fullscreenIcon.setBackgroundResource(R.drawable.full_screen);
                }
            }
        });
        // Goes through onBackPressed rather than finish, so the resume point is saved and the
        // player released.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Moves to the next item. For example, with three items at index 2, position becomes 3,
        // the size check fails and the activity closes through onBackPressed. In external-intent
        // mode the tap just finishes, whatever the button's enabled state.
        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    handler.removeCallbacks(hideControlsTask);
                    handler.postDelayed(hideControlsTask, 6000);
                    if (fromExternalIntent) {
                        fromExternalIntent = false;
                        finish();
                    } else {
                        maybeShowAd();
                        updatePlayButton();
                        position++;
                        if (videoList.size() > position && !SearchState.searching) {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(videoList.get(position).path);
                            mediaPlayer.prepare();
                            // Unlike the dialog paths, this one calls start itself right after the
                            // synchronous prepare.
                            mediaPlayer.start();
                            progressSeek.setProgress(0);
                            progressSeek.setMax(mediaPlayer.getDuration());
                            progressSeek2.setProgress(0);
                            progressSeek2.setMax(mediaPlayer.getDuration());
                            titleView.setText(videoList.get(position).title);
                            new Thread(video_activity.this).start();
                        } else {
                            onBackPressed();
                        }
                    }
                } catch (Exception e) {
                    showPlayError();
                }
            }
        });
        // Mirrors next: from index 0, position becomes -1, the check fails and the activity closes
        // through onBackPressed.
        previousLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    handler.removeCallbacks(hideControlsTask);
                    handler.postDelayed(hideControlsTask, 6000);
                    if (fromExternalIntent) {
                        fromExternalIntent = false;
                        finish();
                    } else {
                        maybeShowAd();
                        updatePlayButton();
                        position--;
                        if (position >= 0 && videoList.size() > 0 && !SearchState.searching) {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(videoList.get(position).path);
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                            progressSeek.setProgress(0);
                            progressSeek.setMax(mediaPlayer.getDuration());
                            progressSeek2.setProgress(0);
                            progressSeek2.setMax(mediaPlayer.getDuration());
                            titleView.setText(videoList.get(position).title);

                            new Thread(video_activity.this).start();
                        } else {
                            onBackPressed();
                        }
                    }
                } catch (Exception e) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(video_activity.this);
                    // The title comes from the failing index, so position must still be inside
                    // videoList here.
                    builder.setTitle(videoList.get(position).title);
                    builder.setMessage("This video can't play");
                    builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                position--;
                                if (position >= 0) {
                                    mediaPlayer.reset();
                                    mediaPlayer.setDataSource(videoList.get(position).path);
                                    Log.d(logTag, "intentData: " + position + "     " + videoList.get(position).path);
                                    mediaPlayer.setDisplay(surfaceHolder);
                                    mediaPlayer.prepare();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            surfaceView.requestFocus();
                            progressSeek.setProgress(0);
                            progressSeek2.setProgress(0);
                            progressSeek.setMax(mediaPlayer.getDuration());
                            progressSeek2.setMax(mediaPlayer.getDuration());
                            new Thread(video_activity.this).start();
                            video_activity.updatePlayButton();
                        }
                    });
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        public void onCancel(DialogInterface dialog) {
                            Log.e("dialogcancle", "dialogcancle");
                            try {
                                position--;
                                if (position >= 0) {
                                    mediaPlayer.reset();
                                    mediaPlayer.setDataSource(videoList.get(position).path);
                                    Log.d(logTag, "intentData: " + position + "     " + videoList.get(position).path);
                                    mediaPlayer.setDisplay(surfaceHolder);
                                    mediaPlayer.prepare();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            surfaceView.requestFocus();
                            progressSeek.setProgress(0);
                            progressSeek2.setProgress(0);
                            progressSeek.setMax(mediaPlayer.getDuration());
                            progressSeek2.setMax(mediaPlayer.getDuration());
                            new Thread(video_activity.this).start();
                            video_activity.updatePlayButton();
                        }
                    });
                    builder.show();
                }
            }
        });
        // Flips between pause and start, then refreshes the icon from the resulting state.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacks(hideControlsTask);
                handler.postDelayed(hideControlsTask, 6000);
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();


                } else {
                    mediaPlayer.start();

                }
                video_activity.updatePlayButton();
            }
        });
        // Each tap applies one size and sets the icon for the mode it just applied. The change
        // reaches the view through surfaceView.setSize and through surfaceLayoutParams, which
        // prepareVideo points at the view's own layout params.
        scaleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacks(hideControlsTask);
                handler.postDelayed(hideControlsTask, 6000);
                Log.d(logTag, "onClick: countdsds  " + scaleMode);
                switch (scaleMode) {
                    case 0:
                        int originalwidth = mediaPlayer.getVideoWidth();
                        int originalheight = mediaPlayer.getVideoHeight();
                        surfaceLayoutParams.width = originalwidth;
                        surfaceLayoutParams.height = originalheight;
                        surfaceView.setSize(originalwidth, originalheight);
                        surfaceView.invalidate();
                        ratioButton.setImageResource(R.drawable.original);
                        scaleMode++;
                        break;
                    case 1:
                        // Fit mode keeps the video's aspect ratio. For example, a 1920x1080 video
                        // has a ratio of 1.778, and a 1080x2340 screen has a ratio of 0.4615. The
                        // video is wider, so the width becomes 1080 and the height becomes 1080 /
                        // 1.778 = 607.
                        float videoProportion = (float) mediaPlayer.getVideoWidth() / mediaPlayer.getVideoHeight();
                        DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        // These locals shadow the fields of the same names inside this case only.
                        int screenWidth = metrics.widthPixels;
                        int screenHeight = metrics.heightPixels;
                        float screenProportion = (float) screenWidth / screenHeight;
                        if (videoProportion > screenProportion) {
                            surfaceLayoutParams.width = screenWidth;
                            surfaceLayoutParams.height = (int) (screenWidth / videoProportion);
                        } else {
                            surfaceLayoutParams.width = (int) (videoProportion * screenHeight);
                            surfaceLayoutParams.height = screenHeight;
                        }
                        surfaceView.setSize(surfaceLayoutParams.width, surfaceLayoutParams.height);

                        surfaceView.invalidate();
                        ratioButton.setImageResource(R.drawable.scale);
                        scaleMode++;
                        break;
                    case 2:
                        // Five times the native pixel size. A 640x360 video becomes 3200x1800.
                        int zoomwidth = mediaPlayer.getVideoWidth() * 5;
                        int zoomheight = mediaPlayer.getVideoHeight() * 5;
                        surfaceLayoutParams.width = zoomwidth;
                        surfaceLayoutParams.height = zoomheight;
                        surfaceView.setSize(zoomwidth, zoomheight);
                        surfaceView.invalidate();
                        ratioButton.setImageResource(R.drawable.zoom);
                        scaleMode++;
                        break;
                    case 3:
                        DisplayMetrics displayMetrics = getResources()
                                .getDisplayMetrics();
                        int heightScreen, widthScreen;
                        // Builds a 4:3 box from the shorter side of the display, whichever way the
                        // device is held.
                        if (displayMetrics.widthPixels < displayMetrics.heightPixels) {

                            widthScreen = displayMetrics.widthPixels;
                            // Integer division happens first. 1080 / 4 = 270, and 270 * 3 = 810.
                            // In landscape with a height of 1080, the width becomes 1080 / 3 * 4 = 1440.
                            heightScreen = widthScreen / 4 * 3;
                        } else {
                            heightScreen = displayMetrics.heightPixels;
                            widthScreen = heightScreen / 3 * 4;
                        }
                        surfaceLayoutParams.width = widthScreen;
                        surfaceLayoutParams.height = heightScreen;
                        surfaceView.setSize(widthScreen, heightScreen);
                        surfaceView.invalidate();
                        ratioButton.setImageResource(R.drawable.strach);

                        scaleMode = 0;
                        break;
                }
            }
        });
        // Returning true consumes touches on the bottom bar, so they never reach the activity's
        // onTouchEvent and cannot start a swipe gesture. Each touch also restarts the hide timer.
        bottomControl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                handler.removeCallbacks(hideControlsTask);
                handler.postDelayed(hideControlsTask, 6000);
                return true;
            }
        });
    }

    /**
     * The step is the swipe's share of the screen width times the duration. For example, a 54 px
     * move on a 1080 px width over a 600000 ms video gives 0.05 × 600000 = 30000 ms. Each
     * ACTION_MOVE adds its own step, and only progressSeek2 is moved here.
     */
    public void seekForward(float distanceX) {
        if (mediaPlayer != null) {
            int currentPosition = mediaPlayer.getCurrentPosition();
            float stepValue = distanceX / screenWidth * mediaPlayer.getDuration();
            int targetPosition = currentPosition + (int) stepValue;
            forwardText.setText(formatDuration(targetPosition));
            Log.d(Listview_activity.logTag, "forward: " + targetPosition);
            progressSeek2.setProgress(targetPosition);
            mediaPlayer.seekTo(targetPosition);
        }
    }

    /**
     * Saves the resume point under keys ending in the list index, not the path, so a saved point
     * follows whatever item is at that index. Nothing is saved unless the player is playing or has
     * played to the end, so a paused video keeps its older value. For example, a position of
     * 3725000 ms is stored as hour 1, minute 2, second 5, and "duration" holds the raw ms.
     */
    protected void saveResumePosition(int index) {
        try {

            Log.v("mediaplayer1234", (surfaceView != null) + "");
            if (mediaPlayer != null && (mediaPlayer.isPlaying() || mediaPlayer.getDuration() > 0 && mediaPlayer.getCurrentPosition() >= mediaPlayer.getDuration())) {
                int duration = mediaPlayer.getDuration();
                int currentPosition = mediaPlayer.getCurrentPosition();
                int total_hours = duration / (1000 * 60 * 60);
                int total_minutes = (duration % (1000 * 60 * 60)) / (1000 * 60);
                int total_seconds = ((duration % (1000 * 60 * 60)) % (1000 * 60) / 1000);
                int hour = (currentPosition) / (1000 * 60 * 60);
                int minute = (currentPosition % (1000 * 60 * 60)) / (1000 * 60);
                int second = ((currentPosition % (1000 * 60 * 60)) % (1000 * 60) / 1000);
                Log.e("positionofpre", index + "");
                if (total_hours > 0)
                    System.out.print(" 1 = " + index + String.format("%02d:%02d:%02d/%02d:%02d:%02d", hour, minute, second, total_hours, total_minutes, total_seconds));
                else
                    System.out.print(" 1 = " + index + String.format("%02d:%02d/%02d:%02d", minute, second, total_minutes, total_seconds));
                // The six parts are stored so that prepareVideo can compare played and total time
                // field by field. "duration" holds the millisecond position that the resume button
                // seeks to.
                PrefsStore.putInt(getApplicationContext(), "hour" + index, hour);
                PrefsStore.putInt(getApplicationContext(), "minute" + index, minute);
                PrefsStore.putInt(getApplicationContext(), "second" + index, second);
                PrefsStore.putInt(getApplicationContext(), "total_hour" + index, total_hours);
                PrefsStore.putInt(getApplicationContext(), "total_minute" + index, total_minutes);
                PrefsStore.putInt(getApplicationContext(), "total_second" + index, total_seconds);
                PrefsStore.putInt(getApplicationContext(), "duration" + index, mediaPlayer.getCurrentPosition());
            }
        } catch (Exception e) {
        }

    }

    /**
     * The change is the swipe's share of the screen height times three times the maximum volume.
     * For example, a 50 px move on a 2000 px height with a maximum of 15 gives 50/2000 × 15 × 3 =
     * 1.125, cut to 1 step. Moves too small to reach a whole step change nothing, and the result
     * is clamped at 0.
     */
    private void decreaseVolume(float distanceY) {
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int targetVolume = streamVolume - (int) (distanceY / screenHeight * streamMaxVolume * 3.0F);
        if (targetVolume < 0)
            targetVolume = 0;
        // Passing 0 as flags sets the volume without showing the system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0);
        Log.d(Listview_activity.logTag, "volumeUp: " + targetVolume);
        if (targetVolume == 0) volumeIcon.setImageResource(R.drawable.volume_off);
        else volumeIcon.setImageResource(R.drawable.volume_on);
        volumeSeek.setProgress(targetVolume);
    }

    /**
     * Uses the same formula as decreaseVolume, clamped at the stream maximum.
     */
    private void increaseVolume(float distanceY) {
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int targetVolume = streamVolume + (int) (distanceY / screenHeight * streamMaxVolume * 3.0F);
        if (targetVolume > streamMaxVolume)
            targetVolume = streamMaxVolume;
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0);
        Log.d(Listview_activity.logTag, "volumeUp: " + targetVolume);
        volumeSeek.setProgress(targetVolume);
        if (targetVolume == 0) volumeIcon.setImageResource(R.drawable.volume_off);
        else volumeIcon.setImageResource(R.drawable.volume_on);
    }

    /**
     * Ignores the swipe distance and lowers brightness by 10 on the 0 to 255 scale per move event.
     * It stops when the result would be 0 or less: from 25 it goes to 15, then 5, then stays at 5.
     */
    private void decreaseBrightness(float distanceY) {
        int brightness = getBrightness();
        if (brightness - 10 > 0) {
            brightness -= 10;
            setBrightness(activity.getWindow(), brightness);
            Log.d("touch", "volumeDown: " + brightness);
        }

    }

    /**
     * Adds 10 per move event only while the result stays within 255. From 245 it reaches 255, but
     * from 250 it stays at 250.
     */
    private void increaseBrightness(float distanceY) {
        int brightness = getBrightness();
        if (brightness + 10 <= 255) {
            brightness += 10;
            Log.e("activityheight1234", brightness + "");
            setBrightness(activity.getWindow(), brightness);
            Log.d("touch", "volumeUp: " + brightness);
        }

    }

    /**
     * Writes the system brightness setting when the write-settings permission is granted. It
     * always sets the window value as value/255, so 128 gives about 0.502. The bar then
     * shows the setting read back.
     */
    void setBrightness(Window window, int value) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(this))
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = value / 255f;
        window.setAttributes(lp);
        // The bar shows the system setting, so it keeps the old value when the write above was
        // skipped, even though the window brightness has changed.
        brightnessSeek.setProgress(Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
    }

    /**
     * Both the ok button and cancelling move position forward one and prepare that item if it
     * exists. If no next item exists, nothing new is prepared. The title is read from the current
     * position, so that index must be valid when this is called.
     */
    public void showPlayError() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(video_activity.this);
        builder.setTitle(videoList.get(position).title);
        builder.setMessage("This video can't play");
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    position++;
                    if (position < videoList.size()) {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(videoList.get(position).path);
                        Log.d(logTag, "intentData: " + position + "     " + videoList.get(position).path);
                        mediaPlayer.setDisplay(surfaceHolder);
                        mediaPlayer.prepare();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                surfaceView.requestFocus();
                progressSeek.setProgress(0);
                progressSeek2.setProgress(0);
                progressSeek.setMax(mediaPlayer.getDuration());
                progressSeek2.setMax(mediaPlayer.getDuration());
                new Thread(video_activity.this).start();
                video_activity.updatePlayButton();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                Log.e("dialogcancle", "dialogcancle");
                try {
                    position++;
                    if (position < videoList.size()) {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(videoList.get(position).path);
                        Log.d(logTag, "intentData: " + position + "     " + videoList.get(position).path);
                        mediaPlayer.setDisplay(surfaceHolder);
                        mediaPlayer.prepare();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                surfaceView.requestFocus();
                progressSeek.setProgress(0);
                progressSeek2.setProgress(0);
                progressSeek.setMax(mediaPlayer.getDuration());
                progressSeek2.setMax(mediaPlayer.getDuration());
                new Thread(video_activity.this).start();
                video_activity.updatePlayButton();
            }
        });
        builder.show();
    }


    /**
     * Mirrors seekForward, subtracting the same width-proportional step from the current position.
     */
    public void seekBackward(float distanceX) {
        if (mediaPlayer != null) {
            int currentPosition = mediaPlayer.getCurrentPosition();
            float stepValue = distanceX / screenWidth * mediaPlayer.getDuration();
            int targetPosition = currentPosition - (int) stepValue;
            forwardText.setText(formatDuration(targetPosition));
            progressSeek2.setProgress(targetPosition);
            mediaPlayer.seekTo(targetPosition);
        }
    }

    /**
     * Starts from the stored list, when its string is not empty, and then replaces it according to
     * the "type" extra. An unknown type keeps the stored list. The "position" extra is taken as is
     * and later used as an index into the list after sortVideos has reordered it.
     */
    public void loadPlaylist() {
        videoList = new ArrayList<>();
        position = getIntent().getExtras().getInt("position");
        if (!PrefsStore.getVideoList(getApplicationContext()).equals("")) {
            videoList = gson.fromJson(PrefsStore.getVideoList(getApplicationContext()), listType);
        }

        sourceType = getIntent().getExtras().getString("type");
        if (sourceType.equalsIgnoreCase("folder") && sourceType != null) {
            groupKey = getIntent().getExtras().getString("group");
            // Each index in the colon-separated "group" string reassigns videoList, so only the
            // last one counts. For example, "2:5" ends with the items of group 5.
            for (String s : groupKey.split(":")) {
                videoList = SearchState.groups.get(Integer.parseInt(s)).getItems();
            }
        } else if (sourceType.equalsIgnoreCase("file_selected") && sourceType != null) {

            selectedList = getIntent().getExtras().getString("list");
            // The "list" extra holds colon-separated indices into the stored list. For example,
            // "0:3" picks items 0 and 3 in that order before sorting.
            for (String data : selectedList.split(":")) {
                selectedVideos.add(videoList.get(Integer.parseInt(data)));
            }
            videoList.clear();
            videoList = selectedVideos;
        } else if (sourceType.equalsIgnoreCase("group_file_selected") && sourceType != null) {
            selectedList = getIntent().getExtras().getString("list");
            String groupNumber = getIntent().getExtras().getString("pos");
            // Same as above, but the indices point into the items of the group named by the "pos"
            // extra.
            for (String data : selectedList.split(":")) {
                selectedVideos.add(SearchState.groups.get(Integer.parseInt(groupNumber)).getItems().get(Integer.parseInt(data)));
            }
            videoList.clear();
            videoList = selectedVideos;
        } else if (sourceType.equalsIgnoreCase("search") && sourceType != null) {
            Bundle bundle = getIntent().getExtras();
            videoList.clear();
            videoList = (ArrayList<VideoItem>) bundle.getSerializable("array");   // get the arraylist with intent
        } else if (sourceType.equalsIgnoreCase("search_selected") && sourceType != null) {
            Bundle bundle = getIntent().getExtras();
            videoList.clear();
            videoList = (ArrayList<VideoItem>) bundle.getSerializable("array");   // get the arraylist with intent
            selectedList = getIntent().getExtras().getString("list");
            for (String data : selectedList.split(":")) {
                selectedVideos.add(videoList.get(Integer.parseInt(data)));
            }
            videoList.clear();
            videoList = selectedVideos;
        }
        sortVideos();
    }

    /**
     * The "selected_index" setting picks the order: 0 title, 1 date, 2 duration, 3 size, 4
     * resolution, 5 folder name, 6 bucket. Any other value leaves the list as built.
     * Collections.sort is stable, so equal items keep their previous order.
     */
    public void sortVideos() {
        Log.d(logTag, "shorArraylist: arraylistdata" + PrefsStore.getSavedInt(getApplicationContext(), "selected_index"));
        if (PrefsStore.getSavedInt(getApplicationContext(), "selected_index") == 0) {
        Collections.sort(videoList, titleComparator);
    } else if (PrefsStore.getSavedInt(getApplicationContext(), "selected_index") == 1) {
        Collections.sort(videoList, dateComparator);
    } else if (PrefsStore.getSavedInt(getApplicationContext(), "selected_index") == 2) {
        Collections.sort(videoList, durationComparator);
    } else if (PrefsStore.getSavedInt(getApplicationContext(), "selected_index") == 3) {
        Collections.sort(videoList, sizeComparator);
    } else if (PrefsStore.getSavedInt(getApplicationContext(), "selected_index") == 4) {
        Collections.sort(videoList, resolutionComparator);
    } else if (PrefsStore.getSavedInt(getApplicationContext(), "selected_index") == 5) {
        Collections.sort(videoList, folderNameComparator);
    } else if (PrefsStore.getSavedInt(getApplicationContext(), "selected_index") == 6) {
        Collections.sort(videoList, bucketComparator);
    }

}

    boolean fullscreen = false;
    ArrayList<VideoItem> videoList = new ArrayList<>();
    boolean pendingFlag = false;

    /**
     * Must run after setContentView, since it finds every view by id. The player is created at the
     * end, and surfaceCreated relies on it when it calls setDisplay.
     */
    public void initViews() {


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        activity = this;
        surfaceView = (ResizeSurfaceView) findViewById(R.id.SurfaceView);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.setFixedSize(176, 144);

        forwardLayout = (RelativeLayout) findViewById(R.id.forward);
        forwardText = (TextView) findViewById(R.id.forward_text);
        forwardText.setVisibility(View.GONE);
        forwardLayout.setVisibility(View.GONE);
        playButton = (ImageView) findViewById(R.id.start);
        fullscreenIcon = (ImageView) findViewById(R.id.fullscreen);
        progressSeek = (SeekBar) findViewById(R.id.progress);
        progressSeek2 = (SeekBar) findViewById(R.id.progress1);
        currentTime = (TextView) findViewById(R.id.current);
        totalTime = (TextView) findViewById(R.id.total);
        currentTime2 = (TextView) findViewById(R.id.current1);
        totalTime2 = (TextView) findViewById(R.id.total1);
        bottomControl = (LinearLayout) findViewById(R.id.bottom_control);
        titleView = (TextView) findViewById(R.id.title);
        backButton = (ImageView) findViewById(R.id.back);
        parentLayout = (FrameLayout) findViewById(R.id.parentview);
        titleContainer = (RelativeLayout) findViewById(R.id.title_container);
        previousButton = (ImageView) findViewById(R.id.btn_pre);
        nextButton = (ImageView) findViewById(R.id.btnNext);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        gestureDetector = new GestureDetector(getApplicationContext(), new GestureListener());
        screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;

        forwardButton = (ImageView) findViewById(R.id.btn_forward);
        backwardButton = (ImageView) findViewById(R.id.btn_backword);
        fullscreenLayout = (LinearLayout) findViewById(R.id.fullscreeen_layout);
        previousLayout = (LinearLayout) findViewById(R.id.previous_layout);
        playLayout = (LinearLayout) findViewById(R.id.play_layout);
        nextLayout = (LinearLayout) findViewById(R.id.next_layout);
        scaleLayout = (LinearLayout) findViewById(R.id.scale_layout);
        zoomText = (TextView) findViewById(R.id.zoom_percentage);
        zoomText.setVisibility(View.GONE);
        // Only the icons' enabled state and images change here. The click listeners sit on the
        // surrounding layouts, and those listeners handle external mode by finishing.
        if (fromExternalIntent) {
            previousButton.setEnabled(false);
            nextButton.setEnabled(false);
            previousButton.setBackgroundResource(R.drawable.pre_disable);
            nextButton.setBackgroundResource(R.drawable.next_disable);
        } else {
            previousButton.setEnabled(true);
            nextButton.setEnabled(true);
            previousButton.setBackgroundResource(R.drawable.pre);
            nextButton.setBackgroundResource(R.drawable.next);
        }
        mainLayout = (FrameLayout) findViewById(R.id.main_layout);
        brightnessIcon = (ImageView) findViewById(R.id.brightness);
        brightnessSeek = (SeekBar) findViewById(R.id.broght_seek);
        // Removing the thumbs leaves the four bars as plain lines that the code sets but the user
        // cannot drag by a thumb.
        progressSeek.setThumb(null);
        progressSeek.setPadding(5, 5, 5, 5);
        brightnessSeek.setThumb(null);
        brightnessSeek.setPadding(5, 5, 5, 5);
        progressSeek2.setThumb(null);
        progressSeek2.setPadding(5, 5, 5, 5);
        volumeIcon = (ImageView) findViewById(R.id.volume);
        volumeSeek = (SeekBar) findViewById(R.id.volume_seek);
        volumeSeek.setThumb(null);
        volumeSeek.setPadding(5, 5, 5, 5);
        ratioButton = (ImageView) findViewById(R.id.ratio);
        // The first tick comes after 200 ms and then one every 1000 ms after each run ends. The
        // run only posts a message, so the view updates happen in progressHandler, not on the
        // scheduler thread.
        scheduler = Executors.newScheduledThreadPool(1);
        scheduler.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                progressHandler.sendMessage(progressHandler.obtainMessage());
            }
        }, 200, 1000, TimeUnit.MILLISECONDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.black_de));
        }
        // The controls start hidden, and the first confirmed single tap shows them through
        // toggleControls.
        bottomControl.setVisibility(View.INVISIBLE);
        titleContainer.setVisibility(View.INVISIBLE);
        createHideTask();
        // The activity itself receives every player callback, so completion and errors lead into
        // onCompletion and onError.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            updateProgress();
        }
    };

    /**
     * When the "SHOW_RESUME" setting is "0", a saved point whose hour, minute and second equal the
     * totals plays from the start with no dialog. Any other saved point opens the resume dialog.
     * For other setting values the item is prepared with no dialog.
     */
    void prepareVideo() {
        try {
            titleView.setText(videoList.get(position).title);
            if (PrefsStore.getSetting(getApplicationContext(), "SHOW_RESUME").equals("0")) {
                try {
                    Log.d(logTag, "playfunction: " + (PrefsStore.getSavedInt(getApplicationContext(), "second" + position)) + "     " + (PrefsStore.getSavedInt(getApplicationContext(), "minute" + position)));
                    // Only whole seconds are compared. A stop at 630400 ms of a 630900 ms video
                    // gives 0:10:30 on both sides, so it counts as finished and restarts.
                    if ((PrefsStore.getSavedInt(getApplicationContext(), "hour" + position) == PrefsStore.getSavedInt(getApplicationContext(), "total_hour" + position))
                            && (PrefsStore.getSavedInt(getApplicationContext(), "second" + position) == PrefsStore.getSavedInt(getApplicationContext(), "total_second" + position))
                            && (PrefsStore.getSavedInt(getApplicationContext(), "minute" + position) ==
                            PrefsStore.getSavedInt(getApplicationContext(), "total_minute" + position))) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(videoList.get(position).path);
                        mediaPlayer.prepare();
                        new Thread(this).start();
                    } else {
                        showResumeDialog();
                    }

                } catch (Exception e) {
                    Log.v("CUSTOM_VIDEO_PLAYER", e.getMessage());
                    Toast.makeText(this, "This video can't play", Toast.LENGTH_SHORT).show();
                    // Any failure here closes the activity after the toast.
                    finish();
                }
            } else {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(videoList.get(position).path);
                mediaPlayer.prepare();
            }
            surfaceLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The field ends up as the view's own layout params object, so later width and height
            // edits made by the scale button and the pinch handler act on the params the view
            // holds.
            surfaceLayoutParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
            updatePlayButton();
        } catch (Exception e) {
        }

    }

    /**
     * nextInt(3) returns 0, 1 or 2, and both 0 and 2 load an ad, so about two calls in three
     * request one.
     */
    public void maybeShowAd() {


        Random random = new Random();
        int randomAdType = random.nextInt(3);

        if (randomAdType == 0) {
            loadInterstitial();
        }

        if (randomAdType == 2) {
            loadInterstitial();
        }
    }

    /**
     * Builds a new interstitial each time, starts loading it, and shows it from onAdLoaded as soon
     * as it is ready. A failed load only reaches the super call.
     */
    public void loadInterstitial() {
        String adUnitId = getResources().getString(R.string.intersial_id);
        Log.e("condition111", "true1111");
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(adUnitId);
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener(getApplicationContext()) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // show the ad as soon as it has been loaded
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorcode) {
                super.onAdFailedToLoad(errorcode);
            }
        });
    }
    /**
     * Reads the system brightness, with 0 when the setting is absent, and moves the bar to it as a
     * side effect before returning the value.
     */
    int getBrightness() {

        brightnessSeek.setProgress(Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        Log.d("getCurrentBrightness: ", String.valueOf(Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0)));
        return Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    /**
     * super.onBackPressed finishes the activity, but this method still runs to the end.
     * saveResumePosition only saves while the player is non-null and playing or at its end, so it
     * must run before release() and the null assignment.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Restores portrait and clears the fullscreen flag so the window does not stay in
        // landscape full screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Log.d(Listview_activity.logTag, "intentData_12: " + position);
        saveResumePosition(position);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        setResult(RESULT_OK, new Intent());
    }

    /**
     * Outside external-intent mode, playback moves on to the next list item. At the end of the
     * list, or while SearchState.searching is set, the activity finishes instead. The resume point is
     * saved under the index of the item that just ended.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (fromExternalIntent) {
            fromExternalIntent = false;
            finish();
        } else {
            Log.d(Listview_activity.logTag, "onCompletion: " + position);
            position++;
            // The parameter shadows the static field, but both refer to the player this activity
            // created.
            if (videoList.size() > position && !SearchState.searching) {
                try {
                    saveResumePosition(position - 1);
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(videoList.get(position).path);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    titleView.setText(videoList.get(position).title);

                    surfaceView.requestFocus();
                    progressSeek.setProgress(0);
                    progressSeek.setMax(mediaPlayer.getDuration());
                    progressSeek2.setProgress(0);
                    progressSeek2.setMax(mediaPlayer.getDuration());
                    titleView.setText(videoList.get(position).title);
                    new Thread(this).start();
                    Log.e("abcabcabc",position+"   >>   "+videoList.size());

                } catch (Exception e) {
                    showPlayError();
                }
            } else {
                try {
                    saveResumePosition(position - 1);
                } catch (Exception e) {
                }
                finish();
            }
        }

    }

    /**
     * Both branches fill videoList and position before initViews. The surface callback that starts
     * playback is registered in initViews and reads both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test1);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A viewing intent from another app plays one address. Stored items are loaded first so
        // that a matching path can reuse its list index and its saved resume point.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            try {
                fromExternalIntent = true;
                if (!PrefsStore.getVideoList(getApplicationContext()).equals("")) {
                    videoList = gson.fromJson(PrefsStore.getVideoList(getApplicationContext()), listType);
                }
                String p = getIntent().getData().toString();
                // Only file addresses are reduced to a plain path. Other schemes keep the full
                // address string, which is then compared case-insensitively with the stored paths.
                if (p != null && p.contains("file://")) {
                    p = getIntent().getData().getPath();
                }
                Log.d(logTag, "onCreate: intentpath" + p + "===========" + videoList.size());
                // An address that no stored entry matches is added after them and plays there.
                position = videoList.size();
                for (int i = 0; i < videoList.size(); i++) {
                    if (videoList.get(i).path.equalsIgnoreCase(p)) {
                        Log.d(logTag, "onCreate: path" + videoList.get(i).path + "-------------" + getIntent().getData().toString());
                        position = i;
                        break;
                    }

                }
                if (position == videoList.size()) {
                    VideoItem requested = new VideoItem();
                    requested.path = p;
                    requested.title = new File(p).getName();
                    // An address with no parent folder makes getParentFile return null, and the
                    // exception reaches the catch below.
                    requested.bucket = new File(p).getParentFile().getName();
                    videoList.add(requested);
                }
            } catch (Exception e) {
                // finish only requests closing. initViews and setupListeners below still run.
                finish();
            }

        } else {
            fromExternalIntent = false;
            loadPlaylist();
        }
        initViews();
        setupListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown stops further ticks. The player is released here as well, in case onBackPressed
        // did not already release it.
        scheduler.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Only two error codes are logged. Returning false means the MediaPlayer then calls
     * onCompletion, which moves on to the next item or finishes.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                Log.v("CUSTOM_VIDEO_PLAYER", "Media Error, Server Died " + extra);
                break;
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                Log.v("CUSTOM_VIDEO_PLAYER", "Media Error, Error Unknown " + extra);
                break;
        }
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        return false;
    }

    /**
     * Records the last played title and bucket, and stores the title under a key named by the
     * bucket. After completion has moved position one past the end, the previous item is used
     * instead. For example, with three items and position 3, index 2 is recorded.
     */
    @Override
    protected void onPause() {
        Log.e("pause", position + "   == " + videoList.size());
        try {
            if (videoList.size() > position) {
                PrefsStore.putSetting(getApplicationContext(), "last_played_video", videoList.get(position).title);
                PrefsStore.putSetting(getApplicationContext(), "last_bucket", videoList.get(position).bucket);
                PrefsStore.putSetting(getApplicationContext(), videoList.get(position).bucket, videoList.get(position).title);
            } else if (position >= 0) {
                PrefsStore.putSetting(getApplicationContext(), "last_played_video", videoList.get(position - 1).title);
                PrefsStore.putSetting(getApplicationContext(), "last_bucket", videoList.get(position - 1).bucket);
                PrefsStore.putSetting(getApplicationContext(), videoList.get(position - 1).bucket, videoList.get(position - 1).title);
            }
        } catch (Exception e) {
        }
        try {
            // Asks the list screen's static adapters to redraw. A failure, such as a null adapter
            // when that screen was never created, is ignored.
            Listview_activity.groupAdapter.notifyDataSetChanged();
            Listview_activity.fileAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
        super.onPause();
    }

    /**
     * Starts playback as soon as the player reports it is prepared, after storing the video size
     * and setting both bar maximums in milliseconds.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        videoWidth = mediaPlayer.getVideoWidth();
        videoHeight = mediaPlayer.getVideoHeight();
        progressSeek.setMax(mediaPlayer.getDuration());
        progressSeek2.setMax(mediaPlayer.getDuration());
        mediaPlayer.start();
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {

    }

    /**
     * Both detectors see every event before the custom handling, so taps and pinches are
     * recognized alongside the swipe logic. Returning true keeps the rest of the touch sequence
     * coming here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        scaleDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                touchStartX = (int) x;
                touchStartY = (int) y;
                brightnessAllowed = true;
                volumeAllowed = true;
                seekAllowed = true;
                controlsAllowed = true;
                break;
            case MotionEvent.ACTION_UP:
                brightnessAllowed = true;
                volumeAllowed = true;
                seekAllowed = true;
                controlsAllowed = true;
                zoomText.setVisibility(View.GONE);
                brightnessIcon.setVisibility(View.GONE);
                brightnessSeek.setVisibility(View.GONE);
                volumeIcon.setVisibility(View.GONE);
                volumeSeek.setVisibility(View.GONE);
                forwardLayout.setVisibility(View.GONE);
                forwardText.setVisibility(View.GONE);
                // touchSlop is never assigned in this class, so it keeps Java's default of 0 and
                // any movement at all exceeds it.
                if (Math.abs(x - touchStartX) > touchSlop || Math.abs(y - touchStartY) > touchSlop) {
                    isTap = false;
                }
                // Clearing these has no lasting effect on the next gesture, because ACTION_DOWN
                // sets them again.
                lastX = 0;
                lastY = 0;
                touchStartX = 0;
                if (isTap) {
                    isTap = true;
                } else {
                    isTap = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - lastX;
                float deltaY = y - lastY;
                float absX = Math.abs(deltaX);
                float absY = Math.abs(deltaY);
                // a vertical swipe changes brightness or volume, a horizontal one seeks
                boolean verticalSwipe;
                // When both axes pass the slop, the larger one decides. For example, deltaX 3 with
                // deltaY 12 counts as vertical.
                if (absX > touchSlop && absY > touchSlop) {
                    verticalSwipe = absX < absY;
                } else if (absX < touchSlop && absY > touchSlop) {
                    verticalSwipe = true;
                } else if (absX > touchSlop && absY < touchSlop) {
                    verticalSwipe = false;
                } else {
                    // Leaving before lastX and lastY are updated lets small movements add up
                    // across events until one axis passes the slop.
                    break;
                }
                Log.d(logTag, "onTouchEvent: forward   " + verticalSwipe + "   " + seekAllowed);
                if (verticalSwipe) {
                    // The left half of the screen controls brightness and the right half controls
                    // volume. The flags set below keep the choice for the rest of the touch.
                    if (x < screenWidth / 2.0F && (brightnessAllowed)) {
                        if ((bottomControl.getVisibility() == View.VISIBLE) || (titleContainer.getVisibility() == View.VISIBLE)) {
                            updatePlayButton();
                            bottomControl.setVisibility(View.INVISIBLE);
                            titleContainer.setVisibility(View.INVISIBLE);
                        }
                        zoomText.setVisibility(View.GONE);
                        brightnessIcon.setVisibility(View.VISIBLE);
                        brightnessSeek.setVisibility(View.VISIBLE);
                        volumeIcon.setVisibility(View.GONE);
                        volumeSeek.setVisibility(View.GONE);
                        forwardLayout.setVisibility(View.GONE);
                        forwardText.setVisibility(View.GONE);
                        brightnessAllowed = true;
                        volumeAllowed = false;
                        seekAllowed = false;
                        controlsAllowed = false;

                        // Screen y grows downward, so a positive deltaY is a downward drag and
                        // lowers brightness.
                        if (deltaY > 0)
                            decreaseBrightness(absY);
                        else if (deltaY < 0)
                            increaseBrightness(absY);
                    } else if (volumeAllowed) {
                        if ((bottomControl.getVisibility() == View.VISIBLE) || (titleContainer.getVisibility() == View.VISIBLE)) {
                            updatePlayButton();
                            bottomControl.setVisibility(View.INVISIBLE);
                            titleContainer.setVisibility(View.INVISIBLE);
                        }
                        zoomText.setVisibility(View.GONE);
                        volumeIcon.setVisibility(View.VISIBLE);
                        volumeSeek.setVisibility(View.VISIBLE);
                        brightnessIcon.setVisibility(View.GONE);
                        brightnessSeek.setVisibility(View.GONE);
                        forwardLayout.setVisibility(View.GONE);
                        forwardText.setVisibility(View.GONE);
                        brightnessAllowed = false;
                        volumeAllowed = true;
                        seekAllowed = false;
                        controlsAllowed = false;


                        if (deltaY > 0)
                            decreaseVolume(absY);
                        else if (deltaY < 0)
                            increaseVolume(absY);
                    }

                } else {
                    if (seekAllowed) {
                        if ((bottomControl.getVisibility() == View.VISIBLE) || (titleContainer.getVisibility() == View.VISIBLE)) {
                            updatePlayButton();
                            bottomControl.setVisibility(View.INVISIBLE);
                            titleContainer.setVisibility(View.INVISIBLE);
                        }
                        zoomText.setVisibility(View.GONE);
                        brightnessIcon.setVisibility(View.GONE);
                        brightnessSeek.setVisibility(View.GONE);
                        volumeIcon.setVisibility(View.GONE);
                        volumeSeek.setVisibility(View.GONE);
                        forwardLayout.setVisibility(View.VISIBLE);
                        forwardText.setVisibility(View.VISIBLE);
                        brightnessAllowed = false;
                        volumeAllowed = false;
                        seekAllowed = true;
                        controlsAllowed = false;

                        // Dragging right seeks forward and dragging left seeks back, each by an
                        // amount proportional to that event's horizontal delta.
                        if (deltaX > 0)
                            seekForward(absX);
                        else if (deltaX < 0)
                            seekBackward(absX);
                    }
                }
                lastX = x;
                lastY = y;
                break;
        }
        return true;
    }
    ImageView ratioButton;
    TextView zoomText;

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {

    }

    @Override
    public void run() {
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    /**
     * Attaches the player to the new surface before preparing. This runs again whenever the
     * surface is created anew, so prepareVideo and its resume check run again too.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        mediaPlayer.setDisplay(surfaceHolder);
        prepareVideo();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    /**
     * The double-tap handler takes the double tap without acting on it. A single tap toggles the
     * bars only once the detector confirms no second tap followed.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private GestureListener() {
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;

        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            toggleControls();


            Log.d(logTag, "onSingleTapConfirmed: ");
            return super.onSingleTapConfirmed(e);
        }
    }

    double zoomScale;

    /**
     * width and height start from the surface's size when the pinch begins and grow or shrink by
     * each scale factor. The compound multiply cuts the result to an int: 1080 × 1.1 gives 1188. A
     * width below 300 resets to the view's current size, and 10000 or more is ignored.
     */
    class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        private int width, height;

        private ScaleListener() {
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Clearing all three lock flags makes the move events of a pinch, which onTouchEvent
            // also receives, skip the brightness, volume and seek branches until the next
            // ACTION_DOWN.
            brightnessAllowed = false;
            volumeAllowed = false;
            seekAllowed = false;
            controlsAllowed = true;
            brightnessIcon.setVisibility(View.GONE);
            brightnessSeek.setVisibility(View.GONE);
            volumeIcon.setVisibility(View.GONE);
            volumeSeek.setVisibility(View.GONE);
            forwardLayout.setVisibility(View.GONE);
            forwardText.setVisibility(View.GONE);
            zoomText.setVisibility(View.VISIBLE);
            // The starting size comes from the view as laid out, so a pinch continues from
            // whatever size the scale button or an earlier pinch left.
            width = surfaceView.getWidth();
            height = surfaceView.getHeight();
            Log.d("onScaleBegin", "scale=" + detector.getScaleFactor()
                    + ", w=" + width + ", h=" + height);
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            try {
                brightnessAllowed = false;
                volumeAllowed = false;
                seekAllowed = false;
                controlsAllowed = true;
                brightnessIcon.setVisibility(View.GONE);
                brightnessSeek.setVisibility(View.GONE);
                volumeIcon.setVisibility(View.GONE);
                volumeSeek.setVisibility(View.GONE);
                forwardLayout.setVisibility(View.GONE);
                forwardText.setVisibility(View.GONE);
                zoomText.setVisibility(View.VISIBLE);
                width *= detector.getScaleFactor();
                height *= detector.getScaleFactor();
                if (width < 300) {
                    width = surfaceView.getWidth();
                    height = surfaceView.getHeight();
                } else if (width < 10000) {
                    surfaceView.setSize(width, height);
                    surfaceLayoutParams.height = height;
                    surfaceLayoutParams.width = width;
                    surfaceView.invalidate();
                    zoomScale *= detector.getScaleFactor();
                    zoomScale = Math.max(width, Math.min(zoomScale, 8d));
                    zoomText.setText(Math.round(zoomScale / 10) + "%");
                }
            } catch (Exception e) {
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            Log.d("onScaleEnd", "scale=" + detector.getScaleFactor() + ", w=" + width + ", h=" + height);

        }


    }

    /**
     * Set true when the activity was opened by a viewing intent. next, previous and completion
     * then close the activity instead of changing items. Each of them clears it back to false
     * first.
     */
    boolean fromExternalIntent = false;
    int videoWidth, videoHeight;
    /**
     * Filled by loadPlaylist with the chosen items, in the order of the "list" extra, and then
     * used as videoList.
     */
    ArrayList<VideoItem> selectedVideos = new ArrayList<>();
    /**
     * The "type" extra that selects how loadPlaylist builds the list.
     */
    String sourceType = null;
}
