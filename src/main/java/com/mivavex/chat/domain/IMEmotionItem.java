/*
 * One emotion entry, adding a description and two file names to the shared base.
 */
package com.mivavex.chat.domain;

public class IMEmotionItem extends IMEmotionBean{

    public String mDesc;
    public String mFileName;
    public String mFileGifName;

    public IMEmotionItem(){

    }

    /**
     * Records the resource id and description and marks the item as inner.
     */
    public IMEmotionItem(int resId, String desc){
        mResId = resId;
        mDesc = desc;
        isInnerEmotion = true;
    }
}
