/*
 * Enumerates two platform kinds, AndroidApp and MobileWebsite, with no data.
 */
package com.zenvevik.android.gsma.free;

public enum PlatformType {
    AndroidApp,
    MobileWebsite
}
