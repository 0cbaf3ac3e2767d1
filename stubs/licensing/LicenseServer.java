/*
 * Stand-in for the licence server, which cannot be reached from here. It always refuses, and
 * nothing makes it allow.
 */
package licensing;

public final class LicenseServer {

    private LicenseServer() {
    }

    /**
     * @return whether the server licenses the given package on this device: never
     */
    public static boolean allows(String packageName) {
        return false;
    }
}
