// Stand-in for the Hyphenate chat SDK's video message body: the video, its thumbnail and length.
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final String thumbnailPath;
    private final int duration;

    EMVideoMessageBody(String videoPath, String thumbnailPath, int duration) {
        super(videoPath);
        this.thumbnailPath = thumbnailPath;
        this.duration = duration;
    }

    public String getLocalThumb() {
        return thumbnailPath;
    }

    public int getDuration() {
        return duration;
    }
}
