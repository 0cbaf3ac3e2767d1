/*
 * Static helpers for device capabilities and for turning HTML into plain text; the private
 * constructor blocks instantiation.
 */
package util;

import android.text.Html;

public final class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * Maps open in the device's map application through intents, so every device supports them.
     */
    public static boolean isMapSupported() {
        return true;
    }

    /**
     * @return the text of the given HTML without its markup
     */
    public static String toPlainText(String html) {
        // Whitespace at both ends is trimmed after the markup is stripped.
        return Html.fromHtml(html).toString().trim();
    }
}
