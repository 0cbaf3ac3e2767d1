/*
 * Holds the file name of one item image; it defines no equals, so equality is identity.
 */
package com.zenvevik.android.model;

/**
 * One image of a content item, a file in assets/application/content/assets.
 */
public final class ContentImageItem {
    public String fileName;

    public ContentImageItem(String fileName) {
        this.fileName = fileName;
    }
}
