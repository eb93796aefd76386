/*
 * Stores strings and serializable objects on disk, one file for each key, with one shared instance
 * for each cache directory. The put methods turn a value into bytes and hand them to write, which
 * stores an 8-byte expiry time followed by the bytes; the get methods call read, which drops an
 * expired file, then decode the bytes. A null value deletes the key's file.
 */
package com.telsario.filedwork.common;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A cache of strings and serializable objects, one file a key in the app's cache directory
 * (so it outlives the process), each with an optional lifetime in seconds. A file starts with
 * the time it expires in milliseconds (0: never).
 */
public class ACache {

    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    /**
     * Synchronized so two threads asking at once share one instance instead of each creating one.
     */
    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    /**
     * Always stored without expiry; a call with a String argument picks this overload over the
     * Serializable one because String is the more specific type.
     */
    public void put(String key, String value) {
        write(key, value == null ? null : value.getBytes(StandardCharsets.UTF_8), 0);
    }

    public void put(String key, Serializable value) {
        put(key, value, 0);
    }

    /** saveTime: seconds until the value expires; 0 keeps it. */
    public void put(String key, Serializable value, int saveTime) {
        if (value == null) {
            write(key, null, 0);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            // A value whose object graph holds a non-serializable type fails here and reaches the
            // caller as an unchecked exception.
            throw new IllegalArgumentException("Not serializable: " + key, e);
        }
        write(key, bytes.toByteArray(), saveTime);
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A missing, expired or unreadable entry all come back as null, as does one written by
            // put(String, String), whose bytes lack the serialization stream header.
            return null;
        }
    }

    /** A value stored as a Boolean; null when there is none. */
    public Boolean getAsBoolean(String key) {
        Object value = getAsObject(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public JSONArray getAsJSONArray(String key) {
        String text = getAsString(key);
        try {
            return text == null ? null : new JSONArray(text);
        } catch (JSONException e) {
            return null;
        }
    }

    private File file(String key) {
        // The file name is the key's hash code in decimal: key "a" becomes file "97". A null key
        // throws.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    private synchronized void write(String key, byte[] data, int saveTime) {
        File file = file(key);
        if (data == null) {
            file.delete();
            return;
        }
        // The 1000L keeps the product in long: a saveTime of 60 gives now + 60000 ms, and even
        // Integer.MAX_VALUE seconds does not overflow.
        long expiry = saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : 0;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeLong(expiry);
            out.write(data);
        } catch (IOException e) {
            // Failures are only logged, so the caller is not told that the value was lost.
            LogUtils.e("ACache", "write " + key + ": " + e);
        }
    }

    private synchronized byte[] read(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long expiry = in.readLong();
            // An expiry of 0 never ends; once the clock passes a set expiry, the file is deleted
            // and null comes back.
            if (expiry != 0 && System.currentTimeMillis() > expiry) {
                in.close();
                file.delete();
                return null;
            }
            // The payload is what follows the 8-byte header, so a 28-byte file yields 20 bytes. A
            // file shorter than 8 bytes fails at readLong with an EOFException and reads as null.
            byte[] data = new byte[(int) file.length() - 8];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            LogUtils.e("ACache", "read " + key + ": " + e);
            return null;
        }
    }
}
