/*
 * Single-method bridge from the colour palette to the editor.
 */
package unnamed;

/** What the palette calls on the editor: the colour the user picked. */
public interface ToolInteractionListener {
    void setHairColor(int color);
}
