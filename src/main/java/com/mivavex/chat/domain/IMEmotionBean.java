/*
 * Shared emotion fields: both URLs start as empty strings rather than null, flags start false, and
 * the resource id starts at 0.
 */
package com.mivavex.chat.domain;

public class IMEmotionBean {
    public String mUrl = "";
    public String mGifUrl = "";
    public boolean isBigEmotion;
    public boolean isInnerEmotion;
    public int mResId;
}
