package com.jalronix.maxvideoplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.PrefsStore;
import com.SearchState;
import com.jalronix.maxvideoplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ListviewActivityTest {

    /**
     * Lays empty files at the given paths under the device storage.
     */
    public static File lay(String... paths) throws IOException {
        File root = Environment.getExternalStorageDirectory();
        for (String path : paths) {
            File file = new File(root, path);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        return root;
    }

    public static Listview_activity start() {
        return Robolectric.buildActivity(Listview_activity.class).setup().get();
    }

    static String text(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    static boolean marked(ListView list, int position) {
        return list.getAdapter().getView(position, null, list).findViewById(R.id.row_mark).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listsTheScannedTreeByFolderAndReusesTheStoredScan() throws IOException {
        lay("Movies/b clip.mp4", "Movies/A film.MKV", "Movies/notes.txt", "Camera/Trip/day.3gp", ".secret/x.mp4");
        Listview_activity activity = start();
        ListView folders = (ListView) activity.findViewById(R.id.folder_list);
        ListView files = (ListView) activity.findViewById(R.id.file_list);
        assertEquals(2, folders.getAdapter().getCount());
        assertEquals("Movies", text(folders, 0, R.id.row_title));
        assertEquals("2", text(folders, 0, R.id.row_count));
        assertEquals("Trip", text(folders, 1, R.id.row_title));
        assertEquals(3, files.getAdapter().getCount());
        assertEquals("A film", text(files, 0, R.id.row_title));
        assertEquals("2", SearchState.groups.get(0).getItems().get(1).count);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Camera/Trip").getPath(), SearchState.groups.get(1).getItems().get(0).location);

        folders.performItemClick(null, 1, 1);
        assertEquals(1, files.getAdapter().getCount());
        assertEquals("day", text(files, 0, R.id.row_title));
        activity.onBackPressed();
        assertEquals(3, files.getAdapter().getCount());
        assertFalse(activity.isFinishing());

        lay("Movies/new.mp4");
        assertEquals(3, start().videoList.size());
        PrefsStore.setCache(RuntimeEnvironment.getApplication(), "");
        assertEquals(4, start().videoList.size());
    }

    @Test
    public void skipsHiddenFoldersUnlessTheyAreShown() throws IOException {
        File root = lay("Movies/a.mp4", ".secret/b.mp4", "Old/c.mp4");
        PrefsStore.setFolderHidden(RuntimeEnvironment.getApplication(), new File(root, "Old").getPath(), "1");
        assertEquals(1, start().videoList.size());

        PrefsStore.setCache(RuntimeEnvironment.getApplication(), "");
        PrefsStore.putSetting(RuntimeEnvironment.getApplication(), "SHOW_HIDDEN_FOLDER", "1");
        Listview_activity activity = start();
        assertEquals(2, activity.videoList.size());
        assertEquals(".secret", SearchState.groups.get(0).name);
    }

    @Test
    public void marksTheLastPlayedFolderAndVideoWhenTheSettingIsOn() throws IOException {
        lay("Movies/a.mp4", "Movies/b.mp4", "Shows/c.mp4");
        PrefsStore.putSetting(RuntimeEnvironment.getApplication(), "last_bucket", "Shows");
        PrefsStore.putSetting(RuntimeEnvironment.getApplication(), "Movies", "b");
        Listview_activity activity = start();
        ListView folders = (ListView) activity.findViewById(R.id.folder_list);
        ListView files = (ListView) activity.findViewById(R.id.file_list);
        assertFalse(marked(folders, 1));
        assertFalse(marked(files, 1));

        PrefsStore.putSetting(RuntimeEnvironment.getApplication(), "last_played", "1");
        assertFalse(marked(folders, 0));
        assertTrue(marked(folders, 1));
        assertFalse(marked(files, 0));
        assertTrue(marked(files, 1));
        assertFalse(marked(files, 2));
    }
}
