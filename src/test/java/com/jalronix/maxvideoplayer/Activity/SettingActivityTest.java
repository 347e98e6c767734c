/*
 * Drives the settings screen as it is opened from the launcher's menu, and checks what it stores
 * through PrefsStore and what it hands back. open starts the launcher and hooks one counter onto
 * both of its static adapters. It then builds Setting_activity from the intent the menu click
 * started, so later clicks can be checked against stored settings and redraw counts. Folder tests
 * work through the dialog list and the static add, hide and remove buttons of Setting_activity.
 * back replays the result into the launcher so its video list can be checked again.
 */
package com.jalronix.maxvideoplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.PrefsStore;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalronix.maxvideoplayer.R;

import net.rdrei.android.dirchooser.DirectoryChooserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Launcher from the latest open; back sends its results here.
     */
    Listview_activity list;
    /**
     * Counts onChanged calls from both adapters together, so one change that refreshes both adds
     * two.
     */
    int redraws;

    Setting_activity open() {
        list = ListviewActivityTest.start();
        DataSetObserver counter = new DataSetObserver() {
            @Override
            public void onChanged() {
                redraws++;
            }
        };
        // Registered before the settings open, so every redraw they cause is counted; nothing ever
        // unregisters it from the static adapters.
        Listview_activity.fileAdapter.registerDataSetObserver(counter);
        Listview_activity.groupAdapter.registerDataSetObserver(counter);
        shadowOf(list).clickMenuItem(Listview_activity.MENU_SETTINGS);
        // The menu item starts the settings for a result, and that same intent is used to build
        // them here.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(Setting_activity.class, intent).setup().get();
    }

    /**
     * Reads a stored setting by key through the application context.
     */
    static String setting(String key) {
        return PrefsStore.getSetting(RuntimeEnvironment.getApplication(), key);
    }

    @Test
    public void togglesStoreTheSettingAndRedrawTheStartScreen() {
        Setting_activity settings = open();
        // The checkbox and its surrounding layout flip the same setting. The first click stores
        // "1" and the second "0", and each flip adds two redraws, matching the two observed
        // adapters.
        settings.findViewById(R.id.last_check).performClick();
        assertEquals("1", setting("last_played"));
        assertEquals(2, redraws);
        settings.findViewById(R.id.last_play).performClick();
        assertEquals("0", setting("last_played"));
        assertFalse(settings.lastPlayCheck.isChecked());
        assertEquals(4, redraws);

        // The hidden-folder setting follows the same toggle pattern, but its redraws are not
        // counted here.
        settings.findViewById(R.id.show_hidden_exte12).performClick();
        assertEquals("1", setting("SHOW_HIDDEN_FOLDER"));
        settings.findViewById(R.id.show_hiden_layout).performClick();
        assertEquals("0", setting("SHOW_HIDDEN_FOLDER"));
        assertFalse(settings.showHiddenCheck.isChecked());
    }

    ListView openFolders(Setting_activity settings) {
        settings.findViewById(R.id.folder_layout).performClick();
        // The folder list is taken from the latest shown dialog, so each call gets the list of the
        // dialog that click just opened.
        return (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
    }

    static View row(ListView folders, int position) {
        // Rows are built straight from the adapter, so the list needs no layout pass.
        return folders.getAdapter().getView(position, null, folders);
    }

    @Test
    public void folderDialogAddsRemovesAndHidesFolders() throws IOException {
        File root = ListviewActivityTest.lay("Movies/a.mp4", "Extra/b.mp4");
        Setting_activity settings = open();
        ListView folders = openFolders(settings);
        // With only the storage root configured, the dialog lists one folder, shown by its full
        // path.
        assertEquals(1, folders.getAdapter().getCount());
        assertEquals(root.getPath(), ((TextView) row(folders, 0).findViewById(R.id.folder_path)).getText().toString());

        Setting_activity.addButton.performClick();
        // Runs pending main-thread work so the chooser fragment is attached before it is searched
        // for.
        ShadowLooper.idleMainLooper();
        Fragment chooser = null;
        for (Fragment fragment : settings.getFragmentManager().getFragments()) {
            if (fragment instanceof DirectoryChooserFragment) {
                chooser = fragment;
            }
        }
        ListView directories = (ListView) chooser.getView().findViewById(net.rdrei.android.dirchooser.R.id.directoryList);
        for (int i = 0; i < directories.getAdapter().getCount(); i++) {
            // Picks the entry named Extra before confirming.
            if (directories.getAdapter().getItem(i).equals("Extra")) {
                directories.performItemClick(null, i, i);
            }
        }
        chooser.getView().findViewById(net.rdrei.android.dirchooser.R.id.btnConfirm).performClick();
        String extra = new File(root, "Extra").getPath();
        // Confirming adds Extra as a second row in the dialog that is already open, and also to
        // the stored folder paths.
        assertEquals(2, folders.getAdapter().getCount());
        assertTrue(PrefsStore.getFolderPaths(settings).contains(extra));

        // Checking a row that is not hidden makes the shared button read HIDE. Pressing it stores
        // "1" for that folder and empties the stored video list.
        row(folders, 1).findViewById(R.id.folder_check).performClick();
        assertEquals("HIDE", Setting_activity.hideButton.getText().toString());
        Setting_activity.hideButton.performClick();
        assertEquals("1", PrefsStore.getFolderHidden(settings, extra));
        assertEquals("", PrefsStore.getVideoList(settings));
        // The hidden mark appears on a row built from a freshly opened dialog.
        assertEquals(View.VISIBLE, row(openFolders(settings), 1).findViewById(R.id.folder_hidden).getVisibility());

        folders = openFolders(settings);
        // The label follows the checked rows: with the visible root and the hidden Extra both
        // checked it reads UNHIDE, and with only the root checked it reads HIDE.
        row(folders, 0).findViewById(R.id.folder_check).performClick();
        row(folders, 1).findViewById(R.id.folder_check).performClick();
        assertEquals("UNHIDE", Setting_activity.hideButton.getText().toString());
        row(folders, 1).findViewById(R.id.folder_check).performClick();
        assertEquals("HIDE", Setting_activity.hideButton.getText().toString());
        // Once only the hidden folder is checked, the button unhides it and stores "0".
        row(folders, 0).findViewById(R.id.folder_check).performClick();
        row(folders, 1).findViewById(R.id.folder_check).performClick();
        Setting_activity.hideButton.performClick();
        assertEquals("0", PrefsStore.getFolderHidden(settings, extra));

        folders = openFolders(settings);
        row(folders, 0).findViewById(R.id.folder_check).performClick();
        // The cache is first set to "[]" so the empty video list checked below comes from the
        // removal.
        PrefsStore.setCache(settings, "[]");
        Setting_activity.removeButton.performClick();
        // Removing the checked root leaves only Extra, stored as a bracketed, quoted list of
        // paths.
        assertEquals("[\"" + extra + "\"]", PrefsStore.getFolderPaths(settings));
        assertEquals("", PrefsStore.getVideoList(settings));
    }

    @Test
    public void resumeChoiceStoresThePickedIndex() {
        Setting_activity settings = open();
        settings.findViewById(R.id.resume_layout).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = dialog.getRecyclerView();
        // A RecyclerView creates no child views until it is measured and laid out, so it is given
        // a size before its second item is clicked.
        items.measure(0, 0);
        items.layout(0, 0, 500, 1000);
        // Child 1 is the second choice: its index is stored as the string "1", and the click also
        // closes the dialog.
        items.getChildAt(1).performClick();
        assertEquals("1", setting("SHOW_RESUME"));
        assertFalse(dialog.isShowing());
    }

    /**
     * Presses back on the settings and hands the start screen their result.
     */
    void back(Setting_activity settings) {
        settings.onBackPressed();
        // After a change, the settings must finish with RESULT_OK and the extra "a" set to true.
        Intent result = shadowOf(settings).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(result.getBooleanExtra("a", false));
        // The result is delivered to the launcher by hand; the request intent only names the
        // settings class.
        shadowOf(list).receiveResult(new Intent(list, Setting_activity.class), Activity.RESULT_OK, result);
    }

    @Test
    public void backAnswersWhetherSomethingChangedAndTheStartScreenRescans() throws IOException {
        ListviewActivityTest.lay("Movies/a.mp4", ".hidden/b.mp4");
        Setting_activity settings = open();
        // The dot folder is left out until hidden folders are shown. After back the launcher lists
        // both videos, and turning the setting off again drops the count back to one, also in a
        // freshly started launcher.
        assertEquals(1, list.videoList.size());
        settings.findViewById(R.id.show_hidden_exte12).performClick();
        back(settings);
        assertEquals(2, list.videoList.size());

        settings = open();
        settings.findViewById(R.id.show_hiden_layout).performClick();
        back(settings);
        assertEquals(1, list.videoList.size());
        assertEquals(1, ListviewActivityTest.start().videoList.size());
    }

    @Test
    public void aFolderAddedOutsideTheStorageRootIsScannedOnBack() throws IOException {
        // A folder under the app's private files directory lies outside the storage root, so o.mp4
        // can only reach the list through the added folder path.
        File outside = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Outside");
        outside.mkdirs();
        new File(outside, "o.mp4").createNewFile();
        Setting_activity settings = open();
        openFolders(settings);
        Setting_activity.addButton.performClick();
        ShadowLooper.idleMainLooper();
        settings.onSelectDirectory(outside.getPath()); // as the chooser answers
        back(settings);
        // The title is the file name without its extension.
        assertEquals(1, list.videoList.size());
        assertEquals("o", list.videoList.get(0).title);
    }
}
