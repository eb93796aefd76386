// Stand-in for Umeng push's tag manager: the device's tags are kept in memory; each call answers
// its callback at once.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TagManager implements ITagManager {
    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public interface TagListCallBack {
        void onMessage(boolean isSuccess, List<String> tags);
    }

    private final Set<String> tags = new LinkedHashSet<>();

    public synchronized void addTags(TCallBack callBack, String... tagArr) {
        tags.addAll(Arrays.asList(tagArr));
        // This reports success with status "ok" every time, even for an empty tag list, whereas
        // Umeng's server-backed call can fail.
        callBack.onMessage(true, new ITagManager.Result("ok"));
    }

    public synchronized void deleteTags(TCallBack callBack, String... tagArr) {
        tags.removeAll(Arrays.asList(tagArr));
        callBack.onMessage(true, new ITagManager.Result("ok"));
    }

    public synchronized void getTags(TagListCallBack callBack) {
        callBack.onMessage(true, new ArrayList<>(tags));
    }
}
