/*
 * Static lists of selected, preview, image and video media, shared by every caller in the process.
 */
package app.media;

import java.util.ArrayList;

public abstract class SelectedMedia {
    public static ArrayList selected = new ArrayList<>();
    public static final ArrayList previewList = new ArrayList();

    public static final ArrayList imageList = new ArrayList<>();
    public static final ArrayList videoList = new ArrayList<>();
}
