// Stand-in for GSYVideoPlayer's GSYVideoManager (not served): keeps the live players' MediaPlayers so they can all be released.
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    public static final List<MediaPlayer> PLAYERS = new ArrayList<>();

    public static void releaseAllVideos() {
        for (MediaPlayer player : PLAYERS) {
            player.release();
        }
        PLAYERS.clear();
    }
}
