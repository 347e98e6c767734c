/*
 * Fills Robolectric's storage with video files, then starts the launcher and prints what it lists.
 * The files either come from a real folder tree or are laid as empty samples through
 * ListviewActivityTest.lay. The launcher is started through ListviewActivityTest.start. The files
 * are laid before start is called, and SearchState.groups is read only after start returns.
 */
package com.jalronix.maxvideoplayer.Activity;

import android.os.Environment;

import com.SearchState;
import com.VideoGroup;
import com.VideoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Starts the program in its host, Robolectric: lays the video files of the folder given as
 * -Dvideos (or a few empty samples) into the device storage, opens the launcher and prints the
 * folders and files it lists. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class RunStartScreen {
    @Test
    public void run() throws IOException {
        // An empty default means no -Dvideos was given, which selects the sample branch.
        String videos = System.getProperty("videos", "");
        if (videos.isEmpty()) {
            ListviewActivityTest.lay("Movies/Holiday.mp4", "Movies/Birthday.mkv", "DCIM/Camera/Clip.3gp");
        } else {
            Path from = Paths.get(videos);
            List<Path> files;
            // Files.walk yields the root and every folder below it, and only regular files are
            // kept. The try block closes the stream, which holds open directory handles.
            try (Stream<Path> walk = Files.walk(from)) {
                files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
            }
            for (Path file : files) {
                // Each file keeps its path relative to the given folder, so /x/Movies/a.mp4 lands
                // at <storage>/Movies/a.mp4. Parents are made first because Files.copy does not
                // create them. REPLACE_EXISTING lets a second run overwrite earlier copies.
                Path to = Environment.getExternalStorageDirectory().toPath().resolve(from.relativize(file).toString());
                Files.createDirectories(to.getParent());
                Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        ListviewActivityTest.start();
        // Each group prints as its name and item count, then one indented line per item with its
        // title and bare file name.
        for (VideoGroup group : SearchState.groups) {
            System.out.println(group.name + " (" + group.getItems().size() + ")");
            for (VideoItem item : group.getItems()) {
                System.out.println("    " + item.title + "  " + new File(item.path).getName());
            }
        }
    }
}
