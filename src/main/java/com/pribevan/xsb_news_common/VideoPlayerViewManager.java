package com.pribevan.xsb_news_common;

import android.media.MediaPlayer;

/**
 * Holds the one video player that the news lists share.
 */
public class VideoPlayerViewManager {
    private static final VideoPlayerViewManager INSTANCE = new VideoPlayerViewManager();
    private MediaPlayer player;

    public static VideoPlayerViewManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stops and drops the shared player, if one is held.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
