package com.telsario.filedwork.librarypublic.widgets.index;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telsario.filedwork.librarypublic.bean.index.BrandBean;
import com.telsario.filedwork.librarypublic.widgets.QuickLocationBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The A-Z column beside a brand list: touching a letter scrolls the list to the first brand of
 * that letter. setSourceDatas sorts the brands by letter ("#" last); with setNeedRealIndex(true)
 * the column shows only the letters that occur.
 */
public class IndexBar extends QuickLocationBar {

    private static final List<String> ALL_LETTERS = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private List<BrandBean> mSourceDatas = new ArrayList<>();
    private boolean mNeedRealIndex;
    private LinearLayoutManager mLayoutManager;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCharacters(ALL_LETTERS);
        setOnTouchLitterChangedListener(letter -> {
            if (mLayoutManager == null) {
                return;
            }
            for (int i = 0; i < mSourceDatas.size(); i++) {
                if (letter.equals(mSourceDatas.get(i).getSuspensionTag())) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        setTextIndex(pressedShowTextView);
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        mNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setSourceDatas(List<BrandBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        Collections.sort(sourceDatas, (a, b) -> ALL_LETTERS.indexOf(a.getSuspensionTag()) - ALL_LETTERS.indexOf(b.getSuspensionTag()));
        if (mNeedRealIndex) {
            List<String> letters = new ArrayList<>();
            for (BrandBean bean : sourceDatas) {
                if (!letters.contains(bean.getSuspensionTag())) {
                    letters.add(bean.getSuspensionTag());
                }
            }
            setCharacters(letters);
        }
        return this;
    }
}
