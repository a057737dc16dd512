package images;

/**
 * Anchor for reading the images of this package as class resources.
 */
public class MyImages {
}
