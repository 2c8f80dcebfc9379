package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An HTML audio or video element.
 */
public interface MediaControl extends WebElement {

    boolean hasAutoPlay() throws GeneralLeanFtException;

    boolean hasPlaybackControls() throws GeneralLeanFtException;

    boolean isPlayInLoop() throws GeneralLeanFtException;

    boolean isMuted() throws GeneralLeanFtException;

    boolean isPlaying() throws GeneralLeanFtException;

    String getCurrentSource() throws GeneralLeanFtException;

    /**
     * The rate is a multiplier: 1.0 is normal speed, 2.0 double.
     */
    double getPlaybackRate() throws GeneralLeanFtException;

    /**
     * Ranges from 0.0, silent, to 1.0, full, as HTML media volume does.
     */
    double getVolume() throws GeneralLeanFtException;

    /**
     * @return the length of the media, in seconds
     */
    int getDuration() throws GeneralLeanFtException;

    /**
     * @return the current playback position, in seconds
     */
    int getPlaybackTime() throws GeneralLeanFtException;

    /**
     * Lists all sources. getCurrentSource gives the one the element is using.
     */
    String[] getSources() throws GeneralLeanFtException;

    void reload() throws GeneralLeanFtException;

    void play() throws GeneralLeanFtException;

    void pause() throws GeneralLeanFtException;
}
