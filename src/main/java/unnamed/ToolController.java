/*
 * Single callback used to refresh the controller after an overlay change.
 */
package unnamed;

/** Told to refresh when the enhance tool removes its overlay. */
public interface ToolController {
    void refresh();
}
