// Stands in for TrackModel of the bottom-track-view library (not served): one clip of the track.
package com.banshengyanyu.bottomtrackviewlib;

import android.graphics.Bitmap;

import java.util.List;

public class TrackModel {
    public enum ClipMode { CLIP }

    /** Clip length and the selected range inside it, in milliseconds. */
    public long duration;
    public long selectStart;
    public long selectEnd;
    /** Frame thumbnails, one for every trackutil.TrackConstants.FRAME_DURATION ms. */
    public List<Bitmap> frames;
}
