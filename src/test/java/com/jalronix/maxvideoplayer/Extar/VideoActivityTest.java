/*
 * Exercises video_activity, a player built on MediaPlayer and a SurfaceView, with the same
 * launcher and five laid videos. Movies holds a, b and bb, and Shows holds db and e; each is
 * registered with the shadow player as a ten-minute clip. open builds the activity, calls
 * surfaceCreated on every callback of the fake holder and drains the main looper, so playback has
 * begun before a test looks. Player state is read from the static fields activity, mediaPlayer and
 * surfaceView, so every check sees the last player opened.
 */
package com.jalronix.maxvideoplayer.Extar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.PrefsStore;
import com.SearchState;
import com.jalronix.maxvideoplayer.Activity.ListviewActivityTest;
import com.jalronix.maxvideoplayer.Activity.Listview_activity;
import com.jalronix.maxvideoplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    /**
     * The shadow player keeps playing while the test's clock moves through its seek delays.
     */
    static final double CLOCK = 500;
    Listview_activity list;
    ListView files;
    File root;

    @Before
    public void layVideos() throws IOException {
        root = ListviewActivityTest.lay("Movies/a.mp4", "Movies/b.mp4", "Movies/bb.mp4", "Shows/db.mp4", "Shows/e.mp4");
        for (String path : new String[]{"Movies/a.mp4", "Movies/b.mp4", "Movies/bb.mp4", "Shows/db.mp4", "Shows/e.mp4"}) {
            // Registers each file with the shadow player as 600000 ms long, so its length and
            // seeks are known.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(root, path).getPath()), new ShadowMediaPlayer.MediaInfo(600000, 0));
        }
        list = ListviewActivityTest.start();
        files = (ListView) list.findViewById(R.id.file_list);
    }

    static ActivityController<video_activity> open(Intent intent) {
        ActivityController<video_activity> controller = Robolectric.buildActivity(video_activity.class, intent).setup();
        // The fake surface holder's callbacks are called by hand, and the idle then runs whatever
        // they posted.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(video_activity.surfaceView)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        ShadowLooper.idleMainLooper();
        return controller;
    }

    video_activity search(String text, int position) {
        ((EditText) list.findViewById(R.id.search)).setText(text);
        files.performItemClick(null, position, position);
        return open(shadowOf(list).getNextStartedActivity()).get();
    }

    /**
     * The intent the start screen sends its first player, handed to this one.
     */
    video_activity tapForFirstPlayer(int position) {
        files.performItemClick(null, position, position);
        // setClass keeps the launcher's extras and action but sends them to video_activity.
        return open(shadowOf(list).getNextStartedActivity().setClass(list, video_activity.class)).get();
    }

    static String playingPath() {
        // Name of the file at the current position of the last opened player.
        return new File(((video_activity) video_activity.activity).videoList.get(((video_activity) video_activity.activity).position).path).getName();
    }

    @Test
    public void searchResultsPlayTheTappedAndTheCheckedOnes() {
        ((EditText) list.findViewById(R.id.search)).setText("B");
        assertTrue(SearchState.searching);
        assertEquals(3, files.getAdapter().getCount());
        video_activity player = search("B", 1);
        assertEquals(3, player.videoList.size());
        assertEquals("bb.mp4", playingPath());
        // The player gets the three results and starts the tapped one, bb, as the media player's
        // data source.
        assertTrue(video_activity.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(player.videoList.get(1).path), shadowOf(video_activity.mediaPlayer).getDataSource());

        // Checking results 2 and 0, db and b, then playing gives a two-video list in row order, b
        // then db, starting at b.
        files.getOnItemLongClickListener().onItemLongClick(files, null, 2, 2);
        files.getOnItemLongClickListener().onItemLongClick(files, null, 0, 0);
        shadowOf(list).clickMenuItem(2); // Play
        player = open(shadowOf(list).getNextStartedActivity()).get();
        assertEquals(2, player.videoList.size());
        assertEquals("db.mp4", new File(player.videoList.get(1).path).getName());
        assertEquals(DataSource.toDataSource(player.videoList.get(0).path), shadowOf(video_activity.mediaPlayer).getDataSource());

        ((EditText) list.findViewById(R.id.search)).setText("");
        assertFalse(SearchState.searching);
        assertEquals(5, files.getAdapter().getCount());
    }

    @Test
    public void folderFileAndOutsideIntentsLoadAsInTheFirstPlayer() throws IOException {
        // Tapped from the full list, the player gets all five videos; tapped inside Movies, it
        // gets only that folder's three.
        video_activity player = tapForFirstPlayer(4);
        assertEquals(5, player.videoList.size());
        assertEquals("e.mp4", playingPath());

        ((ListView) list.findViewById(R.id.folder_list)).performItemClick(null, 0, 0);
        player = tapForFirstPlayer(2);
        assertEquals(3, player.videoList.size());
        assertEquals("bb.mp4", playingPath());

        // A view intent for db finds it at index 3 of the full list and loads that file.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("file://" + new File(root, "Shows/db.mp4").getPath()));
        player = open(view).get();
        assertEquals(3, player.position);
        assertEquals(DataSource.toDataSource(new File(root, "Shows/db.mp4").getPath()), shadowOf(video_activity.mediaPlayer).getDataSource());

        // f is laid after the launcher started and is given its own media info, and the player
        // opens it at index 5.
        File outside = new File(ListviewActivityTest.lay("New Clips/f.mp4"), "New Clips/f.mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(outside.getPath()), new ShadowMediaPlayer.MediaInfo(600000, 0));
        player = open(new Intent(Intent.ACTION_VIEW, Uri.fromFile(outside))).get();
        assertEquals(5, player.position);
        assertEquals(DataSource.toDataSource(outside.getPath()), shadowOf(video_activity.mediaPlayer).getDataSource());

        // With the cache emptied the player still loads f, and pause stores New Clips as
        // last_bucket.
        PrefsStore.setCache(list, "");
        open(new Intent(Intent.ACTION_VIEW, Uri.fromFile(outside))).pause();
        assertEquals(DataSource.toDataSource(outside.getPath()), shadowOf(video_activity.mediaPlayer).getDataSource());
        assertEquals("New Clips", PrefsStore.getSetting(list, "last_bucket"));
    }

    @Test
    public void nextAndPreviousLeaveAtTheEndsAndWhileSearching() {
        ((ListView) list.findViewById(R.id.folder_list)).performItemClick(null, 0, 0);
        video_activity player = tapForFirstPlayer(1);
        player.findViewById(R.id.next_layout).performClick();
        assertEquals("bb.mp4", playingPath());
        player.findViewById(R.id.next_layout).performClick();
        assertTrue(player.isFinishing());

        // Previous from b reaches a, and previous again finishes.
        player = tapForFirstPlayer(1);
        player.findViewById(R.id.previous_layout).performClick();
        assertEquals("a.mp4", playingPath());
        player.findViewById(R.id.previous_layout).performClick();
        assertTrue(player.isFinishing());

        // While a search is active, next and completion finish the player instead of moving on,
        // even from result 0 of 3.
        player = search("b", 0);
        player.findViewById(R.id.next_layout).performClick();
        assertTrue(player.isFinishing());
        player = search("b", 1);
        player.onCompletion(video_activity.mediaPlayer);
        assertTrue(player.isFinishing());
    }

    @Test
    public void anUnplayableFileShowsTheErrorDialogAndMovesOn() {
        // b is set to throw when it loads. Moving to it from a shows the error dialog, and its
        // positive button moves on to bb, which loads.
        ShadowMediaPlayer.addException(DataSource.toDataSource(new File(root, "Movies/b.mp4").getPath()), new IOException("broken"));
        ((ListView) list.findViewById(R.id.folder_list)).performItemClick(null, 0, 0);
        video_activity player = tapForFirstPlayer(0);
        player.findViewById(R.id.next_layout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This video can't play", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("bb.mp4", playingPath());
        assertEquals(DataSource.toDataSource(new File(root, "Movies/bb.mp4").getPath()), shadowOf(video_activity.mediaPlayer).getDataSource());
    }

    @Test
    public void asksToResumeASavedPosition() {
        ((ListView) list.findViewById(R.id.folder_list)).performItemClick(null, 0, 0);
        video_activity player = tapForFirstPlayer(1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // 125000 ms is two minutes and five seconds. Back saves keys ending in b's index 1:
        // duration1 within CLOCK of that value, and minute1 as 2.
        video_activity.mediaPlayer.seekTo(125000);
        ShadowLooper.idleMainLooper();
        player.onBackPressed();
        assertEquals(125000, PrefsStore.getSavedInt(player, "duration1"), CLOCK);
        assertEquals(2, PrefsStore.getSavedInt(player, "minute1"));

        // Reopening b asks first, and the negative button resumes near 125000 ms.
        tapForFirstPlayer(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(125000, video_activity.mediaPlayer.getCurrentPosition(), CLOCK);

        // The positive button restarts b from about 0 on the same file.
        tapForFirstPlayer(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, video_activity.mediaPlayer.getCurrentPosition(), CLOCK);
        assertEquals(DataSource.toDataSource(new File(root, "Movies/b.mp4").getPath()), shadowOf(video_activity.mediaPlayer).getDataSource());

        // Ten minutes of clock let b play to its end, which moves playback on to bb. Afterwards b
        // opens with no dialog.
        ShadowLooper.idleMainLooper(600, TimeUnit.SECONDS);
        assertEquals("bb.mp4", playingPath());
        ShadowAlertDialog.reset();
        tapForFirstPlayer(1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void scaleCyclesTheFourModesInLandscape() {
        // The qualifiers set a 1920×1080 landscape screen before the player is built, so the modes
        // are sized against it.
        RuntimeEnvironment.setQualifiers("w1920dp-h1080dp-land");
        video_activity player = tapForFirstPlayer(0);
        ReflectionHelpers.setField(shadowOf(video_activity.mediaPlayer), "videoWidth", 640);
        ReflectionHelpers.setField(shadowOf(video_activity.mediaPlayer), "videoHeight", 360);
        // For a 640×360 video on a 1920×1080 screen: original keeps 640×360, and scale fills the
        // screen at 1920×1080, both being 16:9. Zoom is 3200×1800, five times the video, and
        // strach is 1440×1080, which fills the height at 4:3.
        int[][] sizes = {{640, 360}, {1920, 1080}, {3200, 1800}, {1440, 1080}};
        int[] icons = {R.drawable.original, R.drawable.scale, R.drawable.zoom, R.drawable.strach};
        ImageView ratio = (ImageView) player.findViewById(R.id.ratio);
        for (int i = 0; i < sizes.length; i++) {
            player.findViewById(R.id.scale_layout).performClick();
            // Measure specs of 0 are UNSPECIFIED, so the measured size is the one the view picks
            // for the current mode.
            video_activity.surfaceView.measure(0, 0);
            assertEquals(sizes[i][0], video_activity.surfaceView.getMeasuredWidth());
            assertEquals(sizes[i][1], video_activity.surfaceView.getMeasuredHeight());
            assertEquals(icons[i], shadowOf(ratio.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * This player takes touches through onTouchEvent, and the looper is drained so posted updates
     * land before the asserts.
     */
    static void swipe(video_activity player, float x, float y, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        player.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        player.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        player.onTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void swipesChangeBrightnessVolumeAndPositionWithinTheirBounds() {
        video_activity player = tapForFirstPlayer(0);
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        // Brightness starts at 5. A swipe up gives 15 and a swipe down gives 5, and a further down
        // step that would go below the range is skipped.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 5);
        float left = player.screenWidth / 4;
        float right = player.screenWidth * 3 / 4;
        float step = player.screenHeight / (3f * max);

        swipe(player, left, 200, 1, -50);
        assertEquals(15, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        swipe(player, left, 200, 1, 50);
        assertEquals(5, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        swipe(player, left, 200, 1, 50);
        assertEquals(5, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        // With write-settings denied, the stored value stays 5 while the window brightness becomes
        // 15/255.
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);
        swipe(player, left, 200, 1, -50);
        assertEquals(5, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        assertEquals(15 / 255f, player.getWindow().getAttributes().screenBrightness, 0.001);

        // A swipe of 3.5 steps takes the volume from 2 to 5, and swipes far past either end stop
        // at 0 and at max.
        swipe(player, right, 200, 1, -3.5f * step);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        swipe(player, right, 200, 1, 100 * step);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        swipe(player, right, 200, 1, -100 * step);
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // A tenth of the width seeks to a tenth of the ten-minute clip, 60000 ms, and a twentieth
        // back lands on 30000 ms. Both are checked within CLOCK because playback keeps running.
        swipe(player, left, 200, player.screenWidth / 10, 1);
        assertEquals(60000, video_activity.mediaPlayer.getCurrentPosition(), CLOCK);
        swipe(player, left, 200, -player.screenWidth / 20, 1);
        assertEquals(30000, video_activity.mediaPlayer.getCurrentPosition(), CLOCK);
    }

    @Test
    public void pauseStoresTheLastPlayedTitleAndBucketAndDestroyStopsTheTicks() {
        // Row 3 of the full list is db, in Shows. Pause stores db as the last title, Shows as
        // last_bucket, and db under the key Shows.
        files.performItemClick(null, 3, 3);
        ActivityController<video_activity> controller = open(shadowOf(list).getNextStartedActivity().setClass(list, video_activity.class));
        controller.pause();
        assertEquals("db", PrefsStore.getSetting(list, "last_played_video"));
        assertEquals("Shows", PrefsStore.getSetting(list, "last_bucket"));
        assertEquals("db", PrefsStore.getSetting(list, "Shows"));
        // Stop and destroy must leave the tick scheduler shut down.
        controller.stop().destroy();
        assertTrue(controller.get().scheduler.isShutdown());
    }
}
