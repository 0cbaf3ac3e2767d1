package com.zenvevik.android.gsma.free;

/**
 * Values used when the content's settings name none.
 */
public final class AppDefaults {
    /** asset behind the top banner of content items */
    public static final String TOP_BANNER_BACKGROUND = "artwork/top-banner-background.png";
}
