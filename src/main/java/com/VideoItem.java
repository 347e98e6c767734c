package com;

import java.io.Serializable;

/**
 * One video file as the scan finds it; stored as JSON and handed to the players.
 */
public class VideoItem implements Serializable {
    public String name;
    public String title;
    public String path;
    public String folderName;
    public String bucket;
    public String location;
    public int length;
    public String duration;
    public String count;
    public long size;
    public int dateAdded;
    public int width;
    public int height;
}
