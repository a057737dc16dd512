package images;

/**
 * Declares no members, so it holds no state or behavior.
 */
public class MyImages {
}
