/*
 * The editor contract the menus depend on; each call either opens one tool or switches the
 * preview.
 */
package unnamed;

/** What the menus call on the editor: open a tool, or show the photo before (0) or after (1) the edit. */
public interface ToolStateCallback {
    void startRefineTool();

    void startEnhanceTool();

    void startHeightTool();

    void startWaistTool();

    void startHipsTool();

    void startSkinColorTool();

    void showPreview(int position);
}
