// Stand-in for Umeng share (not served here): common fields of a shared item (link, title, description, thumbnail).
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected String mediaUrl;
    private String title;
    private String description;
    private UMImage thumb;

    protected BaseMediaObject(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    /** The item's URL (null for in-memory images). */
    public String toUrl() {
        return mediaUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public UMImage getThumb() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
