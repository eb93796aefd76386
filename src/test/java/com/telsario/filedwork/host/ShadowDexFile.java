package com.telsario.filedwork.host;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import dalvik.system.DexFile;

/**
 * On a device the app's classes sit in the APK's dex, which ARouter reads to find its generated
 * routes (com.alibaba.android.arouter.routes). Robolectric runs the app from class files, so here
 * the "dex" lists the classes of the app's class folder.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() {
        TreeSet<String> names = new TreeSet<>();
        String r = "com/telsario/filedwork/R.class";
        try {
            String path = new File(ShadowDexFile.class.getClassLoader().getResource(r).toURI()).getPath();
            File classes = new File(path.substring(0, path.length() - r.length()));
            collect(classes, classes.getPath().length() + 1, names);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }

    private static void collect(File file, int root, TreeSet<String> names) {
        File[] children = file.listFiles();
        if (children == null) {
            String path = file.getPath();
            if (path.endsWith(".class")) {
                names.add(path.substring(root, path.length() - ".class".length()).replace(File.separatorChar, '.'));
            }
            return;
        }
        for (File child : children) {
            collect(child, root, names);
        }
    }
}
