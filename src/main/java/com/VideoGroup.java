package com;

import java.util.ArrayList;

/**
 * The videos of one folder, in the order the start screen lists them.
 */
public class VideoGroup {
    public String name;
    private ArrayList<VideoItem> items = new ArrayList<>();

    public VideoGroup(String name) {
        this.name = name;
    }

    public ArrayList<VideoItem> getItems() {
        return items;
    }
}
