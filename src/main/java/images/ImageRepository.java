/*
 * Loads asset images by path and returns null instead of throwing when the asset cannot be opened.
 */
package images;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes images from the app's assets.
 */
public final class ImageRepository {
    private final AssetManager assets;

    public ImageRepository(AssetManager assets) {
        this.assets = assets;
    }

    /**
     * @return the asset decoded, or null when it is missing
     */
    public Bitmap getBitmap(String fileName) {
        try {
            InputStream in = assets.open(fileName);
            try {
                // decodeStream also returns null when the data is not an image it can decode.
                return BitmapFactory.decodeStream(in);
            } finally {
                // The stream is closed even when decoding throws.
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
