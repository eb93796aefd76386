package com.galnovex.router.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.galnovex.router.Route;

import java.io.Serializable;

/**
 * A page route built from a page URI: czsm://page/native/{path} opens the native page registered
 * under /{path}, czsm://page/web opens the web page; any other (czsm://page/flutter/...) keeps its
 * URI as its name. The JSON object in the query parameter pageParam and each withPageParam value
 * become the page's parameters.
 */
public class PageRoute extends Route {

    private static final String NATIVE = "/native";
    private static final String WEB = "/web";
    private static final String WEB_PAGE = "/public/webView";
    private static final String PAGE_PARAM = "pageParam";

    private PageRoute(String uri) {
        super(uri);
        Bundle pageParam = mParams.getBundle(PAGE_PARAM);
        if (pageParam != null) {
            mParams.remove(PAGE_PARAM);
            mParams.putAll(pageParam);
        }
    }

    public static PageRoute build(String uri) {
        return new PageRoute(uri);
    }

    public PageRoute withPageParam(String key, String value) {
        mParams.putString(key, value);
        return this;
    }

    public PageRoute withPageParam(String key, int value) {
        mParams.putInt(key, value);
        return this;
    }

    public PageRoute withPageParam(String key, long value) {
        mParams.putLong(key, value);
        return this;
    }

    public PageRoute withPageParam(String key, double value) {
        mParams.putDouble(key, value);
        return this;
    }

    public PageRoute withPageParam(String key, boolean value) {
        mParams.putBoolean(key, value);
        return this;
    }

    public PageRoute withPageParamSerializable(String key, Serializable value) {
        mParams.putSerializable(key, value);
        return this;
    }

    @Override
    public PageRoute addFlag(int flag) {
        super.addFlag(flag);
        return this;
    }

    @Override
    public String name() {
        String path = uri().getPath();
        if (path != null && path.startsWith(NATIVE + "/")) {
            return path.substring(NATIVE.length());
        }
        if (WEB.equals(path)) {
            return WEB_PAGE;
        }
        return super.name();
    }

    /**
     * From an Activity the page can answer requestCode; from another context it opens without.
     */
    public void navigate(Context context, int requestCode) {
        if (context instanceof Activity) {
            navigate((Activity) context, requestCode);
        } else {
            navigate(context);
        }
    }
}
