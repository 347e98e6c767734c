package com;

import java.util.ArrayList;

/**
 * What the start screen shows, shared with the players: the folder groups and whether a search is
 * shown.
 */
public class SearchState {
    public static ArrayList<VideoGroup> groups = new ArrayList<>();
    public static boolean searching = false;
}
