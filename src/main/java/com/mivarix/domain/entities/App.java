/*
 * Holds one app's permalink, which Apps compares ignoring case to detect enabled features.
 */
package com.mivarix.domain.entities;

public class App {

    private String permalink;

    public App(String permalink) {
        this.permalink = permalink;
    }

    public String getPermalink() {
        return permalink;
    }
}
