/*
 * Appends an index and an extension to a prefix: startName("tool_") with 3 and ".png" gives
 * tool_3.png. formatName appends to the builder it gets, so each builder makes one name.
 */
package unnamed;

/** Names of the history files: prefix, index, extension (main_3.png, tool_2.jpg). */
public class FileNameUtils {

    public static StringBuilder startName(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String formatName(StringBuilder name, int index, String extension) {
        return name.append(index).append(extension).toString();
    }

    public static StringBuilder buildName(String prefix, int index, String extension) {
        return startName(prefix).append(index).append(extension);
    }
}
