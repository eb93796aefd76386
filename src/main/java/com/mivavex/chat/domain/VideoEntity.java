/*
 * Public fields for one video: id, path, duration, size and title.
 */
package com.mivavex.chat.domain;

public class VideoEntity {
    public int ID;
    public String filePath;//视频路径
    public int duration;//时长
    public int size;//大小
    public String title;
}
