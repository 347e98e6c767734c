package com;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over the app's SharedPreferences. Settings ("0"/"1" strings and saved positions)
 * are kept apart from the stored lists, so a folder name used as a setting key never meets a list
 * key.
 */
public class PrefsStore {
    private static SharedPreferences settings(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    private static SharedPreferences lists(Context context) {
        return context.getSharedPreferences("lists", Context.MODE_PRIVATE);
    }

    /**
     * An unset setting reads "0".
     */
    public static String getSetting(Context context, String key) {
        return settings(context).getString(key, "0");
    }

    public static void putSetting(Context context, String key, String value) {
        settings(context).edit().putString(key, value).apply();
    }

    public static int getSavedInt(Context context, String key) {
        return settings(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        settings(context).edit().putInt(key, value).apply();
    }

    /**
     * The stored video list as JSON, "" when nothing is stored.
     */
    public static String getVideoList(Context context) {
        return lists(context).getString("video_list", "");
    }

    public static void setCache(Context context, String json) {
        lists(context).edit().putString("video_list", json).apply();
    }

    /**
     * The JSON list of folders to scan, "" when nothing is stored.
     */
    public static String getFolderPaths(Context context) {
        return lists(context).getString("folder_paths", "");
    }

    public static void setFolderPaths(Context context, String json) {
        lists(context).edit().putString("folder_paths", json).apply();
    }

    /**
     * "1" hides the folder at path, "0" shows it.
     */
    public static void setFolderHidden(Context context, String path, String hidden) {
        lists(context).edit().putString("hidden:" + path, hidden).apply();
    }

    public static String getFolderHidden(Context context, String path) {
        return lists(context).getString("hidden:" + path, "0");
    }
}
