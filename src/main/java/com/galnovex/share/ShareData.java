package com.galnovex.share;

/**
 * What a web page shares: a link with its title, text and thumbnail, and an image to share as a
 * picture.
 */
public class ShareData {
    public final String title;
    public final String content;
    public final String link;
    public final String thumb;
    public final String image;

    public ShareData(String title, String content, String link, String thumb, String image) {
        this.title = title;
        this.content = content;
        this.link = link;
        this.thumb = thumb;
        this.image = image;
    }
}
