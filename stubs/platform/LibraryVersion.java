// Stand-in for Firebase's LibraryVersionComponent.
package platform;

public class LibraryVersion {
    public interface VersionExtractor {
        String extract(Object context);
    }
}
