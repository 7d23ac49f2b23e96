package com.zalnelia.videosapp.entities;

/**
 * One video row: id, title (name), thumbnail URL (img) and bare YouTube video id (url).
 */
public class PlayObject {

    /**
     * id has a setter but no getter. Every field stays null until its setter is called.
     */
    private String id;
    private String name;
    private String img;
    private String url;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
