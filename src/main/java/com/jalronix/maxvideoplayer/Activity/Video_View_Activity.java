/*
 * Plays a list of videos in an activity with on-screen controls and touch gestures. onCreate
 * builds the list either from an ACTION_VIEW intent, matched against the saved list or appended to
 * it, or from the intent extras through loadVideoList. findViews then binds the views and starts a
 * once-a-second progress tick, startPlayback loads the current entry or asks whether to resume,
 * and setListeners wires the buttons, seek bar, completion and touch handling. Many views and the
 * hide-controls Runnable are static, so the static helpers act on whichever instance last ran
 * findViews. Watch positions are saved under PrefsStore keys suffixed with the list index and read
 * back to choose between resuming and starting over.
 */
package com.jalronix.maxvideoplayer.Activity;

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
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.AdListener;
import com.SearchState;
import com.VideoPlayerView;
import com.PrefsStore;
import com.VideoItem;
import com.AdRequest;
import com.InterstitialAd;
import com.PlayOverlayView;
import com.jalronix.maxvideoplayer.R;

import java.io.File;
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

/**
 * Video Player Activity
 * Main video player with gesture controls
 * Supports swipe to seek, brightness, volume controls
 * Features aspect ratio modes, fullscreen, auto-hide controls
 */
public class Video_View_Activity extends Activity implements Runnable {
    final int seekStep = 10;
    String logTag = "video_view_activity";
    /**
     * Gson type used to turn the saved JSON list into a List<VideoItem>; the anonymous TypeToken
     * subclass keeps the generic element type available at runtime.
     */
    Type listTypeToken = new TypeToken<List<VideoItem>>() {
    }.getType();
    /**
     * Index of the aspect mode the scale button applies next; it cycles 0, 1, 2, 3, 4 and back to
     * 0.
     */
    int aspectMode = 0;
    /**
     * Colon-separated group indices from the "group" extra, used only for the "folder" list type.
     */
    String groupId = "0";
    Gson gsonHelper = new Gson();
    /**
     * Position in videoList of the entry being played, and the suffix of every watch-position key.
     * After the last entry completes, or next is pressed on it, it can equal videoList.size(),
     * which onPause handles.
     */
    int currentIndex;
    /**
     * Set false on release when the finger moved more than touchSlop from the down point; both
     * release branches then set it back to true.
     */
    private boolean tapFlag = true;
    /**
     * Together with volumeMode and seekMode, a lock for the drag in progress. ACTION_DOWN sets all
     * three true, the first move that picks a mode clears the other two so the drag stays in that
     * mode until release, and a pinch clears all three.
     */
    boolean brightnessMode;
    boolean volumeMode;
    boolean seekMode;
    /**
     * Set false while a drag gesture is driving brightness, volume or seek, and true again on
     * release or when a pinch begins.
     */
    boolean controlsVisible = true;
    /**
     * True when the activity was opened with ACTION_VIEW for one file; completion, next and
     * previous then finish the activity instead of moving along the list.
     */
    boolean singlePlayMode = false;
    /**
     * Which orientation the fullscreen button requested last; it starts false, so the first press
     * asks for landscape.
     */
    boolean fullscreenMode = false;
    boolean unusedFlag = false;

    /**
     * Created with the activity on the main thread, so messages sent from the scheduler thread run
     * updateProgress on the main thread, where views may be touched.
     */
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            updateProgress();
        }
    };
    /**
     * Screen size in pixels read once in findViews; swipe distances are divided by these to scale
     * seeking and volume.
     */
    float screenWidth;
    float screenHeight;
    public static SeekBar brightnessSeek;
    public static SeekBar volumeSeek;
    public static TextView forwardText;
    /**
     * Not assigned before the first pinch, so it starts at 0.0; onScale derives it from the
     * pinched width.
     */
    double zoomLevel;
    /**
     * Single-thread executor created in findViews and shut down in onDestroy; its only job is to
     * post ticks to progressHandler.
     */
    ScheduledExecutorService scheduler;
    TextView zoomPercentage;
    public static VideoPlayerView videoView;
    public static ImageView playButton;
    ImageView fullscreenButton, previousButton, nextButton, ratioButton;
    public static SeekBar progressSeek, progressSeekSecondary;
    TextView currentTimeView, totalTimeView, currentTimeSecondary, totalTimeSecondary, titleView;
    public static LinearLayout bottomControl;
    public static RelativeLayout titleContainer;
    FrameLayout parentLayout;
    public static ImageView brightnessImage;
    public static ImageView volumeIcon;
    ImageView backButton;
    private int hideDelay = 5000;
    private int resumeDelay = 5000;
    /**
     * The playlist; onCreate or loadVideoList replace it, and the index-keyed preferences refer to
     * positions in it.
     */
    ArrayList<VideoItem> videoList = new ArrayList<>();
    ImageView forwardButton;
    ImageView backwardButton;
    LinearLayout fullscreenLayout;
    LinearLayout previousLayout;
    LinearLayout playLayout;
    LinearLayout nextLayout;
    LinearLayout scaleLayout;
    FrameLayout mainLayout;
    String listType;
    /**
     * Collects the entries picked by the "file_selected" and "group_file_selected" types before it
     * replaces videoList.
     */
    ArrayList<VideoItem> selectedVideos = new ArrayList<VideoItem>();
    String selectedList;
    private ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;
    /**
     * Pixel threshold used to tell taps from drags and to choose the swipe axis; nothing in this
     * class assigns it, so it holds the int default 0.
     */
    private int touchSlop;
    /**
     * Where the finger went down; only compared on release to decide whether the touch moved.
     */
    private int touchDownX;
    private int touchDownY;
    /**
     * Position of the previous move event, so each move applies only the distance since that event
     * rather than since the touch began.
     */
    private float touchStartX;
    private float touchStartY;
    private AudioManager audioManager;
    public static RelativeLayout forwardLayout;
    /**
     * Always null-checked before use, since nothing here has to create it.
     */
    private PlayOverlayView pauseOverlay;


    /**
     * In startPlayback this ends up as the video view's own LayoutParams object, so the pinch
     * handler changes the view's size by editing it in place.
     */
    public static FrameLayout.LayoutParams videoLayoutParams;
    private InterstitialAd interstitialAd;
    /**
     * Built by initHideTask and posted on uiHandler; callers remove it before posting it again, so
     * only one hide is pending and each interaction restarts the countdown.
     */
    public static Runnable hideControlsTask;
    /**
     * Context used by the static toggleControls to load animations and by the brightness helpers
     * to reach the window; findViews sets it.
     */
    public static Activity currentActivity;
    public static Handler uiHandler = new Handler();

    /**
     * Splits the milliseconds into whole hours, minutes and seconds, dropping the remainder below
     * one second. The hour field appears only when nonzero: 3725000 gives "1:02:05", while 65000
     * gives "01:05". Digits follow the default locale.
     */
    public static String formatTime(int milliseconds) {
        int totalSeconds = milliseconds / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        StringBuilder builder = new StringBuilder();
        Formatter formatter = new Formatter(builder, Locale.getDefault());
        builder.setLength(0);
        if (hours > 0)
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        else
            return formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Must run before any code posts or removes hideControlsTask; findViews calls it as its last
     * step.
     */
    public static void initHideTask() {
        hideControlsTask = new Runnable() {
            @Override
            public void run() {
                onHideTimeout();
            }
        };
    }

    /**
     * Hides the controls if they are visible when it fires, and leaves hidden ones hidden.
     */
    public static void onHideTimeout() {
        if (bottomControl.getVisibility() == View.VISIBLE || titleContainer.getVisibility() == View.VISIBLE)
            toggleControls();
    }

    /**
     * Chooses by current visibility. If either the bottom bar or the title is visible, all three
     * controls slide away; otherwise they slide in and an auto-hide is scheduled four seconds
     * later. It relies on currentActivity and the static views set in findViews.
     */
    public static void toggleControls() {
        if (bottomControl.getVisibility() == View.VISIBLE || titleContainer.getVisibility() == View.VISIBLE) {
            // Refreshes the play/pause icon on both paths, so it matches the player when the
            // controls reappear.
            updatePlayButton();
            Animation bottomAnim = AnimationUtils.loadAnimation(currentActivity, R.anim.bottom_down);
            bottomControl.startAnimation(bottomAnim);
            bottomControl.setVisibility(View.INVISIBLE);
            // Slides the title up by its own height; fillAfter keeps the drawn position at the end
            // of the animation instead of snapping back.
            TranslateAnimation translate = new TranslateAnimation(0, 0, 0, -titleContainer.getHeight());
            translate.setDuration(500);
            translate.setFillAfter(true);
            titleContainer.startAnimation(translate);
            titleContainer.setVisibility(View.INVISIBLE);
            playButton.setVisibility(View.INVISIBLE);
        } else {
            updatePlayButton();
            Animation animation = AnimationUtils.loadAnimation(currentActivity, R.anim.bottom_up);
            bottomControl.startAnimation(animation);
            bottomControl.setVisibility(View.VISIBLE);
            // Mirror of the hide animation, starting one title height above and ending at the
            // resting position.
            TranslateAnimation animation2 = new TranslateAnimation(0, 0, -titleContainer.getHeight(), 0);
            animation2.setDuration(500);
            animation2.setFillAfter(true);
            titleContainer.startAnimation(animation2);
            titleContainer.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            // Removing before posting leaves one pending hide, so showing the controls again
            // restarts the 4000 ms timer rather than adding a second one.
            uiHandler.removeCallbacks(hideControlsTask);
            uiHandler.postDelayed(hideControlsTask, 4000L);
        }
    }

    /**
     * Decreases device volume based on vertical swipe distance
     */
    private void volumeDown(float deltaY) {
        float volumeDelta = 0;
        {
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            volumeDelta = (deltaY / screenHeight) * maxVolume * 3;
            int newVolume = currentVolume - (int) volumeDelta;
            // Clamps at 0 so a long downward drag stops at mute instead of passing a negative
            // value to the AudioManager.
            newVolume = Math.max(newVolume, 0);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
            Log.d(Listview_activity.logTag, "volumeUp: " + newVolume);
            // The icon shows the muted state only at exactly 0.
            if (newVolume == 0) {
                volumeIcon.setImageResource(R.drawable.volume_off);
            } else {
                volumeIcon.setImageResource(R.drawable.volume_on);
            }
            // Keeps the on-screen volume bar in step with the stream value just set.
            volumeSeek.setProgress(newVolume);
        }
    }

    /**
     * Increases device volume based on vertical swipe distance
     */
    private void volumeUp(float deltaY) {
        float volumeDelta = 0;
        {
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            volumeDelta = (deltaY / screenHeight) * maxVolume * 3;
            int newVolume = currentVolume + (int) volumeDelta;
            newVolume = Math.min(newVolume, maxVolume);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
            Log.d(Listview_activity.logTag, "volumeUp: " + newVolume);
            volumeSeek.setProgress(newVolume);
            if (newVolume == 0) {
                volumeIcon.setImageResource(R.drawable.volume_off);
            } else {
                volumeIcon.setImageResource(R.drawable.volume_on);
            }
        }
    }

    /**
     * Decreases screen brightness by 10 units
     */
    private void brightnessDown(float distance) {
        {
            int currentBrightness = getCurrentBrightness();
            if (currentBrightness - 10 > 0) {
                int newBrightness = currentBrightness - 10;
                setBrightness(currentActivity.getWindow(), newBrightness);
                Log.d("touch", "volumeDown: " + newBrightness);
            }
        }
    }

    /**
     * Increases screen brightness by 10 units
     */
    private void brightnessUp(float distance) {
        {
            int currentBrightness = getCurrentBrightness();
            if (currentBrightness + 10 <= 255) {
                int newBrightness = currentBrightness + 10;
                Log.e("activityheight1234", String.valueOf(newBrightness));
                setBrightness(currentActivity.getWindow(), newBrightness);
                Log.d("touch", "volumeUp: " + newBrightness);
            }
        }
    }

    /**
     * The null check covers the time after onBackPressed, which clears the static videoView while
     * ticks and callbacks may still arrive.
     */
    public static void updatePlayButton() {
        if (videoView != null) {
            if (videoView.isPlaying()) {
                playButton.setImageResource(R.drawable.pause);
            } else {
                playButton.setImageResource(R.drawable.play);
            }
        }
    }

    /**
     * Updates seekbar progress and time display
     * Called periodically by the scheduled executor
     */
    private void updateProgress() {
        try {
            if (videoView != null) {
                if (videoView.isPlaying()) {
                    int currentPos = videoView.getCurrentPosition();
                    Log.d(logTag, "mediaPlayerMonitor: " + videoView.getDuration());
                    currentTimeView.setText(formatTime(videoView.getCurrentPosition()));
                    totalTimeView.setText(formatTime(videoView.getDuration()));
                    currentTimeSecondary.setText(formatTime(videoView.getCurrentPosition()));
                    totalTimeSecondary.setText(formatTime(videoView.getDuration()));
                    progressSeek.setProgress(currentPos);
                    progressSeekSecondary.setProgress(currentPos);
                    updatePlayButton();
                }
            }
        } catch (IllegalFormatConversionException e) {

        }
    }

    /**
     * Asks, titled with the entry's name, whether to start over or resume. Cancelling the dialog
     * finishes the activity. Start over loads the path at position 0, and resume also seeks to the
     * milliseconds saved under "duration" plus the index. The onPrepared listener later sets the
     * bar maximums from the prepared player. Any exception while building the dialog is caught,
     * and then no dialog appears.
     */
    private void showResumeDialog() {
        try {
            maybeShowAd();
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle(videoList.get(currentIndex).title);
            dialogBuilder.setMessage("resume_playing_message");
            dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    Log.e("dialogcancle", "dialogcancle");
                    finish();
                }
            });
            dialogBuilder.setPositiveButton(R.string.start_over, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    videoView.setVideoPath(videoList.get(currentIndex).path);
                    videoView.requestFocus();
                    progressSeek.setProgress(0);
                    progressSeekSecondary.setProgress(0);
                    progressSeek.setMax(videoView.getDuration());
                    progressSeekSecondary.setMax(videoView.getDuration());
                    new Thread(Video_View_Activity.this).start();
                    updatePlayButton();
                }
            });
            dialogBuilder.setNegativeButton(R.string.resume, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    videoView.setVideoPath(videoList.get(currentIndex).path);
                    videoView.requestFocus();
                    // Reads the same saved position three times: for both progress bars and for
                    // the seek.
                    progressSeek.setProgress(PrefsStore.getSavedInt(getApplicationContext(), "duration" + currentIndex));
                    progressSeekSecondary.setProgress(PrefsStore.getSavedInt(getApplicationContext(), "duration" + currentIndex));
                    videoView.seekTo(PrefsStore.getSavedInt(getApplicationContext(), "duration" + currentIndex));
                    progressSeek.setMax(videoView.getDuration());
                    progressSeekSecondary.setMax(videoView.getDuration());
                    new Thread(Video_View_Activity.this).start();
                    updatePlayButton();
                }
            });
            dialogBuilder.show();
        } catch (Exception ignored) {
        }
    }


    /**
     * Converts the drag into a share of the video: distance over screen width, times the duration,
     * added to the current position. With a 1080 px wide screen and a 600000 ms video, a 27 px
     * move jumps 15000 ms ahead. The target also updates the overlay text and the secondary bar.
     */
    public void seekForward(float distance) {
        if (videoView != null) {
            int forwardTime = videoView.getCurrentPosition() + (int) ((distance / screenWidth) * videoView.getDuration());
            forwardText.setText(formatTime(forwardTime));
            Log.d(Listview_activity.logTag, "forward: " + forwardTime);
            progressSeekSecondary.setProgress(forwardTime);
            videoView.seekTo(forwardTime);
        }
    }

    void setBrightness(Window win, int brightness) {
        // Writes the system-wide setting, when the write-settings permission allows, as well as the
        // window attribute. The seek bar is then filled from the stored setting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(this))
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
        WindowManager.LayoutParams layoutParams = win.getAttributes();
        // Window brightness takes a fraction from 0 to 1, so 128 becomes about 0.502.
        layoutParams.screenBrightness = brightness / 255f;
        win.setAttributes(layoutParams);
        // The bar shows the stored system value, which stays the old one when the write above was
        // skipped for lack of permission.
        brightnessSeek.setProgress(Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
    }

    /**
     * Same proportional step as seekForward, subtracted from the current position; 27 px on a 1080
     * px screen with a 600000 ms video goes back 15000 ms.
     */
    public void seekBackward(float distance) {
        if (videoView != null) {
            int backwardTime = videoView.getCurrentPosition() - (int) ((distance / screenWidth) * videoView.getDuration());
            forwardText.setText(formatTime(backwardTime));
            progressSeekSecondary.setProgress(backwardTime);
            videoView.seekTo(backwardTime);
        }
    }

    /**
     * Saves while playing, and once playback has reached the end, so a finished video is stored as
     * watched to its end. The position is split into h/m/s for the end-of-video check in
     * startPlayback, and the raw milliseconds go under "duration" for seeking. Example: 3725000 ms
     * gives hour 1, minute 2, second 5.
     */
    protected void saveWatchPosition(int pos) {
        // Any failure from the view or PrefsStore is caught here, so the completion and back paths
        // that call this keep going.
        try {
            Log.v("mediaplayer1234", String.valueOf(videoView != null));
            if (videoView != null) {
                // && binds tighter than ||, so it saves while playing, or when the duration is
                // known and the position has reached it.
                if (videoView.isPlaying() || videoView.getDuration() > 0 && videoView.getCurrentPosition() >= videoView.getDuration()) {
                    int totalTime = videoView.getDuration();
                    int currentTime = videoView.getCurrentPosition();
                    int total_hour = totalTime / (1000 * 60 * 60);
                    int total_minute = (totalTime % (1000 * 60 * 60)) / (1000 * 60);
                    int total_second = ((totalTime % (1000 * 60 * 60)) % (1000 * 60) / 1000);
                    int hour = currentTime / (1000 * 60 * 60);
                    int minute = (currentTime % (1000 * 60 * 60)) / (1000 * 60);
                    int second = ((currentTime % (1000 * 60 * 60)) % (1000 * 60) / 1000);
                    Log.e("positionofpre", String.valueOf(pos));
                    if (total_hour > 0)
                        System.out.print(" 1 = " + pos + String.format("%02d:%02d:%02d/%02d:%02d:%02d", hour, minute, second, total_hour, total_minute, total_second));
                    else
                        System.out.print(" 1 = " + pos + String.format("%02d:%02d/%02d:%02d", minute, second, total_minute, total_second));
                    PrefsStore.putInt(getApplicationContext(), "hour" + pos, hour);
                    PrefsStore.putInt(getApplicationContext(), "minute" + pos, minute);
                    PrefsStore.putInt(getApplicationContext(), "second" + pos, second);
                    PrefsStore.putInt(getApplicationContext(), "total_hour" + pos, total_hour);
                    PrefsStore.putInt(getApplicationContext(), "total_minute" + pos, total_minute);
                    PrefsStore.putInt(getApplicationContext(), "total_second" + pos, total_second);
                    // This value is the one the resume button seeks to, so it must be written
                    // under the same index that startPlayback reads.
                    PrefsStore.putInt(getApplicationContext(), "duration" + pos, videoView.getCurrentPosition());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts with the saved JSON list sorted by the chosen order, then narrows it according to the
     * "type" extra. "folder" takes a group's items, "file_selected" picks indices from the sorted
     * list, and "group_file_selected" picks indices inside one group. Any other type keeps the
     * whole sorted list. The "position" extra becomes currentIndex, an index into whichever list
     * remains.
     */
    public void loadVideoList() {
        videoList = new ArrayList<>();
        int position = getIntent().getExtras().getInt("position");
        currentIndex = position;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // An empty stored string means no list was saved, and videoList stays empty.
        if (!PrefsStore.getVideoList(getApplicationContext()).equals(""))
            videoList = gsonHelper.fromJson(PrefsStore.getVideoList(getApplicationContext()), listTypeToken);
        // Sorting comes before the selection steps, so the "list" indices from the intent point
        // into the sorted order and must be computed against the same sort setting.
        sortVideoList();
        listType = getIntent().getExtras().getString("type");
        if (listType.equalsIgnoreCase("folder") && listType != null) {
            groupId = getIntent().getExtras().getString("group");

            // Each group index overwrites videoList, so with several the last one wins: "2:5"
            // leaves the items of group 5.
            String[] strings = groupId.split(":");
            for (String groupIndex : strings) {
                videoList = SearchState.groups.get(Integer.parseInt(groupIndex)).getItems();
            }
        } else if (listType.equalsIgnoreCase("file_selected") && listType != null) {
            selectedList = getIntent().getExtras().getString("list");
            String[] strings = selectedList.split(":");
            // Entries are added in the order given; a repeated index adds that entry twice.
            for (String pos : strings) {
                selectedVideos.add(videoList.get(Integer.parseInt(pos)));
            }
            // selectedVideos holds its own references to the picked items, so clearing the old
            // list leaves them in place.
            videoList.clear();
            videoList = selectedVideos;
        } else if (listType.equalsIgnoreCase("group_file_selected") && listType != null) {
            selectedList = getIntent().getExtras().getString("list");
            String pos_group = getIntent().getExtras().getString("pos");
            String[] strings = selectedList.split(":");
            for (String pos : strings) {
                // Here the indices point into the items of the single group named by the "pos"
                // extra, not into the saved list.
                selectedVideos.add(SearchState.groups.get(Integer.parseInt(pos_group)).getItems().get(Integer.parseInt(pos)));
            }
            videoList.clear();
            videoList = selectedVideos;
        }
    }

    /**
     * Sorts video list based on selected sort criteria from preferences
     */
    public void sortVideoList() {
        Log.d(logTag, "shorArraylist: arraylistdata" + PrefsStore.getSavedInt(getApplicationContext(), "selected_index"));
        if (PrefsStore.getSavedInt(getApplicationContext(), "selected_index") == 0) {
            Collections.sort(videoList, sortByTitle);
        } else if (PrefsStore.getSavedInt(getApplicationContext(), "selected_index") == 1) {
            Collections.sort(videoList, sortByLengthDesc);
        } else if (PrefsStore.getSavedInt(getApplicationContext(), "selected_index") == 2) {
            Collections.sort(videoList, sortByCountDesc);
        } else if (PrefsStore.getSavedInt(getApplicationContext(), "selected_index") == 3) {
            Collections.sort(videoList, sortByDateAdded);
        } else if (PrefsStore.getSavedInt(getApplicationContext(), "selected_index") == 4) {
            Collections.sort(videoList, sortByResolution);
        } else if (PrefsStore.getSavedInt(getApplicationContext(), "selected_index") == 5) {
            Collections.sort(videoList, sortByPathDesc);
        } else if (PrefsStore.getSavedInt(getApplicationContext(), "selected_index") == 6) {
            Collections.sort(videoList, sortByFolderName);
        }
    }

    /**
     * Binds every view field and must run before startPlayback and setListeners, which use them.
     * It also sets currentActivity for the static helpers, chooses the enabled or disabled look of
     * previous and next from singlePlayMode, starts the progress tick and builds the hide task.
     */
    public void findViews() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        currentActivity = this;
        videoView = (VideoPlayerView) findViewById(R.id.SurfaceView);
        forwardLayout = (RelativeLayout) findViewById(R.id.forward);
        forwardText = (TextView) findViewById(R.id.forward_text);
        forwardText.setVisibility(View.GONE);
        forwardLayout.setVisibility(View.GONE);
        playButton = (ImageView) findViewById(R.id.start);
        fullscreenButton = (ImageView) findViewById(R.id.fullscreen);
        progressSeek = (SeekBar) findViewById(R.id.progress);
        progressSeekSecondary = (SeekBar) findViewById(R.id.progress1);
        currentTimeView = (TextView) findViewById(R.id.current);
        totalTimeView = (TextView) findViewById(R.id.total);
        currentTimeSecondary = (TextView) findViewById(R.id.current1);
        totalTimeSecondary = (TextView) findViewById(R.id.total1);
        bottomControl = (LinearLayout) findViewById(R.id.bottom_control);
        titleView = (TextView) findViewById(R.id.title);
        backButton = (ImageView) findViewById(R.id.back);
        parentLayout = (FrameLayout) findViewById(R.id.parentview);
        titleContainer = (RelativeLayout) findViewById(R.id.title_container);
        previousButton = (ImageView) findViewById(R.id.btn_pre);
        nextButton = (ImageView) findViewById(R.id.btnNext);
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        gestureDetector = new GestureDetector(getApplicationContext(), new GestureListener());
        // Pixel size at the moment of the call; the swipe math keeps using these values.
        screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        forwardButton = (ImageView) findViewById(R.id.btn_forward);
        backwardButton = (ImageView) findViewById(R.id.btn_backword);
        fullscreenLayout = (LinearLayout) findViewById(R.id.fullscreeen_layout);
        previousLayout = (LinearLayout) findViewById(R.id.previous_layout);
        playLayout = (LinearLayout) findViewById(R.id.play_layout);
        nextLayout = (LinearLayout) findViewById(R.id.next_layout);
        scaleLayout = (LinearLayout) findViewById(R.id.scale_layout);
        zoomPercentage = (TextView) findViewById(R.id.zoom_percentage);
        zoomPercentage.setVisibility(View.GONE);
        // onCreate sets singlePlayMode before calling this, so the buttons already show the
        // disabled look for a single opened file.
        if (singlePlayMode) {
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
        brightnessImage = (ImageView) findViewById(R.id.brightness);
        brightnessSeek = (SeekBar) findViewById(R.id.broght_seek);
        // Removing the thumb and padding the bars leaves them as plain progress strips.
        progressSeek.setThumb(null);
        progressSeek.setPadding(5, 5, 5, 5);
        brightnessSeek.setThumb(null);
        brightnessSeek.setPadding(5, 5, 5, 5);

        progressSeekSecondary.setThumb(null);
        progressSeekSecondary.setPadding(5, 5, 5, 5);
        volumeIcon = (ImageView) findViewById(R.id.volume);
        volumeSeek = (SeekBar) findViewById(R.id.volume_seek);
        volumeSeek.setThumb(null);
        volumeSeek.setPadding(5, 5, 5, 5);
        ratioButton = (ImageView) findViewById(R.id.ratio);
        // One background thread ticks every 1000 ms after a 200 ms start. It only posts to
        // progressHandler, so the UI updates themselves run on the main thread.
        scheduler = Executors.newScheduledThreadPool(1);
        scheduler.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                progressHandler.sendMessage(progressHandler.obtainMessage());
            }
        }, 200, 1000, TimeUnit.MILLISECONDS);
        // Setting the status bar color requires API 21, and the system-bar-backgrounds flag must
        // be added for the color to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.black_de));
        }
        // Controls start hidden, so the first single tap shows them through toggleControls.
        bottomControl.setVisibility(View.INVISIBLE);
        titleContainer.setVisibility(View.INVISIBLE);
        playButton.setVisibility(View.INVISIBLE);
        initHideTask();
    }

    /**
     * Gets current device screen brightness
     */
    int getCurrentBrightness() {
        // Falls back to 0 when the setting can't be read, and it also refreshes the brightness
        // bar.
        int currentBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
        brightnessSeek.setProgress(currentBrightness);
        Log.d("getCurrentBrightness: ", String.valueOf(currentBrightness));
        return currentBrightness;
    }

    /**
     * When the "SHOW_RESUME" setting is anything but "0", the entry loads from the start with no
     * checks. Otherwise the saved hours, minutes and seconds are compared with the saved totals. A
     * match means the last save was at the end, so playback restarts at 0; any difference opens
     * the resume dialog. Any exception shows a toast and finishes the activity.
     */
    void startPlayback() {
        try {
            titleView.setText(videoList.get(currentIndex).title);
            if (!PrefsStore.getSetting(getApplicationContext(), "SHOW_RESUME").equals("0")) {
                videoView.setVideoPath(videoList.get(currentIndex).path);
                videoView.requestFocus();
            } else {
                if (PrefsStore.getSavedInt(getApplicationContext(), "hour" + currentIndex) == PrefsStore.getSavedInt(getApplicationContext(), "total_hour" + currentIndex) && PrefsStore.getSavedInt(getApplicationContext(), "second" + currentIndex) == PrefsStore.getSavedInt(getApplicationContext(), "total_second" + currentIndex) && PrefsStore.getSavedInt(getApplicationContext(), "minute" + currentIndex) == PrefsStore.getSavedInt(getApplicationContext(), "total_minute" + currentIndex)) {
                    // Clears the player's previous state before the new path is set.
                    videoView.reset();
                    videoView.setVideoPath(videoList.get(currentIndex).path);
                    videoView.requestFocus();
                    progressSeek.setProgress(0);
                    progressSeek.setMax(videoView.getDuration());
                    progressSeekSecondary.setProgress(0);
                    progressSeekSecondary.setMax(videoView.getDuration());
                    titleView.setText(videoList.get(currentIndex).title);
                    new Thread(this).start();
                } else { // show resume playing dialog
                    showResumeDialog();
                }
            }
            videoLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // Replaces the fresh params built on the line above with the view's own params object,
            // which the pinch handler edits later.
            videoLayoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
            updatePlayButton();
        } catch (Exception e) {
            Toast.makeText(this, "This video can't play", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Needs the views bound by findViews. Completion and the next and previous buttons all move
     * currentIndex along videoList, and seek-bar touches, buttons and drags all restart the hide
     * timer.
     */
    public void setListeners() {
        videoView.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {

            }
        });
        // Sets the bar maximums from the prepared player, since the duration is not reliable until
        // preparation has finished.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                Log.d(Listview_activity.logTag, "onPrepared: ");
                progressSeek.setProgress(0);
                progressSeek.setMax(player.getDuration());
                progressSeekSecondary.setProgress(0);
                progressSeekSecondary.setMax(player.getDuration());
                new Thread(Video_View_Activity.this).start();
            }
        });

        // In single-file mode finishing ends the activity. Otherwise it advances. Past the end of
        // the list, or while SearchState.searching is set, it saves the finished entry and
        // finishes; otherwise it saves that entry and loads the next. The save uses currentIndex -
        // 1 because the index has already moved on.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                if (singlePlayMode) {
                    singlePlayMode = false;
                    finish();
                } else {
                    Log.d(Listview_activity.logTag, "onCompletion: ");
                    currentIndex++;
                    if (videoList.size() <= currentIndex || SearchState.searching) {
                        try {
                            saveWatchPosition(currentIndex - 1);
                        } catch (Exception e) {
                        }
                        finish();
                    } else try {
                        saveWatchPosition(currentIndex - 1);
                        videoView.setVideoPath(videoList.get(currentIndex).path); // play next video
                        videoView.requestFocus();
                        progressSeek.setProgress(0);
                        progressSeek.setMax(mp.getDuration());
                        progressSeekSecondary.setProgress(0);
                        progressSeekSecondary.setMax(mp.getDuration());
                        titleView.setText(videoList.get(currentIndex).title);
                        new Thread(Video_View_Activity.this).start();
                        Log.e("abcabcabc", currentIndex + "   >>   " + videoList.size());
                    } catch (Exception e) {
                    }

                }
            }
        });
        // Seeks only for user changes. The per-second setProgress calls from updateProgress arrive
        // with fromUser false, so they don't feed back into a seek.
        progressSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                try {
                    if (videoView != null) {
                        if (fromUser) {
                            uiHandler.removeCallbacks(hideControlsTask);
                            uiHandler.postDelayed(hideControlsTask, 6000L);
                            Log.e("progressdvvvddsdsdsdsv", String.valueOf(progress));
                            int totalTime = videoView.getDuration();
                            int currentPosition = videoView.getCurrentPosition();
                            Log.e("musictimeghsufeghh", totalTime + "  " + currentPosition);
                            videoView.seekTo(progress);
                            // Shows the position read before the seek; the next tick replaces it
                            // with the new one.
                            currentTimeView.setText(formatTime(currentPosition));
                        }
                    } else if (videoView != null) {
                    }
                } catch (Exception ex) {
                    Log.e("seek bar", "" + ex);
                }
            }
            // Touching the bar restarts the 6000 ms hide countdown, so the controls stay up while
            // the user drags.
            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
                uiHandler.removeCallbacks(hideControlsTask);
                uiHandler.postDelayed(hideControlsTask, 6000L);
            }

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
                uiHandler.removeCallbacks(hideControlsTask);
                uiHandler.postDelayed(hideControlsTask, 6000L);
            }
        });
        // Flips between portrait without the fullscreen flag and landscape with it, swapping the
        // button image. It may show an ad on each press.
        fullscreenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uiHandler.removeCallbacks(hideControlsTask);
                uiHandler.postDelayed(hideControlsTask, 6000L);
                if (fullscreenMode) {
                    maybeShowAd();
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    fullscreenMode = false;
                    fullscreenButton.setBackgroundResource(R.drawable.portrait);
                } else {
                    maybeShowAd();
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    fullscreenMode = true;
                    fullscreenButton.setBackgroundResource(R.drawable.full_screen);
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });
        // Unless in single-file mode, pauses and steps to the next entry. Past the end of the
        // list, or while searching, it leaves through onBackPressed; otherwise it resets the
        // player and loads the new path and title. Exceptions are swallowed, so a failed load
        // leaves the screen as it was.
        nextLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    uiHandler.removeCallbacks(hideControlsTask);
                    uiHandler.postDelayed(hideControlsTask, 6000L);
                    if (singlePlayMode) {
                        singlePlayMode = false;
                        finish();
                    } else {
                        maybeShowAd();
                        videoView.pause();
                        currentIndex++;
                        if (videoList.size() <= currentIndex || SearchState.searching)
                            try {
                                onBackPressed();
                            } catch (Exception e) {
                            }
                        else {
                            videoView.reset();
                            videoView.setVideoPath(videoList.get(currentIndex).path);
                            titleView.setText(videoList.get(currentIndex).title);
                            videoView.requestFocus();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        // Mirror of next: steps back one entry and leaves through onBackPressed when the index
        // drops below 0, the list is empty, or a search is active.
        previousLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    uiHandler.removeCallbacks(hideControlsTask);
                    uiHandler.postDelayed(hideControlsTask, 6000L);
                    if (singlePlayMode) {
                        singlePlayMode = false;
                        finish();
                    } else {
                        maybeShowAd();
                        videoView.pause();
                        videoView.pause();
                        currentIndex--;
                        if (currentIndex < 0 || videoList.size() <= 0 || SearchState.searching) {
                            try {
                                onBackPressed();
                            } catch (Exception e) {
                            }
                        } else {
                            videoView.reset();
                            videoView.setVideoPath(videoList.get(currentIndex).path);
                            titleView.setText(videoList.get(currentIndex).title);
                            videoView.requestFocus();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        // Toggles playback, shows the pause overlay only while paused, then syncs the icon.
        playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                uiHandler.removeCallbacks(hideControlsTask);
                uiHandler.postDelayed(hideControlsTask, 6000L);
                if (videoView.isPlaying()) {
                    videoView.pause();
                    if (pauseOverlay != null) {
                        pauseOverlay.setVisibility(View.VISIBLE);
                    }
                } else {
                    videoView.start();
                    if (pauseOverlay != null) {
                        pauseOverlay.setVisibility(View.GONE);
                    }
                }
                updatePlayButton();
            }
        });
        // Each press applies aspectMode and advances it, wrapping after 4: pressing five times
        // applies modes 0, 1, 2, 3, 4, and the sixth press applies 0 again.
        scaleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uiHandler.removeCallbacks(hideControlsTask);
                uiHandler.postDelayed(hideControlsTask, 6000L);
                switch (aspectMode) {
                    case 0:
                        videoView.setAspectRatio(0);
                        ratioButton.setImageResource(R.drawable.original);
                        aspectMode++;
                        break;
                    case 1:
                        videoView.setAspectRatio(1);
                        ratioButton.setImageResource(R.drawable.scale);
                        aspectMode++;
                        break;
                    case 2:
                        videoView.setAspectRatio(2);
                        ratioButton.setImageResource(R.drawable.strach);
                        aspectMode++;
                        break;
                    case 3:
                        videoView.setAspectRatio(3);
                        ratioButton.setImageResource(R.drawable.zoom);
                        aspectMode++;
                        break;
                    case 4:
                        videoView.setAspectRatio(4);
                        ratioButton.setImageResource(R.drawable.fit_parent);
                        aspectMode = 0;
                        break;
                    default:
                        break;
                }
            }
        });
        // Returning true consumes touches on the bar that its children don't take, so they go no
        // further, and each one restarts the hide timer.
        bottomControl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                uiHandler.removeCallbacks(hideControlsTask);
                uiHandler.postDelayed(hideControlsTask, 6000L);
                return true;
            }
        });
        // Feeds every event to the tap detector and the pinch detector first, then handles the
        // drag gestures. Returning true keeps the rest of the touch stream coming to this listener
        // after ACTION_DOWN.
        mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                gestureDetector.onTouchEvent(arg1);
                float x = arg1.getX();
                float y = arg1.getY();
                scaleDetector.onTouchEvent(arg1);
                switch (arg1.getAction()) {
                    // A new touch unlocks all three drag modes; the first qualifying move locks
                    // one in.
                    case MotionEvent.ACTION_DOWN: {
                        touchStartX = x;
                        touchStartY = y;
                        touchDownX = (int) x;
                        touchDownY = (int) y;
                        brightnessMode = true;
                        volumeMode = true;
                        seekMode = true;
                        break;
                    }

                    // Release hides every gesture indicator and unlocks the modes for the next
                    // touch.
                    case MotionEvent.ACTION_UP: {
                        brightnessMode = true;
                        volumeMode = true;
                        seekMode = true;
                        controlsVisible = true;
                        zoomPercentage.setVisibility(View.GONE);
                        brightnessImage.setVisibility(View.GONE);
                        brightnessSeek.setVisibility(View.GONE);
                        volumeIcon.setVisibility(View.GONE);
                        volumeSeek.setVisibility(View.GONE);
                        forwardLayout.setVisibility(View.GONE);
                        forwardText.setVisibility(View.GONE);
                        if (Math.abs(x - touchDownX) > touchSlop || Math.abs(y - touchDownY) > touchSlop)
                            tapFlag = false;
                        // Only touchDownX is cleared here; ACTION_DOWN sets both coordinates again
                        // at the next touch.
                        touchStartX = 0;
                        touchStartY = 0;
                        touchDownX = 0;
                        if (tapFlag) {
                            tapFlag = true;
                        } else
                            tapFlag = true;
                        break;
                    }
                    // Works on the change since the previous move event.
                    case MotionEvent.ACTION_MOVE: {
                        float deltaX = x - touchStartX;
                        float deltaY = y - touchStartY;
                        float absX = Math.abs(deltaX);
                        float absY = Math.abs(deltaY);
                        // decide between vertical (brightness/volume) and horizontal (seek) swipe
                        boolean verticalSwipe;
                        // With touchSlop 8: a move of dx 3 and dy 20 is vertical, dx 20 and dy 3
                        // is horizontal, dx 20 and dy 20 falls to the comparison and counts as
                        // horizontal, and dx 5 and dy 5 breaks out. Breaking skips the update of
                        // touchStartX and touchStartY at the end, so small moves build up until
                        // one axis passes the slop.
                        if (absX <= touchSlop || absY <= touchSlop) {
                            if (absX < touchSlop && absY > touchSlop) {
                                verticalSwipe = true;
                            } else if (absX <= touchSlop || absY >= touchSlop) {
                                break;
                            } else {
                                verticalSwipe = false;
                            }
                        } else {
                            verticalSwipe = absX < absY;
                        }
                        if (verticalSwipe) {
                            // The left half of the screen controls brightness. Once a drag is
                            // locked to brightness, moving into the right half does nothing,
                            // because volumeMode is already false.
                            if (x < (screenWidth / 2) && brightnessMode) {
                                // Hides the controls at once, without animation, so they don't
                                // cover the indicator.
                                if (bottomControl.getVisibility() == View.VISIBLE || titleContainer.getVisibility() == View.VISIBLE) {
                                    updatePlayButton();
                                    bottomControl.setVisibility(View.INVISIBLE);
                                    titleContainer.setVisibility(View.INVISIBLE);
                                    playButton.setVisibility(View.INVISIBLE);
                                }
                                zoomPercentage.setVisibility(View.GONE);
                                brightnessImage.setVisibility(View.VISIBLE);
                                brightnessSeek.setVisibility(View.VISIBLE);
                                volumeIcon.setVisibility(View.GONE);
                                volumeSeek.setVisibility(View.GONE);
                                forwardLayout.setVisibility(View.GONE);
                                forwardText.setVisibility(View.GONE);
                                brightnessMode = true;
                                volumeMode = false;
                                seekMode = false;
                                controlsVisible = false;
                                // Screen y grows downward, so a positive deltaY is a downward drag
                                // and dims the screen.
                                if (deltaY > 0) {
                                    brightnessDown(absY);
                                } else if (deltaY < 0) {
                                    brightnessUp(absY);
                                }
                            } else if (volumeMode) {
                                if (bottomControl.getVisibility() == View.VISIBLE || titleContainer.getVisibility() == View.VISIBLE) {
                                    updatePlayButton();
                                    bottomControl.setVisibility(View.INVISIBLE);
                                    titleContainer.setVisibility(View.INVISIBLE);
                                    playButton.setVisibility(View.INVISIBLE);
                                }
                                zoomPercentage.setVisibility(View.GONE);
                                volumeIcon.setVisibility(View.VISIBLE);
                                volumeSeek.setVisibility(View.VISIBLE);
                                brightnessImage.setVisibility(View.GONE);
                                brightnessSeek.setVisibility(View.GONE);
                                forwardLayout.setVisibility(View.GONE);
                                forwardText.setVisibility(View.GONE);
                                brightnessMode = false;
                                volumeMode = true;
                                seekMode = false;
                                controlsVisible = false;
                                if (deltaY > 0) {
                                    volumeDown(absY);
                                } else if (deltaY < 0) {
                                    volumeUp(absY);
                                }
                            }
                        } else {
                            // Horizontal drags seek when seekMode is still unlocked; a rightward
                            // drag (positive deltaX) goes forward.
                            if (seekMode) {
                                if (bottomControl.getVisibility() == View.VISIBLE || titleContainer.getVisibility() == View.VISIBLE) {
                                    updatePlayButton();
                                    bottomControl.setVisibility(View.INVISIBLE);
                                    titleContainer.setVisibility(View.INVISIBLE);
                                    playButton.setVisibility(View.INVISIBLE);
                                }
                                zoomPercentage.setVisibility(View.GONE);
                                brightnessImage.setVisibility(View.GONE);
                                brightnessSeek.setVisibility(View.GONE);
                                volumeIcon.setVisibility(View.GONE);
                                volumeSeek.setVisibility(View.GONE);
                                forwardLayout.setVisibility(View.VISIBLE);
                                forwardText.setVisibility(View.VISIBLE);
                                brightnessMode = false;
                                volumeMode = false;
                                seekMode = true;
                                controlsVisible = false;
                                if (deltaX > 0) {
                                    seekForward(absX);
                                } else if (deltaX < 0) {
                                    seekBackward(absX);
                                }
                            }
                        }
                        // Moves the reference to this event, so the next move applies only the new
                        // movement.
                        touchStartX = x;
                        touchStartY = y;
                    }
                }
                return true;
            }
        });
    }

    /**
     * nextInt(3) returns 0, 1 or 2, and an ad load starts on 0 or 2, so on about two thirds of
     * calls.
     */
    public void maybeShowAd() {
        Random r = new Random();
        int i = r.nextInt(3);
        if (i == 0) {
            loadInterstitialAd();
        }
        if (i == 2) {
            loadInterstitialAd();
        }
    }

    /**
     * Builds a new interstitial on each call, requests it with the ad unit id from resources, and
     * shows it from onAdLoaded once isLoaded confirms it is ready. A failed load only calls the
     * superclass, so nothing is shown.
     */
    public void loadInterstitialAd() {
        String interstitialId = getResources().getString(R.string.intersial_id);
        Log.e("condition111", "true1111");
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(interstitialId);
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
        interstitialAd.setAdListener(new AdListener(getApplicationContext()) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

            }
        });
    }

    /**
     * Only logs when result data arrives; it doesn't change playback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Log.d(logTag, "onActivityResult: ");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Log.d(Listview_activity.logTag, "onBackPressed: ");
        saveWatchPosition(currentIndex);
        if (videoView != null) {
            videoView = null;
        }
        setResult(RESULT_OK, new Intent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_view_activity);
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            try {
                singlePlayMode = true;
                if (!PrefsStore.getVideoList(getApplicationContext()).equals(""))
                    videoList = gsonHelper.fromJson(PrefsStore.getVideoList(getApplicationContext()), listTypeToken);
                String currentPath = getIntent().getData().toString();
                if (currentPath != null) {
                    if (currentPath.contains("file://")) {
                        currentPath = getIntent().getData().getPath();
                    }
                }
                Log.d(logTag, "onCreate: intentpath" + currentPath + "===========" + videoList.size());
                // If no saved entry matches the path, the file is added after them and plays there.
                currentIndex = videoList.size();
                for (int i = 0; i < videoList.size(); i++) {
                    // The comparison ignores case, and the first match wins.
                    if (videoList.get(i).path.equalsIgnoreCase(currentPath)) {
                        Log.d(logTag, "onCreate: path" + videoList.get(i).path + "-------------" + getIntent().getData().toString());
                        currentIndex = i;
                        break;
                    }
                }
                // No match: an entry is built from the file itself, titled with the file name and
                // placed in its parent folder's name.
                if (currentIndex == videoList.size()) {
                    VideoItem requested = new VideoItem();
                    requested.path = currentPath;
                    requested.title = new File(currentPath).getName();
                    requested.folderName = new File(currentPath).getParentFile().getName();
                    videoList.add(requested);
                }
            } catch (Exception e) {
                finish();
            }
        } else {
            singlePlayMode = false;
            loadVideoList();
        }
        findViews();
        startPlayback();
        setListeners();
    }

    @Override
    protected void onPause() {
        Log.e("pause", currentIndex + "   == " + videoList.size());
        try {
            if (videoList.size() > currentIndex) {
                PrefsStore.putSetting(getApplicationContext(), "last_played_video", videoList.get(currentIndex).title);
                PrefsStore.putSetting(getApplicationContext(), "last_bucket", videoList.get(currentIndex).folderName);
                PrefsStore.putSetting(getApplicationContext(), videoList.get(currentIndex).folderName, videoList.get(currentIndex).title);

            } else {
                // Example: with 3 entries and currentIndex 3, entry 2's title and folder are
                // saved.
                if (currentIndex >= 0) {
                    PrefsStore.putSetting(getApplicationContext(), "last_played_video", videoList.get(currentIndex - 1).title);
                    PrefsStore.putSetting(getApplicationContext(), "last_bucket", videoList.get(currentIndex - 1).folderName);
                    PrefsStore.putSetting(getApplicationContext(), videoList.get(currentIndex - 1).folderName, videoList.get(currentIndex - 1).title);

                }
            }
        } catch (Exception e) {
        }
        // The start screen's adapters are missing when only this player was opened, from outside.
        if (Listview_activity.fileAdapter != null) {
            // Refreshes the list screen's adapters so they show the newly stored last-played
            // values.
            Listview_activity.fileAdapter.notifyDataSetChanged();
            Listview_activity.groupAdapter.notifyDataSetChanged();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so no more messages are posted to progressHandler after the activity is
        // gone; findViews must have created the scheduler.
        scheduler.shutdown();
    }

    @Override
    public void run() {

    }

    /**
     * Scale gesture listener for pinch-to-zoom video
     */
    class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        /**
         * Working size in pixels, taken from the view when a pinch begins and then scaled event by
         * event.
         */
        private int scaleHeight;
        private int scaleWidth;

        private ScaleListener() {
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Clears all three drag modes so the same touch stream can't also change brightness,
            // volume or position during a pinch.
            brightnessMode = false;
            volumeMode = false;
            seekMode = false;
            controlsVisible = true;
            brightnessImage.setVisibility(View.GONE);
            brightnessSeek.setVisibility(View.GONE);
            volumeIcon.setVisibility(View.GONE);
            volumeSeek.setVisibility(View.GONE);
            forwardLayout.setVisibility(View.GONE);
            forwardText.setVisibility(View.GONE);
            zoomPercentage.setVisibility(View.VISIBLE);
            scaleWidth = videoView.getWidth();
            scaleHeight = videoView.getHeight();
            Log.d("onScaleBegin", "scale=" + detector.getScaleFactor() + ", w=" + scaleWidth + ", h=" + scaleHeight);
            return true;
        }

        /**
         * Hides the other indicators, shows the zoom label and applies the new size. Any exception
         * during resizing is swallowed, so the gesture goes on.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            try {
                brightnessMode = false;
                volumeMode = false;
                seekMode = false;
                controlsVisible = true;
                brightnessImage.setVisibility(View.GONE);
                brightnessSeek.setVisibility(View.GONE);
                volumeIcon.setVisibility(View.GONE);
                volumeSeek.setVisibility(View.GONE);
                forwardLayout.setVisibility(View.GONE);
                forwardText.setVisibility(View.GONE);
                zoomPercentage.setVisibility(View.VISIBLE);
                // The factor is relative to the previous event: 1000 by 560 with a factor of 1.1
                // becomes 1100 by 616.
                scaleWidth = (int) (scaleWidth * detector.getScaleFactor());
                scaleHeight = (int) (scaleHeight * detector.getScaleFactor());
                // Below 300 px wide the working size returns to the view's current size, which
                // sets the lower limit; sizes of 10000 px or more are not applied.
                if (scaleWidth < 300) {
                    scaleWidth = videoView.getWidth();
                    scaleHeight = videoView.getHeight();
                } else {
                    if (scaleWidth < 10000) {
                        videoView.setVideoSize(scaleWidth, scaleHeight);
                        videoLayoutParams.height = scaleHeight;
                        videoLayoutParams.width = scaleWidth;
                        videoView.invalidate();
                        zoomLevel *= detector.getScaleFactor();
                        // scaleWidth is at least 300 here, so the max returns scaleWidth, and the
                        // label reads width over ten: 1200 px shows "120%".
                        zoomLevel = Math.max(scaleWidth, Math.min(zoomLevel, 8));
                        zoomPercentage.setText(Math.round(zoomLevel / 10) + "%");
                    }
                }
            } catch (Exception ignored) {
            }
            // Returning true marks the event as handled, so the next getScaleFactor is measured
            // from this event rather than building up.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            Log.d("onScaleEnd", "scale=" + detector.getScaleFactor() + ", w=" + scaleWidth + ", h=" + scaleHeight);
        }
    }


    /**
     * Gesture listener for single tap and down events
     * Handles tap to show/hide controls
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private GestureListener() {
        }

        @Override
        public boolean onDown(MotionEvent event) {
            // Accepting the down event lets the detector follow the rest of the gesture.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {

            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return super.onSingleTapUp(event);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            toggleControls();
            Log.d(logTag, "onSingleTapConfirmed: ");
            return super.onSingleTapConfirmed(event);
        }
    }

    /**
     * Ascending by folder name, ignoring case; a null folder name in the first item would throw.
     */
    public static Comparator<VideoItem> sortByFolderName = new Comparator<VideoItem>() {
        @Override
        public int compare(VideoItem o1, VideoItem o2) {
            return o1.folderName.compareToIgnoreCase(o2.folderName);
        }
    };

    /**
     * Descending by length through subtraction: lengths 90 and 120 give 30, so the 120 entry comes
     * first.
     */
    public static Comparator<VideoItem> sortByLengthDesc = new Comparator<VideoItem>() {
        @Override
        public int compare(VideoItem left, VideoItem right) {
            return right.length - left.length;
        }
    };
    /**
     * Descending by the play count stored as text; a count that isn't numeric throws
     * NumberFormatException and stops the sort.
     */
    public static Comparator<VideoItem> sortByCountDesc = new Comparator<VideoItem>() {
        @Override
        public int compare(VideoItem vi1, VideoItem vi2) {
            return Integer.parseInt(vi2.count) - Integer.parseInt(vi1.count);
        }
    };
    /**
     * Ascending by title, ignoring case, used when the sort setting is 0.
     */
    public static Comparator<VideoItem> sortByTitle = new Comparator<VideoItem>() {
        @Override
        public int compare(VideoItem vi1, VideoItem vi2) {
            return vi1.title.compareToIgnoreCase(vi2.title);

        }
    };
    /**
     * Descending by location, ignoring case; the arguments are swapped to reverse the order.
     */
    public static Comparator<VideoItem> sortByPathDesc = new Comparator<VideoItem>() {

        @Override
        public int compare(VideoItem vi1, VideoItem vi2) {
            return vi2.location.compareToIgnoreCase(vi1.location);
        }
    };
    /**
     * Newest first, by explicit comparison rather than subtraction, so large dateAdded values
     * can't flip the sign.
     */
    public static Comparator<VideoItem> sortByDateAdded = new Comparator<VideoItem>() {

        @Override
        public int compare(VideoItem first, VideoItem second) {
            if (first.dateAdded > second.dateAdded) {
                return -1;
            } else if (first.dateAdded < second.dateAdded) {
                return 1;
            } else {
                return 0;
            }
        }
    };
    /**
     * Descending by pixel count: 1920 by 1080 (2073600) sorts before 1280 by 720 (921600) because
     * the difference comes out negative.
     */
    public static Comparator<VideoItem> sortByResolution = new Comparator<VideoItem>() {

        @Override
        public int compare(VideoItem first, VideoItem second) {
            int secondPixels = second.width * second.height;
            int firstPixels = first.width * first.height;
            Log.e("sortingresolution", String.valueOf(secondPixels - firstPixels));
            return secondPixels - firstPixels;
        }
    };
}
