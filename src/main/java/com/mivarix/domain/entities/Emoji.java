package com.mivarix.domain.entities;

/**
 * An emoji picture (a drawable id) and its code, as in ":smile:". Stored as JSON by Gson.
 */
public class Emoji {

    private int imageId;
    private String name;

    public Emoji(int imageId, String name) {
        this.imageId = imageId;
        this.name = name;
    }

    public int getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }
}
