/*
 * A named emotion group whose items sit in a public list.
 */
package com.mivavex.chat.domain;

import java.util.ArrayList;
import java.util.List;

public class IMEmotionGroup extends IMEmotionBean {

    public String mName;
    public List<IMEmotionItem> mEmotionItemList;

    public IMEmotionGroup(){
        mEmotionItemList = new ArrayList<>();
    }

    /**
     * The constructor creates the list, so a new group counts 0, but this throws if the field is
     * later set to null.
     */
    public int getEmotionCount(){
        return mEmotionItemList.size();
    }
}
