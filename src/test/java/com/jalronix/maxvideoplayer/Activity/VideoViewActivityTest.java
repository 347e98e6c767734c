/*
 * Exercises Video_View_Activity against five laid videos: a, b and c in Movies, and d and e in
 * Shows. Each helper reaches the player the way the launcher does. tap and playChecked click rows
 * or the menu, then build the activity from the intent the launcher started, and inFolder picks a
 * folder first. Player state is read from static fields such as videoView, progressSeek and
 * volumeIcon, so every assertion sees the most recently built player. Saved resume data is read
 * back through PrefsStore.
 */
package com.jalronix.maxvideoplayer.Activity;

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
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListView;

import com.PrefsStore;
import com.VideoItem;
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
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class VideoViewActivityTest {
    /**
     * Launcher, its file list and the storage root, all renewed before every test.
     */
    Listview_activity list;
    ListView files;
    File root;

    @Before
    public void layVideos() throws IOException {
        // In the full list, positions 0 to 4 are a, b, c, d and e. In the folder list, Movies is
        // group 0 and Shows is group 1.
        root = ListviewActivityTest.lay("Movies/a.mp4", "Movies/b.mp4", "Movies/c.mp4", "Shows/d.mp4", "Shows/e.mp4");
        list = ListviewActivityTest.start();
        files = (ListView) list.findViewById(R.id.file_list);
    }

    Video_View_Activity play(Intent intent) {
        return Robolectric.buildActivity(Video_View_Activity.class, intent).setup().get();
    }

    Video_View_Activity tap(int position) {
        // The item click only starts the player; its intent is taken from the launcher and the
        // activity is built from it by hand.
        files.performItemClick(null, position, position);
        return play(shadowOf(list).getNextStartedActivity());
    }

    Video_View_Activity playChecked(int... positions) {
        for (int position : positions) {
            // Long clicks check rows, and the Play menu item then plays only the checked ones.
            files.getOnItemLongClickListener().onItemLongClick(files, null, position, position);
        }
        shadowOf(list).clickMenuItem(Listview_activity.MENU_PLAY);
        return play(shadowOf(list).getNextStartedActivity());
    }

    Video_View_Activity inFolder(int group, int position) {
        ((ListView) list.findViewById(R.id.folder_list)).performItemClick(null, group, group);
        return tap(position);
    }

    static String playing() {
        // Name of the file that the static videoView was last given.
        return new File(shadowOf(Video_View_Activity.videoView).getVideoPath()).getName();
    }

    @Test
    public void eachWayInPlaysTheRightVideo() throws IOException {
        tap(3);
        assertEquals("d.mp4", playing());

        // Rows 4 and 1 are checked in that order, yet playback starts with b, so the list follows
        // row order rather than check order.
        Video_View_Activity player = playChecked(4, 1);
        // Rows stay checked after playing: row 4 shows as checked and row 3 does not.
        assertTrue(((CheckedTextView) files.getAdapter().getView(4, null, files).findViewById(R.id.row_title)).isChecked());
        assertFalse(((CheckedTextView) files.getAdapter().getView(3, null, files).findViewById(R.id.row_title)).isChecked());
        assertEquals(2, player.videoList.size());
        assertEquals("b.mp4", playing());

        ((ListView) list.findViewById(R.id.folder_list)).performItemClick(null, 1, 1);
        // Inside Shows, position 1 is e.
        tap(1);
        assertEquals("e.mp4", playing());
        player = playChecked(1, 0);
        assertEquals("d.mp4", playing());
        assertEquals("e.mp4", new File(player.videoList.get(1).path).getName());

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("file://" + new File(root, "Movies/c.mp4").getPath()));
        player = play(view);
        assertEquals(2, player.currentIndex);
        assertEquals("c.mp4", playing());
        assertFalse(player.findViewById(R.id.btnNext).isEnabled());

        // f is laid after the launcher started, and the player still plays it, at index 5, after
        // the five known videos.
        File outside = new File(ListviewActivityTest.lay("New Clips/f.mp4"), "New Clips/f.mp4");
        player = play(new Intent(Intent.ACTION_VIEW, Uri.fromFile(outside)));
        assertEquals(5, player.currentIndex);
        assertEquals(outside.getPath(), shadowOf(Video_View_Activity.videoView).getVideoPath());

        // With the cache emptied and the static file adapter cleared, the player still plays f. On
        // pause it stores the file's folder, New Clips, as last_bucket.
        PrefsStore.setCache(list, "");
        Listview_activity.fileAdapter = null;
        Robolectric.buildActivity(Video_View_Activity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(outside))).setup().pause();
        assertEquals(outside.getPath(), shadowOf(Video_View_Activity.videoView).getVideoPath());
        assertEquals("New Clips", PrefsStore.getSetting(list, "last_bucket"));
    }

    @Test
    public void nextPreviousAndCompletionMoveAlongTheListAndLeaveAtItsEnds() {
        Video_View_Activity player = inFolder(0, 1);
        player.findViewById(R.id.previous_layout).performClick();
        assertEquals("a.mp4", playing());
        assertEquals("a", player.titleView.getText().toString());
        // The completion listener is called directly with a spare MediaPlayer to stand for the end
        // of a clip.
        shadowOf(Video_View_Activity.videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
        assertEquals("b.mp4", playing());
        player.findViewById(R.id.next_layout).performClick();
        assertEquals("c.mp4", playing());
        assertEquals("c", player.titleView.getText().toString());
        // c is last in Movies, so completion there finishes the player instead of wrapping round.
        assertFalse(player.isFinishing());
        shadowOf(Video_View_Activity.videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
        assertTrue(player.isFinishing());

        // Back leaves the folder for the full list. There next runs past c into d and finishes
        // after e.
        list.onBackPressed();
        player = tap(2);
        player.findViewById(R.id.next_layout).performClick();
        assertEquals("d.mp4", playing());
        player.findViewById(R.id.next_layout).performClick();
        player.findViewById(R.id.next_layout).performClick();
        assertTrue(player.isFinishing());
        // Previous at position 0 and completion at position 4 both finish the player.
        player = tap(0);
        player.findViewById(R.id.previous_layout).performClick();
        assertTrue(player.isFinishing());
        player = tap(4);
        shadowOf(Video_View_Activity.videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
        assertTrue(player.isFinishing());
    }

    @Test
    public void asksToResumeASavedPositionAndSavesItOnBack() {
        Video_View_Activity player = tap(0);
        // A 600000 ms clip lasts ten minutes. Seeking to 65000 ms and pressing back saves keys
        // ending in c's index 2: duration2 is 65000, minute2 is 65000/60000 rounded down to 1, and
        // total_minute2 is 10.
        shadowOf(Video_View_Activity.videoView).setDuration(600000);
        Video_View_Activity.videoView.seekTo(65000);
        player.onBackPressed();
        tap(3);
        // d has nothing saved, so no resume dialog is shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        player = inFolder(0, 2);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Video_View_Activity.videoView).setDuration(600000);
        Video_View_Activity.videoView.seekTo(65000);
        player.onBackPressed();
        assertEquals(65000, PrefsStore.getSavedInt(player, "duration2"));
        assertEquals(1, PrefsStore.getSavedInt(player, "minute2"));
        assertEquals(10, PrefsStore.getSavedInt(player, "total_minute2"));

        tap(2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button resumes at the saved 65000 ms. Further down, the positive one
        // restarts from 0 and plays.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(65000, Video_View_Activity.videoView.getCurrentPosition());
        assertEquals("c.mp4", playing());

        tap(2);
        Video_View_Activity.videoView.seekTo(1000);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, Video_View_Activity.progressSeek.getProgress());
        assertTrue(Video_View_Activity.videoView.isPlaying());

        shadowOf(Video_View_Activity.videoView).setDuration(600000);
        Video_View_Activity.videoView.seekTo(600000);
        // After a completion at the full duration, c opens with no dialog. The reset keeps earlier
        // dialogs out of the check.
        Video_View_Activity.videoView.pause();
        shadowOf(Video_View_Activity.videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
        ShadowAlertDialog.reset();
        tap(2);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With SHOW_RESUME set to "1" no dialog appears either, and c still plays.
        PrefsStore.putSetting(player, "SHOW_RESUME", "1");
        ShadowAlertDialog.reset();
        tap(2);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("c.mp4", playing());
    }

    @Test
    public void playButtonTogglesAndScaleCyclesTheAspectModes() throws IOException {
        Video_View_Activity player = tap(0);
        Video_View_Activity.playButton.performClick();
        assertFalse(Video_View_Activity.videoView.isPlaying());
        Video_View_Activity.playButton.performClick();
        assertTrue(Video_View_Activity.videoView.isPlaying());

        MediaPlayer media = new MediaPlayer();
        // A prepared shadow MediaPlayer with a 640×360 video is handed to the prepared listener,
        // so the player learns the video size. The size is set by reflection.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        media.setDataSource("clip");
        media.prepare();
        ReflectionHelpers.setField(shadowOf(media), "videoWidth", 640);
        ReflectionHelpers.setField(shadowOf(media), "videoHeight", 360);
        shadowOf(Video_View_Activity.videoView).getOnPreparedListener().onPrepared(media);
        // Each scale click moves to the next mode, measured in a 1000×1000 box. The sizes run:
        // original 640×360; scale 1000×562 (360×1000/640 = 562.5, truncated); strach 1000×750,
        // which is 4:3; zoom 1777×1000 (640×1000/360 = 1777.7); fit_parent 1000×1000; then
        // original again.
        int[][] sizes = {{640, 360}, {1000, 562}, {1000, 750}, {1777, 1000}, {1000, 1000}, {640, 360}};
        int[] icons = {R.drawable.original, R.drawable.scale, R.drawable.strach, R.drawable.zoom, R.drawable.fit_parent, R.drawable.original};
        ImageView ratio = (ImageView) player.findViewById(R.id.ratio);
        for (int i = 0; i < sizes.length; i++) {
            player.findViewById(R.id.scale_layout).performClick();
            int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
            // EXACTLY specs offer the box size, and the view's own measuring then picks the size
            // for each mode.
            Video_View_Activity.videoView.measure(exactly, exactly);
            assertEquals(sizes[i][0], Video_View_Activity.videoView.getMeasuredWidth());
            assertEquals(sizes[i][1], Video_View_Activity.videoView.getMeasuredHeight());
            assertEquals(icons[i], shadowOf(ratio.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Feeds one down, move and up event straight to the listener, with a null view argument.
     */
    static void swipe(View.OnTouchListener touch, float x, float y, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        touch.onTouch(null, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        touch.onTouch(null, MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        touch.onTouch(null, MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    @Test
    public void swipesChangeBrightnessVolumeAndPositionWithinTheirBounds() {
        Video_View_Activity player = tap(0);
        View.OnTouchListener touch = shadowOf((View) player.findViewById(R.id.main_layout)).getOnTouchListener();
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 100);
        // Touches a quarter of the way across change brightness, and those three quarters across
        // change volume. One volume step is a third of the screen height divided by the maximum
        // volume.
        float left = player.screenWidth / 4;
        float right = player.screenWidth * 3 / 4;
        float step = player.screenHeight / (3f * max);

        // A 50-pixel swipe up raises brightness by 10 and a swipe down lowers it by 10, so 100
        // goes to 110 and back.
        swipe(touch, left, 200, 1, -50);
        assertEquals(110, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        swipe(touch, left, 200, 1, 50);
        assertEquals(100, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        // A step that would leave the range is skipped: 8 stays 8 rather than dropping to -2, and
        // 250 stays 250 rather than rising to 260.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 8);
        swipe(touch, left, 200, 1, 50);
        assertEquals(8, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 250);
        swipe(touch, left, 200, 1, -50);
        assertEquals(250, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        // With write-settings denied through app ops, the system value stays 250 and only the
        // window brightness changes, to 250 - 10 = 240 taken as a fraction of 255.
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);
        swipe(touch, left, 200, 1, 50);
        assertEquals(250, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        assertEquals(240 / 255f, player.getWindow().getAttributes().screenBrightness, 0.001);

        // A swipe of 3.5 steps raises the volume from 2 to 5, so the partial step is dropped.
        // Swipes far past either end stop at max and at 0, and 0 shows the volume_off icon.
        swipe(touch, right, 200, 1, -3.5f * step);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        swipe(touch, right, 200, 1, -100 * step);
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        swipe(touch, right, 200, 1, 100 * step);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.volume_off, shadowOf(Video_View_Activity.volumeIcon.getDrawable()).getCreatedFromResId());

        // On a 100 s clip, a sideways swipe of a tenth of the screen width seeks to 10000 ms, and
        // a twentieth back lands on 5000 ms. The 1-pixel dy keeps the swipe horizontal.
        shadowOf(Video_View_Activity.videoView).setDuration(100000);
        swipe(touch, left, 200, player.screenWidth / 10, 1);
        assertEquals(10000, Video_View_Activity.videoView.getCurrentPosition());
        swipe(touch, left, 200, -player.screenWidth / 20, 1);
        assertEquals(5000, Video_View_Activity.videoView.getCurrentPosition());
    }

    @Test
    public void pauseStoresTheLastPlayedTitleAndFolderAndDestroyStopsTheTicks() {
        // Row 4 of the full list is e, in Shows.
        files.performItemClick(null, 4, 4);
        ActivityController<Video_View_Activity> controller = Robolectric.buildActivity(Video_View_Activity.class, shadowOf(list).getNextStartedActivity()).setup();
        // Pause stores the title, its folder as last_bucket, and the title again under the folder
        // name as key.
        controller.pause();
        assertEquals("e", PrefsStore.getSetting(list, "last_played_video"));
        assertEquals("Shows", PrefsStore.getSetting(list, "last_bucket"));
        assertEquals("e", PrefsStore.getSetting(list, "Shows"));
        // The player's list holds all five videos, with e at index 4 and folderName Shows.
        VideoItem item = controller.get().videoList.get(4);
        assertEquals("Shows", item.folderName);
        // Destroy must shut down the scheduler behind the playback ticks.
        controller.stop().destroy();
        assertTrue(controller.get().scheduler.isShutdown());
    }
}
