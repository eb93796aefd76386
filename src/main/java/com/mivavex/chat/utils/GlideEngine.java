package com.mivavex.chat.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image engine the chat hands the picture picker: one instance.
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }
}
