/*
 * Holds the asset path of one entry of the content's file list.
 */
package data;

/**
 * A file listed in the content's "files", by its asset path.
 */
public final class ContentFile {
    public String path;

    public ContentFile(String path) {
        this.path = path;
    }
}
