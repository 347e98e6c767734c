/*
 * Runs a settings screen with two on/off options, a folder list with add, remove and hide actions,
 * and a resume choice, all stored through PrefsStore. setupViews reads stored values into the
 * views and setupListeners wires the clicks, so onCreate calls them in that order after
 * setContentView. The folder list is stored as a JSON array of path strings: the folder dialog,
 * its remove button and the chooser callback onSelectDirectory each read it into the shared
 * folderPaths field, change it and write it back. Folder and hidden-folder changes set
 * settingsChanged, which onBackPressed clears the cache for and returns to the caller under the
 * extra "a".
 */
package com.jalronix.maxvideoplayer.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.FolderAdapter;
import com.google.gson.Gson;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.jalronix.maxvideoplayer.R;
import net.rdrei.android.dirchooser.DirectoryChooserConfig;
import net.rdrei.android.dirchooser.DirectoryChooserFragment;
import com.InterstitialAd;
import com.PrefsStore;
import com.AdRequest;
import com.AdListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Settings screen that keeps its choices in PrefsStore as "0"/"1" strings. The chooser's listener
 * methods receive the folder picked from the chooser.
 */
public class Setting_activity extends AppCompatActivity implements DirectoryChooserFragment.OnFragmentInteractionListener {
    /**
     * Gson needs this reflected List<String> type to turn the stored JSON array back into a list
     * of paths.
     */
    Type listType = new TypeToken<List<String>>() {
    }.getType();
    Toolbar toolbar;
    CheckBox lastPlayCheck;
    CheckBox showHiddenCheck;
    String customPath;
    Gson gson = new Gson();
    /**
     * Shared by the folder dialog, its buttons and onSelectDirectory. Each of them replaces or
     * edits it and then saves it again as JSON.
     */
    ArrayList<String> folderPaths;
    FolderAdapter folderAdapter;
    private InterstitialAd interstitialAd;
    public static Button addButton, removeButton, hideButton;
    private DirectoryChooserFragment directoryChooser;
    RelativeLayout lastPlayLayout, folderLayout, showHiddenLayout, resumeLayout;
    /**
     * Cleared each time the folder dialog opens and again after hide or remove. It is static, so
     * code outside this activity can reach it.
     */
    public static ArrayList<String> selectedItems;
    /**
     * Set by folder and hidden-folder changes but not by the last-played or resume options.
     * onBackPressed reports it to the caller.
     */
    boolean settingsChanged = false;



    @Override
    public void onSelectDirectory(String str) {
        // When the stored list is empty, the in-memory list from the folder dialog is kept and
        // extended. Otherwise the stored list replaces it, so folders saved since the dialog
        // opened are kept.
        Log.e("directorypath", str);
        if (!PrefsStore.getFolderPaths(getApplicationContext()).equals("")) {
            folderPaths = gson.fromJson(PrefsStore.getFolderPaths(getApplicationContext()), listType);
        }
        // The contains check keeps duplicates out. Picking a folder that is already listed still
        // resets its hidden flag to "0" below.
        if (!folderPaths.contains(str)) {
            folderPaths.add(str);
        }
        PrefsStore.setFolderHidden(getApplicationContext(), str, "0");
        PrefsStore.setFolderPaths(getApplicationContext(), gson.toJson(folderPaths));
        // Points the open dialog's adapter at the updated list so the new folder shows at once.
        folderAdapter.setFolders(folderPaths);
        settingsChanged = true;
        directoryChooser.dismiss();
    }


    public void setupViews() {

        toolbar = (Toolbar) findViewById(R.id.setting_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Window.setStatusBarColor needs API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
        }
        getSupportActionBar().setTitle(R.string.setting_activity);
        directoryChooser = DirectoryChooserFragment.newInstance(DirectoryChooserConfig.builder().newDirectoryName("VideoPlayer").initialDirectory("").allowReadOnlyDirectory(false).allowNewDirectoryNameModification(false).build());
        lastPlayLayout = (RelativeLayout) findViewById(R.id.last_play);
        folderLayout = (RelativeLayout) findViewById(R.id.folder_layout);
        showHiddenLayout = (RelativeLayout) findViewById(R.id.show_hiden_layout);
        lastPlayCheck = (CheckBox) findViewById(R.id.last_check);
        showHiddenCheck = (CheckBox) findViewById(R.id.show_hidden_exte12);
        resumeLayout = (RelativeLayout) findViewById(R.id.resume_layout);


        // Any stored value other than "0" shows the box checked, not only "1".
        if (PrefsStore.getSetting(getApplicationContext(), "last_played").equals("0")) {
            lastPlayCheck.setChecked(false);

        } else {
            lastPlayCheck.setChecked(true);
        }
        if (PrefsStore.getSetting(getApplicationContext(), "SHOW_HIDDEN_FOLDER").equals("0")) {
            showHiddenCheck.setChecked(false);

        } else {
            showHiddenCheck.setChecked(true);
        }
    }

    public void setupListeners() {


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The stored value, not the checkbox's own state, decides the new value. setChecked then
        // overrides the toggle the click already made, so box and store stay in step. For example,
        // stored "1" becomes "0" and the box ends unchecked.
        lastPlayCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PrefsStore.getSetting(getApplicationContext(), "last_played").equals("1")) {
                    lastPlayCheck.setChecked(false);
                    PrefsStore.putSetting(getApplicationContext(), "last_played", "0");
                } else {
                    lastPlayCheck.setChecked(true);
                    PrefsStore.putSetting(getApplicationContext(), "last_played", "1");
                }
                // Refreshes the list screen's static adapters so the change shows without
                // reloading. settingsChanged is not set here.
                Listview_activity.fileAdapter.notifyDataSetChanged();
                Listview_activity.groupAdapter.notifyDataSetChanged();
            }
        });
        // Same toggle as the checkbox, so tapping the whole row acts like tapping the box.
        lastPlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PrefsStore.getSetting(getApplicationContext(), "last_played").equals("1")) {
                    lastPlayCheck.setChecked(false);
                    PrefsStore.putSetting(getApplicationContext(), "last_played", "0");
                } else {
                    lastPlayCheck.setChecked(true);
                    PrefsStore.putSetting(getApplicationContext(), "last_played", "1");
                }
                Listview_activity.fileAdapter.notifyDataSetChanged();
                Listview_activity.groupAdapter.notifyDataSetChanged();
            }
        });
        // Same store-driven toggle as last_played. It also marks settingsChanged so the caller
        // learns of it on back.
        showHiddenCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (PrefsStore.getSetting(getApplicationContext(), "SHOW_HIDDEN_FOLDER").equals("1")) {
                    showHiddenCheck.setChecked(false);
                    settingsChanged = true;
                    PrefsStore.putSetting(getApplicationContext(), "SHOW_HIDDEN_FOLDER", "0");
                } else {
                    showHiddenCheck.setChecked(true);
                    settingsChanged = true;
                    PrefsStore.putSetting(getApplicationContext(), "SHOW_HIDDEN_FOLDER", "1");
                }
            }
        });
        showHiddenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (PrefsStore.getSetting(getApplicationContext(), "SHOW_HIDDEN_FOLDER").equals("1")) {
                    showHiddenCheck.setChecked(false);
                    settingsChanged = true;
                    PrefsStore.putSetting(getApplicationContext(), "SHOW_HIDDEN_FOLDER", "0");
                } else {
                    showHiddenCheck.setChecked(true);
                    settingsChanged = true;
                    PrefsStore.putSetting(getApplicationContext(), "SHOW_HIDDEN_FOLDER", "1");
                }
            }
        });
        folderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Setting_activity.this);
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                final View dialogView = inflater.inflate(R.layout.dialog_folder, null);
                final ListView listView;
                dialogBuilder.setView(dialogView);
                listView = (ListView) dialogView.findViewById(R.id.dialog_list);
                addButton = (Button) dialogView.findViewById(R.id.dialog_add);
                hideButton = (Button) dialogView.findViewById(R.id.dialog_hide);
                removeButton = (Button) dialogView.findViewById(R.id.dialog_remove);
                // The storage root is always listed first
                folderPaths = new ArrayList<String>();
                // The storage root and, if set, customPath form the default list.
                folderPaths.add(0, Environment.getExternalStorageDirectory().toString());
                if (customPath != null) {
                    folderPaths.add(1, customPath);
                }
                if (PrefsStore.getFolderPaths(getApplicationContext()).equals("")) {
                    if (customPath != null) {
                        PrefsStore.setFolderHidden(getApplicationContext(), customPath, "0");
                    }
                    PrefsStore.setFolderHidden(getApplicationContext(), Environment.getExternalStorageDirectory().toString(), "0");

                } else {
                    folderPaths = gson.fromJson(PrefsStore.getFolderPaths(getApplicationContext()), listType);
                }
                // Written back in both cases, which seeds the stored list the first time the
                // dialog opens.
                PrefsStore.setFolderPaths(getApplicationContext(), gson.toJson(folderPaths));
                selectedItems = new ArrayList<>();
                folderAdapter = new FolderAdapter(getApplicationContext(), folderPaths);
                listView.setAdapter(folderAdapter);
                listView.setFocusable(true);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                        Log.e("dialogposition", String.valueOf(position));
                    }
                });
                // The button handlers below capture this dialog so they can close it after acting.
                final AlertDialog dialog = dialogBuilder.create();
                dialog.show();
                addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The picked folder comes back through onSelectDirectory, which updates
                        // this dialog's adapter.
                        directoryChooser.show(getFragmentManager(), null);
                    }
                });
                removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reloads from storage first, so folders added through the chooser while
                        // the dialog was open are included.
                        if (!PrefsStore.getFolderPaths(getApplicationContext()).equals("")) {
                            folderPaths = gson.fromJson(PrefsStore.getFolderPaths(getApplicationContext()), listType);
                        }

                        for (int i = 0; i < selectedItems.size(); i++) {
                            Log.e("selecteditem", String.valueOf(folderPaths.contains(selectedItems.get(i))));
                            if (folderPaths.contains(selectedItems.get(i))) {
                                // ArrayList.remove(Object) drops only the first equal entry. With
                                // stored [A, B, C] and selected [B], the saved list becomes [A,
                                // C].
                                folderPaths.remove(selectedItems.get(i));

                            }
                        }
                        PrefsStore.setFolderPaths(getApplicationContext(), gson.toJson(folderPaths));
                        // A fresh adapter is bound so the list redraws from the shortened
                        // folderPaths.
                        folderAdapter = new FolderAdapter(getApplicationContext(), folderPaths);
                        listView.setAdapter(folderAdapter);
                        // An empty selection saves the list unchanged and leaves the cache and
                        // settingsChanged alone.
                        if (selectedItems.size() != 0) {
                            settingsChanged = true;
                            PrefsStore.setCache(getApplicationContext(), "");
                        }
                        selectedItems.clear();
                        dialog.dismiss();
                    }


                });
                hideButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Log.e("buttontext", String.valueOf(selectedItems.size()));
                        for (int i = 0; i < selectedItems.size(); i++) {
                            // The button's current text picks the direction: "HIDE" in any letter
                            // case sets the flag to "1", and any other text sets it to "0". The
                            // same direction applies to every selected folder.
                            if (hideButton.getText().toString().equalsIgnoreCase("HIDE")) {
                                PrefsStore.setFolderHidden(getApplicationContext(), selectedItems.get(i), "1");
                            } else {
                                PrefsStore.setFolderHidden(getApplicationContext(), selectedItems.get(i), "0");
                            }
                            folderAdapter.notifyDataSetChanged();
                        }
                        // Only a non-empty selection clears the cache and marks a change. With
                        // nothing selected, the dialog just closes.
                        if (selectedItems.size() != 0) {
                            settingsChanged = true;
                            PrefsStore.setCache(getApplicationContext(), "");
                        }
                        selectedItems.clear();
                        dialog.dismiss();
                    }
                });
            }
        });
        resumeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new MaterialDialog.Builder(Setting_activity.this)
                        .title("Resume")
                        .items(R.array.resume)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();

                            }
                        })
                        .itemsCallbackSingleChoice(Integer.parseInt(PrefsStore.getSetting(getApplicationContext(), "SHOW_RESUME")), new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                // Saves the chosen index as a string as soon as it is picked.
                                // Returning true accepts the selection, and the positive button
                                // only closes the dialog.
                                PrefsStore.putSetting(getApplicationContext(), "SHOW_RESUME", String.valueOf(which));
                                return true;
                            }
                        })
                        .show();
            }
        });

    }

    @Override
    public void onCancelChooser() {
        // Closes the chooser without touching the folder list.
        directoryChooser.dismiss();
    }


    // Loads an interstitial on two of three possible random values
    public void maybeShowAd() {
        Random random = new Random();
        // nextInt(3) yields 0, 1 or 2, so a roll of 1 shows no ad.
        int roll = random.nextInt(3);
        if (roll == 0) {
            loadInterstitialAd();
        }
        if (roll == 2) {
            loadInterstitialAd();
        }
    }

    public void loadInterstitialAd() {
        String admobAdUnitId = getResources().getString(R.string.intersial_id);
        Log.e("condition111", "true1111");
        // Each call builds a new ad object and listener, replacing any earlier one held in the
        // field.
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(admobAdUnitId);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd is called. The ad is shown only from onAdLoaded,
        // and only if isLoaded reports true.
        interstitialAd.setAdListener(new AdListener(getApplicationContext()) {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();

                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load is not retried, so no ad appears on this visit.
                super.onAdFailedToLoad(i);
            }
        });
    }

    @Override
    public void onBackPressed() {
        Log.d(Listview_activity.logTag, "onBackPressed: " + settingsChanged);
        // The cache is reset here whenever something changed. The hide and remove handlers already
        // reset it on their own.
        if (settingsChanged) {
            PrefsStore.setCache(getApplicationContext(), "");

        }
        // The caller reads the boolean extra "a" to decide whether to reload. RESULT_OK is sent
        // even when nothing changed.
        Intent i = new Intent();
        i.putExtra("a", settingsChanged);
        setResult(RESULT_OK, i);

        // The result has to be set before super.onBackPressed finishes the activity, or it would
        // not reach the caller.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, because setupViews looks up views from this layout and
        // setupListeners uses the fields setupViews fills.
        setContentView(R.layout.setting_activity);
        Log.e("munteted", String.valueOf(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)));
        Log.e("condition111", "true");
        maybeShowAd();
        setupViews();
        setupListeners();
    }
}
