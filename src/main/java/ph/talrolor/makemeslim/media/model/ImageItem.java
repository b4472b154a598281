package ph.talrolor.makemeslim.media.model;

/**
 * One row of the MediaStore images listed on the home screen: its id, file path and display name.
 */
public class ImageItem {

    public final String id;
    public final String path;
    public final String name;

    public ImageItem(String id, String path, String name) {
        this.id = id;
        this.path = path;
        this.name = name;
    }
}
