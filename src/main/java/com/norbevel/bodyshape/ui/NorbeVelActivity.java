/*
 * Hosts a photo editor that opens one shaping or coloring tool at a time and keeps a main
 * undo/redo history of committed edits. setupViews clears old history files, reads the starting
 * mode and image path from the intent, and hands the Glide-decoded bitmap to an ImageLoadCallback
 * bound to this activity. Each start method builds a tool from currentBitmap. Done passes the
 * tool's result to replaceBitmap or saveSnapshot, which write numbered PNG snapshots into the app
 * files directory, while Cancel tears the tool down; both then call resetTools to return to the
 * main menu. Undo and redo move an index through the open tool's history or the main one, and Save
 * writes currentBitmap to the MediaStore after a confirmation.
 */
package com.norbevel.bodyshape.ui;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Executors;
import com.norbevel.bodyshape.R;
import com.norbevel.bodyshape.base.BaseActivity;
import com.norbevel.bodyshape.view.HideOverlayView;
import com.norbevel.bodyshape.view.ScaleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

import unnamed.ActivityCallback;
import unnamed.NorbeVelBinding;
import unnamed.BodyMeshEditor;
import unnamed.ColorApplyTask;
import unnamed.ConfirmDialog;
import unnamed.EnhanceTool;
import unnamed.FileNameUtils;
import unnamed.HeightTool;
import unnamed.HipsTool;
import unnamed.ImageLoadCallback;
import unnamed.OnBitmapChangeListener;
import unnamed.PermissionHelper;
import unnamed.SaveConfirmListener;
import unnamed.SkinColorTool;
import unnamed.ToolController;
import unnamed.ToolInteractionListener;
import unnamed.ToolStateCallback;
import unnamed.ToolStateLoader;
import unnamed.WaistTool;

/**
 * One object receives menu picks, preview toggles, image touches, overlay presses, history-load
 * results and every button click. The open tool is chosen by the mode field rather than by
 * separate listener objects.
 */
public class NorbeVelActivity extends BaseActivity<NorbeVelBinding>
                          implements ToolInteractionListener, ToolStateCallback, View.OnClickListener, OnBitmapChangeListener, ScaleImageView.TouchListener, HideOverlayView.OnHideOverlayListener {
    

    /**
     * Tool instances built by the matching start method from currentBitmap. The preview, Cancel,
     * Done, Undo and Redo handlers null-check the one that matches mode before touching it.
     */
    public EnhanceTool enhanceTool;
    public SkinColorTool skinColorTool;
    public BodyMeshEditor refineTool;
    public HeightTool heightTool;
    public WaistTool waistTool;
    public HipsTool hipsTool;
    
    /**
     * Set from the intent in setupViews and by each start method, and set back to NONE by
     * resetTools; updateModeUi, setControlsVisible and onClick all branch on it.
     */
    public EditMode mode;
    /**
     * Main history state. Snapshot i is the file "main_" + i + ".png"; index 0 has no file and
     * stands for originalBitmap. lastSavedIndex is the step on screen, historyIndex the step being
     * moved to, and maxHistoryIndex the highest step written so far.
     */
    public int lastSavedIndex = 0;
    public int maxHistoryIndex = 0;
    public int historyIndex = 0;
    /**
     * imageExtension and filePrefix build the file names that main-mode undo and redo load; they
     * must stay equal to the literal "main_" and ".png" used in saveSnapshot, or loads will miss
     * the written files.
     */
    public String imageExtension = ".png";
    public String filePrefix = "main_";
    /**
     * Color palette read from resources in setupViews and handed to the skin color picker.
     */
    public int[] hairColors;
    /**
     * The edited image on screen in main mode. Each tool is built from it, replaceBitmap replaces
     * it, and onBitmapUpdated and main-mode undo recycle the old one before replacing it.
     */
    public Bitmap currentBitmap;
    /**
     * The unedited image: shown at preview position 0 in main mode and copied back when main undo
     * reaches step 0.
     */
    public Bitmap originalBitmap;
    
    /** The tool that is open; NONE is the main menu. */
    public enum EditMode {
        NONE,
        /**
         * The constant names are also the accepted values of the "mode_edit" intent extra, matched
         * by name in setupViews, so renaming one changes what callers must send.
         */
        REFINE,
        ENHANCE,
        HEIGHT,
        WAIST,
        HIPS,
        SKIN_COLOR
    }

    /**
     * Static forwarder so code holding only an activity reference can show or hide the editing
     * controls.
     */
    public static void setControlsVisibility(NorbeVelActivity activity, int visibility) {
        activity.setControlsVisible(visibility);
    }

    /**
     * Exposes this activity's binding as the generic binding type for code holding only an
     * activity reference.
     */
    public static ViewDataBinding getBinding(NorbeVelActivity activity) {
        return activity.binding;
    }

    /**
     * Layout resource used to create this activity's binding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_body_editor;
    }

    /**
     * Runs the startup steps in order: palette, history cleanup, mode and image from the intent,
     * asynchronous image load, then listener wiring.
     */
    @Override
    public void setupViews() {
        hairColors = getResources().getIntArray(R.array.color_hair);

        // Clean up leftover temporary history files
        String[] files = getFilesDir().list();
        // list() may return null, hence the check. Every .png and .jpg in getFilesDir() is
        // deleted, which covers both "main_" snapshots and "tool_" step files, so each session's
        // histories start empty; any other image kept there is deleted too.
        if (files != null && files.length > 0) {
            for (String file : files) {
                if (file.endsWith(".jpg") || file.endsWith(".png")) {
                    deleteFile(file);
                }
            }
        }

        // Enum.valueOf throws if the extra is missing (null name) or names no constant, so the
        // starting intent must carry a valid mode name.
        mode = EditMode.valueOf(getIntent().getStringExtra("mode_edit"));
        String pathImage = getIntent().getStringExtra("path_image");
        // The Bitmap request is built by hand from the RequestManager; the builder itself is later
        // passed as its own request options.
        RequestManager requestManager = Glide.getRetriever(this).get(this);
        RequestBuilder request = new RequestBuilder(requestManager.glide, requestManager, Bitmap.class, requestManager.context)
                .apply(RequestManager.DECODE_TYPE_BITMAP).load(pathImage);
        // The main-thread executor makes Glide deliver the decoded bitmap to the ImageLoadCallback
        // on the UI thread; no request listener is attached.
        request.into(new ImageLoadCallback(this), null, request, Executors.MAIN_THREAD_EXECUTOR);

        // The picker gets the palette and reports color picks back to this activity.
        binding.skinColorPicker.setColor(hairColors);
        binding.skinColorPicker.setOnSkinColorListener(this);
        binding.mainMenu.setOnMainMenuListener(this);
        binding.scaleImage.setOnTouchInterface(this);
        // Every button is routed to onClick, which tells them apart by view id.
        binding.backButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.doneButton.setOnClickListener(this);
        binding.undoButton.setOnClickListener(this);
        binding.redoButton.setOnClickListener(this);
        binding.drawButton.setOnClickListener(this);
        binding.eraserButton.setOnClickListener(this);
        binding.hideOverlay.setOnHideOverlayListener(this);
    }
    
    /**
     * Hides the main menu and shows the tool content. NONE leaves title and color swatch
     * untouched, and SKIN_COLOR is the only mode that shows the color swatch instead of a title.
     */
    public final void updateModeUi() {
        // Called at the end of each start method, after mode is set. It hides the main menu and
        // the save button while a tool is open; resetTools shows them again.
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.mainMenu.setVisibility(View.INVISIBLE);
        binding.contentGroup.setVisibility(View.VISIBLE);
        binding.saveButton.setVisibility(View.INVISIBLE);
        
        // mode must be non-null here, since a switch on a null enum throws; each start method sets
        // it before calling.
        switch (mode) {
            case NONE:
                // No-op
                break;
            case REFINE:
                binding.titleText.setVisibility(View.VISIBLE);
                binding.colorSwatch.setVisibility(View.INVISIBLE);
                binding.titleText.setText(R.string.refine);
                break;
            case HEIGHT:
                binding.titleText.setVisibility(View.VISIBLE);
                binding.colorSwatch.setVisibility(View.INVISIBLE);
                binding.titleText.setText(R.string.height);
                break;
            case WAIST:
                binding.titleText.setVisibility(View.VISIBLE);
                binding.colorSwatch.setVisibility(View.INVISIBLE);
                binding.titleText.setText(R.string.waist);
                break;
            case HIPS:
                binding.titleText.setVisibility(View.VISIBLE);
                binding.colorSwatch.setVisibility(View.INVISIBLE);
                binding.titleText.setText(R.string.hips);
                break;
            case SKIN_COLOR:
                binding.titleText.setVisibility(View.INVISIBLE);
                binding.colorSwatch.setVisibility(View.VISIBLE);
                break;
            case ENHANCE:
                binding.titleText.setVisibility(View.VISIBLE);
                binding.colorSwatch.setVisibility(View.INVISIBLE);
                binding.titleText.setText(R.string.enhance);
                break;
        }
    }

    /**
     * Called with INVISIBLE when the hide overlay is pressed and VISIBLE when it is released, so
     * the user can see the image without the controls in the way.
     */
    public final void setControlsVisible(int visibility) {
        binding.hideOverlay.setVisibility(visibility);
        binding.menuGroup.setVisibility(visibility);
        binding.backButton.setVisibility(visibility);
        binding.saveButton.setVisibility(visibility);
        // The eraser and draw buttons belong to skin color mode (see setDrawMode), so they are
        // toggled only in that mode.
        if (mode == EditMode.SKIN_COLOR) {
            binding.eraserButton.setVisibility(visibility);
            binding.drawButton.setVisibility(visibility);
        }
    }

    /**
     * Writes currentBitmap as a full-quality JPEG into a DCIM subfolder named after the app. On
     * any failure it prints the error, shows a short message and returns before the permission
     * request.
     */
    public static void saveToGallery(NorbeVelActivity activity) {
        // The name comes from the current time in milliseconds, so at time 12345 ms the file is
        // "NorbeVel_12345.jpeg"; two saves in the same millisecond would share a name.
        String fileName = "NorbeVel_" + Calendar.getInstance().getTimeInMillis() + ".jpeg";
        Bitmap bitmap = activity.currentBitmap;
        String folderName = activity.getString(R.string.app_name);

        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

            // On API 29 and later the MediaStore places the file by RELATIVE_PATH and creates the
            // folder itself.
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/" + folderName + "/");
            } else {
                // Before API 29 the absolute file path goes in the DATA column, so the folder
                // under the public DCIM directory is created here first.
                String dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
                String folderPath = dcimPath + "/" + folderName;
                File dir = new File(folderPath);
                // mkdir creates only the last folder level and its result is ignored; if the
                // folder cannot be created, the failure only surfaces later when the stream is
                // opened.
                dir.mkdir();
                String imgPath = new File(dir, fileName).getAbsolutePath();
                values.put(MediaStore.Images.Media.DATA, imgPath);
            }

            // If insert returns null, opening the stream throws, so nothing is written. A failure
            // is printed and shown, and the editor stays open.
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try {
                OutputStream stream = activity.getContentResolver().openOutputStream(uri);
                // Quality 100 is the highest JPEG quality; the compression output goes straight
                // into the MediaStore entry created above.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_SHORT).show();
            return;
        }

        // This runs only after the photo was written.
        PermissionHelper.instance.request(activity, true, new ActivityCallback(activity));
    }

    /**
     * Records currentBitmap as a new main history step and displays it. Everything after the
     * current step is dropped first, so a new edit after an undo ends the redo chain.
     */
    public void saveSnapshot() {
        // Example: with maxHistoryIndex 5 and lastSavedIndex 2 after two undos, the new step is 3,
        // files main_3 to main_5 are deleted, and both other indices become 3.
        lastSavedIndex++;
        // On a fresh history lastSavedIndex now exceeds maxHistoryIndex by one, so nothing is
        // deleted.
        if (lastSavedIndex <= maxHistoryIndex) {
            for (int i = lastSavedIndex; i <= maxHistoryIndex; i++) {
                deleteFile("main_" + i + ".png");
            }
        }
        // Both indices move to the new step together, which keeps onBitmapUpdated and main-mode
        // redo from treating the step as still pending.
        historyIndex = lastSavedIndex;
        maxHistoryIndex = lastSavedIndex;

        // The file is written from a copy because the write runs on another thread while
        // currentBitmap may be replaced or recycled on the UI thread; the copy is recycled once it
        // is written.
        Bitmap copy = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Name built by FileNameUtils from the "main_" prefix, the new step number and the PNG
        // extension.
        String fileName = FileNameUtils.formatName(FileNameUtils.startName("main_"), lastSavedIndex, ".png");
        // The write is not awaited, so an undo or redo issued immediately afterwards may run
        // before the file exists.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // MODE_PRIVATE writes into getFilesDir(), the same directory that setupViews
                    // clears of .png and .jpg files.
                    FileOutputStream stream = openFileOutput(fileName, MODE_PRIVATE);
                    copy.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();
                    copy.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // The screen shows the new step at once, independent of when the background write
        // finishes.
        binding.scaleImage.setImageBitmap(currentBitmap);
    }
    
    /**
     * Used when a tool commits its result. The result is drawn into a fresh ARGB_8888 bitmap of
     * the same size, so currentBitmap never shares the tool's bitmap.
     */
    public void replaceBitmap(Bitmap bitmap) {
        // Needed because Done recycles the enhance, waist and hips result bitmaps right after this
        // call; sharing them would leave currentBitmap recycled.
        currentBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(currentBitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        // Every committed tool result becomes a new main history step through saveSnapshot.
        saveSnapshot();
    }

    // =========================================================================
    // Tool Interaction Listeners
    // =========================================================================
    
    public void showPreview(int position) {
        // Position 0 shows the before image and position 1 the after image; any other position
        // changes nothing. In main mode the comparison is originalBitmap against currentBitmap.
        if (mode == EditMode.NONE) {
            if (position == 0) {
                binding.scaleImage.setImageBitmap(originalBitmap);
            } else if (position == 1) {
                binding.scaleImage.setImageBitmap(currentBitmap);
            }
        } else {
            // Inside a tool, the comparison uses that tool's own source and working bitmaps
            // instead of the activity's.
            switch (mode) {
                case REFINE:
                    if (refineTool != null) {
                        if (position == 0) refineTool.imageView.setImageBitmap(refineTool.sourceBitmap);
                        else if (position == 1) refineTool.imageView.setImageBitmap(refineTool.baseBitmap);
                    }
                    break;
                case ENHANCE:
                    if (enhanceTool != null) {
                        if (position == 0) enhanceTool.scaleImageView.setImageBitmap(enhanceTool.sourceBitmap);
                        else if (position == 1) enhanceTool.scaleImageView.setImageBitmap(enhanceTool.currentBitmap);
                    }
                    break;
                case HEIGHT:
                    if (heightTool != null) {
                        // The before view of the height tool also detaches touch, disables the
                        // seek bar and hides its overlay, so no edit can be made while the
                        // original is shown; position 1 restores all four.
                        if (position == 0) {
                            heightTool.imageView.setImageBitmap(heightTool.sourceBitmap);
                            heightTool.imageView.setOnTouchInterface(null);
                            heightTool.seekBar.setEnabled(false);
                            heightTool.overlayView.setVisibility(View.INVISIBLE);
                        } else if (position == 1) {
                            heightTool.imageView.setImageBitmap(heightTool.baseBitmap);
                            heightTool.imageView.setOnTouchInterface(heightTool);
                            heightTool.seekBar.setEnabled(true);
                            heightTool.overlayView.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case WAIST:
                    if (waistTool != null) {
                        if (position == 0) waistTool.imageView.setImageBitmap(waistTool.originalBitmap);
                        else if (position == 1) waistTool.imageView.setImageBitmap(waistTool.currentBitmap);
                    }
                    break;
                case HIPS:
                    if (hipsTool != null) {
                        if (position == 0) hipsTool.previewView.setImageBitmap(hipsTool.originalBitmap);
                        else if (position == 1) hipsTool.previewView.setImageBitmap(hipsTool.currentBitmap);
                    }
                    break;
                case SKIN_COLOR:
                    if (skinColorTool != null) {
                        // 0 = Original Body (Hide Overlay), 1 = Colored Overlay (Show Overlay)
                        if (position == 0) {
                            // Only the overlay layer's alpha changes, so the painted strokes stay
                            // intact and return at the tool's stored alpha.
                            skinColorTool.layers[1].setAlpha(0);
                        } else if (position == 1) {
                            skinColorTool.layers[1].setAlpha(skinColorTool.alpha);
                        }
                    }
                    break;
                case NONE:
                default:
                    // Do nothing
                    break;
            }
        }
    }

    /**
     * Reports a palette pick. It does nothing unless the skin color tool is open.
     */
    public void setHairColor(int color) {
        // The color is stored on the tool before the task thread starts, so the task sees the new
        // value.
        if (skinColorTool != null) {
            skinColorTool.color = color;
            // Each color change starts a new thread to apply the color, while the color swatch is
            // tinted at once.
            new Thread(new ColorApplyTask(skinColorTool)).start();
            binding.colorSwatch.setColorFilter(color);
        }
    }
    
    /**
     * All six start methods follow the same order: set mode, switch the seek bar editor, build the
     * tool from currentBitmap with the shared image view and seek bar, show the editor, then call
     * updateModeUi, which must come last because it reads mode.
     */
    public void startHeightTool() {
        mode = EditMode.HEIGHT;
        binding.seekBarEditor.setMode(EditMode.HEIGHT);
        // The tool gets currentBitmap itself, not a copy, together with the activity, the shared
        // scaleImage and the seek bar.
        heightTool = new HeightTool(currentBitmap, this, binding.scaleImage, binding.seekBarEditor.getSeekBar());
        binding.seekBarEditor.setVisibility(View.VISIBLE);
        updateModeUi();
    }

    /**
     * Same sequence as startHeightTool, for the hips tool.
     */
    public void startHipsTool() {
        mode = EditMode.HIPS;
        binding.seekBarEditor.setMode(EditMode.HIPS);
        hipsTool = new HipsTool(currentBitmap, this, binding.scaleImage, binding.seekBarEditor.getSeekBar());
        binding.seekBarEditor.setVisibility(View.VISIBLE);
        updateModeUi();
    }

    /**
     * Same sequence, for the refine tool, which is a BodyMeshEditor.
     */
    public void startRefineTool() {
        mode = EditMode.REFINE;
        binding.seekBarEditor.setMode(EditMode.REFINE);
        refineTool = new BodyMeshEditor(currentBitmap, this, binding.scaleImage, binding.seekBarEditor.getSeekBar());
        binding.seekBarEditor.setVisibility(View.VISIBLE);
        updateModeUi();
    }

    /**
     * Same sequence, for the waist tool.
     */
    public void startWaistTool() {
        mode = EditMode.WAIST;
        binding.seekBarEditor.setMode(EditMode.WAIST);
        waistTool = new WaistTool(currentBitmap, this, binding.scaleImage, binding.seekBarEditor.getSeekBar());
        binding.seekBarEditor.setVisibility(View.VISIBLE);
        updateModeUi();
    }

    /**
     * Same sequence, for the enhance tool.
     */
    public void startEnhanceTool() {
        mode = EditMode.ENHANCE;
        binding.seekBarEditor.setMode(EditMode.ENHANCE);
        enhanceTool = new EnhanceTool(currentBitmap, this, binding.scaleImage, binding.seekBarEditor.getSeekBar());
        binding.seekBarEditor.setVisibility(View.VISIBLE);
        updateModeUi();
    }

    /**
     * Same sequence, for the skin color tool; its draw and eraser buttons are handled by
     * setDrawMode and setControlsVisible.
     */
    public void startSkinColorTool() {
        mode = EditMode.SKIN_COLOR;
        binding.seekBarEditor.setMode(EditMode.SKIN_COLOR);
        skinColorTool = new SkinColorTool(currentBitmap, this, binding.scaleImage, binding.seekBarEditor.getSeekBar());
        binding.seekBarEditor.setVisibility(View.VISIBLE);
        updateModeUi();
    }

    /**
     * Touches on the image in main mode are ignored; resetTools re-registers this activity as the
     * image's touch interface after each tool closes.
     */
    @Override
    public void onTouch(int pointerCount, int action, float x, float y, float scale) {}

    /**
     * Only the event state is used; the anchor, translation and scale arguments are ignored.
     */
    @Override
    public void onOverlayStateChanged(int state, int anchorPoint, float translationX, float translationY, float scale) {
        // A press hides the controls, and its release or cancel shows them. Any other state leaves
        // them as they are.
        if (state == MotionEvent.ACTION_DOWN) {
            setControlsVisible(View.INVISIBLE);
        } else if (state == MotionEvent.ACTION_UP || state == MotionEvent.ACTION_CANCEL) {
            setControlsVisible(View.VISIBLE);
        }
    }
    
    /**
     * Receives the bitmap for a history step being moved from currentIndex to targetIndex. A
     * result is taken only if it still moves the displayed step in the requested direction;
     * otherwise it is dropped.
     */
    @Override
    public void onBitmapUpdated(Bitmap bitmap, int currentIndex, int targetIndex) {
        // A null bitmap means the step could not be produced, so historyIndex returns to the step
        // it was leaving and the display is unchanged.
        if (bitmap == null) {
            historyIndex = currentIndex;
            return;
        }
        
        // Example: redo from 2 to 3 with lastSavedIndex 2 passes, because 3 > 2 and 2 < 3; a
        // second result for step 3 arriving after lastSavedIndex is already 3 fails the second
        // test and is dropped.
        boolean isRedo = targetIndex > currentIndex && lastSavedIndex < targetIndex;
        boolean isUndo = targetIndex < currentIndex && targetIndex < lastSavedIndex;
        
        // A result matching neither undo nor redo leaves the bitmap unrecycled and the indices
        // unchanged.
        if (isRedo || isUndo) {
            currentBitmap.recycle();
            currentBitmap = bitmap;
            binding.scaleImage.setImageBitmap(bitmap);
            // The accepted step becomes both the displayed and the current step, and the zoom is
            // reset to fit the new image.
            lastSavedIndex = targetIndex;
            historyIndex = targetIndex;
            binding.scaleImage.resetScale();
        }
    }
    
    /**
     * The system back key and the back button both ask for confirmation; only confirming finishes
     * the activity, and cancelling leaves the editor as it is.
     */
    @Override
    public void onBackPressed() {
        new ConfirmDialog(this).show(getString(R.string.are_you_sure_you_want_to_exit), new ConfirmDialog.Listener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
                // No-op
            }
        });
    }

    /**
     * Switches the skin color tool between drawing and erasing. With no skin color tool open,
     * neither the paint nor the button icons change.
     */
    public final void setDrawMode(SkinColorTool.DrawMode drawMode) {
        if (skinColorTool != null) {
            // DRAW selects drawPaint and any other mode selects erasePaint. The draw button's icon
            // marks draw as selected, the eraser button's marks the eraser.
            skinColorTool.currentPaint = (drawMode == SkinColorTool.DrawMode.DRAW)? skinColorTool.drawPaint : skinColorTool.erasePaint;
            if (drawMode == SkinColorTool.DrawMode.DRAW) {
                binding.drawButton.setImageResource(R.drawable.ic_draw_selected);
                binding.eraserButton.setImageResource(R.drawable.ic_eraser);
            } else {
                binding.drawButton.setImageResource(R.drawable.ic_draw);
                binding.eraserButton.setImageResource(R.drawable.ic_eraser_selected);
            }
        }
    }
    
    /**
     * Returns to the main menu after Done or Cancel: drops tool references, restores main-menu
     * visibility and makes this activity the image view's touch interface again, replacing
     * whatever the tool had set.
     */
    public final void resetTools() {
        // Only these five references are cleared here; heightTool keeps its reference.
        enhanceTool = null;
        skinColorTool = null;
        refineTool = null;
        waistTool = null;
        hipsTool = null;
        
        // Undoes the visibility changes made by updateModeUi and the start methods.
        binding.saveButton.setVisibility(View.VISIBLE);
        binding.mainMenu.setVisibility(View.VISIBLE);
        binding.contentGroup.setVisibility(View.INVISIBLE);
        mode = EditMode.NONE;
        // Touch on the shared image view goes back to this activity's empty onTouch.
        binding.scaleImage.setOnTouchInterface(this);
        binding.seekBarEditor.setVisibility(View.INVISIBLE);
        binding.seekBarGroup.setVisibility(View.INVISIBLE);
    }
    
    /**
     * Dispatches every button by view id. Cancel and Done first act on the open tool and then
     * always call resetTools; Undo and Redo act on the open tool's history or, in main mode, the
     * main history.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back button goes through the same confirmation as the system back key.
            case R.id.btnBack:
                onBackPressed();
                break;
            // Cancel discards the open tool's work without touching currentBitmap or the main
            // history; each branch frees the tool's bitmaps, detaches its listeners and puts an
            // unedited image back on the shared view.
            case R.id.btnCancel:
                switch (mode) {
                    // The refine tool's steps live only in memory, so clearing the list is enough;
                    // no step files are deleted.
                    case REFINE:
                        if (refineTool != null) {
                            refineTool.baseBitmap.recycle();
                            refineTool.history.clear();
                            refineTool.imageView.setOnTouchInterface(null);
                            refineTool.seekBar.setOnSeekBarChangeListener(null);
                            // The view goes back to the tool's source image after the edited base
                            // bitmap has been recycled.
                            refineTool.imageView.setImageBitmap(refineTool.sourceBitmap);
                        }
                        break;
                    case ENHANCE:
                        if (enhanceTool != null) {
                            // Step files for file-based tools are named "tool_" + i + ".png" from
                            // 0 to maxHistoryIndex, deleted from the same files directory that
                            // setupViews cleans.
                            for (int i = 0; i <= enhanceTool.maxHistoryIndex; i++) {
                                enhanceTool.activity.deleteFile(FileNameUtils.buildName("tool_", i, ".png").toString());
                            }
                            // -1 marks the tool's history as having no saved step.
                            enhanceTool.lastSavedIndex = -1;
                            // The working bitmap is recycled before the view is switched back at
                            // the end of this branch, so no touch or seek listener may run until
                            // they are detached below.
                            enhanceTool.currentBitmap.recycle();
                            enhanceTool.overlayView.removeAllViews();
                            enhanceTool.parentGroup.removeView(enhanceTool.overlayView);
                            ToolController controller = enhanceTool.owner.controller;
                            if (controller != null) controller.refresh();
                            if (enhanceTool.tempBitmap != null && !enhanceTool.tempBitmap.isRecycled()) {
                                enhanceTool.tempBitmap.recycle();
                            }
                            enhanceTool.overlayView.setOnTouchListener(null);
                            enhanceTool.topOverlayView.setOnTouchListener(null);
                            enhanceTool.seekBar.setOnSeekBarChangeListener(null);
                            enhanceTool.scaleImageView.setOnScaleAndMoveInterface(null);
                            // Pointing the view at sourceBitmap last ensures it no longer displays
                            // the recycled working bitmap.
                            enhanceTool.scaleImageView.setImageBitmap(enhanceTool.sourceBitmap);
                        }
                        break;
                    case HEIGHT:
                        if (heightTool != null) {
                            // Same step-file cleanup as the enhance branch, for the height tool.
                            for (int i = 0; i <= heightTool.maxHistoryIndex; i++) {
                                heightTool.activity.deleteFile(FileNameUtils.buildName("tool_", i, ".png").toString());
                            }
                            heightTool.lastSavedIndex = -1;
                            heightTool.baseBitmap.recycle();
                            heightTool.sourceBitmap.recycle();
                            // The crop, scaled, stroke and extra bitmaps are recycled only when
                            // the tool owns them.
                            if (heightTool.ownsBitmaps) {
                                if (heightTool.cropBitmap != null) {
                                    heightTool.cropBitmap.recycle();
                                }
                                heightTool.scaledBitmap.recycle();
                                heightTool.strokeBitmap.recycle();
                                if (heightTool.extraBitmap != null) {
                                    heightTool.extraBitmap.recycle();
                                }
                            }
                            heightTool.history.clear();
                            heightTool.overlayView.removeAllViews();
                            heightTool.parentGroup.removeView(heightTool.overlayView);
                            heightTool.overlayGroup.removeAllViews();
                            heightTool.parentGroup.removeView(heightTool.overlayGroup);
                            heightTool.sourceBitmap.recycle();
                            // Padding, scale and scale mode are reset because the height tool
                            // changes how the shared image view is laid out.
                            heightTool.imageView.setPadding(0, 0, 0, 0);
                            heightTool.imageView.resetScale();
                            heightTool.imageView.setScaleMode(true, false);
                            heightTool.seekBar.setOnSeekBarChangeListener(null);
                            heightTool.imageView.setOnTouchInterface(null);
                            // The view ends on the tool's currentBitmap rather than a recycled
                            // working bitmap.
                            heightTool.imageView.setImageBitmap(heightTool.currentBitmap);
                        }
                        break;
                    case WAIST:
                        if (waistTool != null) {
                            // Same step-file cleanup, for the waist tool.
                            for (int i = 0; i <= waistTool.maxHistoryIndex; i++) {
                                waistTool.activity.deleteFile(FileNameUtils.buildName("tool_", i, ".png").toString());
                            }
                            waistTool.lastSavedIndex = -1;
                            if (waistTool.cachedBitmap != null && !waistTool.cachedBitmap.isRecycled()) {
                                waistTool.cachedBitmap.recycle();
                            }
                            waistTool.currentBitmap.recycle();
                            waistTool.container.removeAllViews();
                            waistTool.parentGroup.removeView(waistTool.container);
                            waistTool.history.clear();
                            waistTool.leftHandleView.setOnTouchListener(null);
                            waistTool.rightHandleView.setOnTouchListener(null);
                            waistTool.topHandleView.setOnTouchListener(null);
                            waistTool.bottomHandleView.setOnTouchListener(null);
                            waistTool.bodyView.setOnTouchListener(null);
                            waistTool.seekBar.setOnSeekBarChangeListener(null);
                            // The waist tool's original bitmap is shown again after its edited
                            // bitmap is recycled.
                            waistTool.imageView.setImageBitmap(waistTool.originalBitmap);
                        }
                        break;
                    case HIPS:
                        if (hipsTool != null) {
                            for (int i = 0; i <= hipsTool.maxHistoryIndex; i++) {
                                hipsTool.activity.deleteFile(FileNameUtils.buildName("tool_", i, ".png").toString());
                            }
                            hipsTool.lastSavedIndex = -1;
                            if (hipsTool.cachedBitmap != null && !hipsTool.cachedBitmap.isRecycled()) {
                                hipsTool.cachedBitmap.recycle();
                            }
                            hipsTool.currentBitmap.recycle();
                            hipsTool.container.removeAllViews();
                            hipsTool.parentGroup.removeView(hipsTool.container);
                            hipsTool.history.clear();
                            hipsTool.leftHandleView.setOnTouchListener(null);
                            hipsTool.bodyView.setOnTouchListener(null);
                            hipsTool.rightHandleView.setOnTouchListener(null);
                            hipsTool.topHandleView.setOnTouchListener(null);
                            hipsTool.bottomHandleView.setOnTouchListener(null);
                            hipsTool.seekBar.setOnSeekBarChangeListener(null);
                            hipsTool.previewView.setImageBitmap(hipsTool.originalBitmap);
                        }
                        break;
                    case SKIN_COLOR:
                        if (skinColorTool != null) {
                            // The skin color tool keeps its step files as .jpg, not .png, so the
                            // extension here must match how that tool writes them.
                            for (int i = 0; i <= skinColorTool.maxHistoryIndex; i++) {
                                skinColorTool.activity.deleteFile(FileNameUtils.buildName("tool_", i, ".jpg").toString());
                            }
                            skinColorTool.lastSavedIndex = -1;
                            skinColorTool.strokeBitmap.recycle();
                            skinColorTool.maskBitmap.recycle();
                            skinColorTool.colorBitmap.recycle();
                            skinColorTool.parentGroup.removeView(skinColorTool.overlayView);
                            skinColorTool.imageView.setOnTouchInterface(null);
                            // Showing the tool's base bitmap removes the painted overlay from view
                            // along with the removed overlay view.
                            skinColorTool.imageView.setImageBitmap(skinColorTool.baseBitmap);
                        }
                        break;
                }
                // Runs for every mode, including NONE, where only the menu reset has any effect.
                resetTools();
                break;
            // Done commits the open tool's result into the main history and then closes the tool
            // through resetTools.
            case R.id.btnDone:
                switch (mode) {
                    case REFINE:
                        if (refineTool != null) {
                            // replaceBitmap copies the refined bitmap into a new currentBitmap and
                            // records it as a main history step.
                            refineTool.activity.replaceBitmap(refineTool.baseBitmap);
                        }
                        break;
                    case ENHANCE:
                        if (enhanceTool != null) {
                            // The temporary bitmap is recycled here only when the tool owns its
                            // bitmaps; the check below skips it if it is already recycled.
                            if (enhanceTool.ownsBitmaps) {
                                enhanceTool.tempBitmap.recycle();
                            }
                            // The result must be copied by replaceBitmap before the tool's
                            // currentBitmap is recycled on the next lines, since replaceBitmap
                            // draws from it.
                            enhanceTool.activity.replaceBitmap(enhanceTool.currentBitmap);
                            enhanceTool.lastSavedIndex = -1;
                            enhanceTool.currentBitmap.recycle();
                            enhanceTool.overlayView.removeAllViews();
                            enhanceTool.parentGroup.removeView(enhanceTool.overlayView);
                            ToolController controller = enhanceTool.owner.controller;
                            if (controller != null) controller.refresh();
                            if (enhanceTool.tempBitmap != null && !enhanceTool.tempBitmap.isRecycled()) {
                                enhanceTool.tempBitmap.recycle();
                            }
                            enhanceTool.overlayView.setOnTouchListener(null);
                            enhanceTool.topOverlayView.setOnTouchListener(null);
                            enhanceTool.seekBar.setOnSeekBarChangeListener(null);
                            enhanceTool.scaleImageView.setOnScaleAndMoveInterface(null);
                        }
                        break;
                    case HEIGHT:
                        if (heightTool != null) {
                            // Crops topOffset rows from both the top and the bottom of the
                            // stretched bitmap. Example: a 1000-row base with topOffset 100 keeps
                            // rows 100 to 899, giving an 800-row result with the width of the
                            // tool's currentBitmap.
                            Bitmap resized = Bitmap.createBitmap(
                                    heightTool.baseBitmap, 0, heightTool.topOffset, 
                                    heightTool.currentBitmap.getWidth(), 
                                    heightTool.baseBitmap.getHeight() - heightTool.topOffset * 2
                            );
                            // The cropped bitmap becomes the tool's currentBitmap and is then
                            // copied into the activity's history by replaceBitmap.
                            heightTool.currentBitmap = resized;
                            heightTool.activity.replaceBitmap(resized);
                            // The rest of this branch mirrors the height Cancel teardown: overlays
                            // removed, source recycled, image view layout reset, and listeners
                            // detached.
                            heightTool.history.clear();
                            heightTool.overlayView.removeAllViews();
                            heightTool.parentGroup.removeView(heightTool.overlayView);
                            heightTool.overlayGroup.removeAllViews();
                            heightTool.parentGroup.removeView(heightTool.overlayGroup);
                            heightTool.sourceBitmap.recycle();
                            heightTool.imageView.setPadding(0, 0, 0, 0);
                            heightTool.imageView.resetScale();
                            heightTool.imageView.setScaleMode(true, false);
                            heightTool.seekBar.setOnSeekBarChangeListener(null);
                            heightTool.imageView.setOnTouchInterface(null);
                        }
                        break;
                    case WAIST:
                        if (waistTool != null) {
                            // Commit happens before the waist tool's bitmap is recycled further
                            // down, because replaceBitmap copies from it.
                            waistTool.activity.replaceBitmap(waistTool.currentBitmap);
                            waistTool.container.removeAllViews();
                            waistTool.parentGroup.removeView(waistTool.container);
                            waistTool.history.clear();
                            waistTool.leftHandleView.setOnTouchListener(null);
                            waistTool.rightHandleView.setOnTouchListener(null);
                            waistTool.topHandleView.setOnTouchListener(null);
                            waistTool.bottomHandleView.setOnTouchListener(null);
                            waistTool.bodyView.setOnTouchListener(null);
                            // Recycling the tool's bitmap is safe at this point only because
                            // replaceBitmap already drew it into a new currentBitmap.
                            waistTool.currentBitmap.recycle();
                            waistTool.seekBar.setOnSeekBarChangeListener(null);
                        }
                        break;
                    case HIPS:
                        if (hipsTool != null) {
                            // Same commit-then-recycle order as the waist branch, for the hips
                            // tool.
                            hipsTool.activity.replaceBitmap(hipsTool.currentBitmap);
                            hipsTool.container.removeAllViews();
                            hipsTool.parentGroup.removeView(hipsTool.container);
                            hipsTool.history.clear();
                            hipsTool.leftHandleView.setOnTouchListener(null);
                            hipsTool.bodyView.setOnTouchListener(null);
                            hipsTool.rightHandleView.setOnTouchListener(null);
                            hipsTool.topHandleView.setOnTouchListener(null);
                            hipsTool.bottomHandleView.setOnTouchListener(null);
                            hipsTool.currentBitmap.recycle();
                            hipsTool.seekBar.setOnSeekBarChangeListener(null);
                        }
                        break;
                    case SKIN_COLOR:
                        // The skin color result is made by drawing the stroke layer onto the base
                        // bitmap instead of copying a finished bitmap.
                        if (skinColorTool != null) {
                            // The paint gets the tool's alpha first, so the strokes are blended at
                            // the same opacity as the on-screen overlay.
                            skinColorTool.paint.setAlpha(skinColorTool.alpha);
                            new Canvas(skinColorTool.baseBitmap).drawBitmap(skinColorTool.strokeBitmap, 0.0f, 0.0f, skinColorTool.paint);
                            // This path records the main history step through saveSnapshot
                            // directly instead of replaceBitmap, so the step is taken from the
                            // activity's currentBitmap as it stands.
                            skinColorTool.activity.saveSnapshot();
                        }
                        break;
                }
                // Runs for every mode, so Done in main mode only resets the menu.
                resetTools();
                break;
            // Draw and eraser only change the skin color tool's paint and icons; setDrawMode
            // ignores them when that tool is not open.
            case R.id.btnDraw:
                setDrawMode(SkinColorTool.DrawMode.DRAW);
                break;
            case R.id.btnEraser:
                setDrawMode(SkinColorTool.DrawMode.ERASER);
                break;
            // Redo moves the open history one step forward; with no later step, nothing happens.
            case R.id.btnRedo:
                switch (mode) {
                    case REFINE:
                        // historyIndex is the last applied mesh step, with -1 meaning none, so
                        // redo is allowed while index + 1 is inside the list. Example: with 3
                        // steps and index 0, redo applies step 1.
                        if (refineTool != null && refineTool.historyIndex + 1 < refineTool.history.size()) {
                            refineTool.historyIndex++;
                            BodyMeshEditor.MeshDeformation deform = refineTool.history.get(refineTool.historyIndex);
                            // The last argument 1 reapplies the stored offsets in the forward
                            // direction; undo passes -1 for the reverse.
                            refineTool.applyMeshOffsets(deform.left, deform.top, deform.right, deform.bottom, deform.offsets, 1);
                        }
                        break;
                    case ENHANCE:
                        // Pending edits are flushed before the step changes, so they are not mixed
                        // into the state being loaded.
                        if (enhanceTool != null && enhanceTool.historyIndex < enhanceTool.maxHistoryIndex) {
                            enhanceTool.flushPending();
                            int currentState = enhanceTool.historyIndex;
                            enhanceTool.historyIndex = currentState + 1;
                            // The tool's step is loaded from its "tool_" file for the new index,
                            // with the previous and new indices passed together.
                            ToolStateLoader.loadState(currentState, enhanceTool.historyIndex, 
                                    FileNameUtils.formatName(FileNameUtils.startName("tool_"), enhanceTool.historyIndex, ".png"), 
                                    enhanceTool, enhanceTool.activity);
                        }
                        break;
                    case HEIGHT:
                        // Redo is allowed only while historyIndex and lastSavedIndex agree and a
                        // later step exists.
                        if (heightTool != null && heightTool.historyIndex == heightTool.lastSavedIndex && heightTool.historyIndex < heightTool.maxHistoryIndex) {
                            // Tools that do not own their bitmaps rebuild the next step in memory
                            // from its Segment; owning tools only flush pending work.
                            if (!heightTool.ownsBitmaps) {
                                // The Segment for the current saved step describes how to rebuild
                                // the next one: the border size, the stretched middle band's top
                                // row and height, and the target top offset.
                                HeightTool.Segment bounds = heightTool.history.get(heightTool.lastSavedIndex);
                                Bitmap topPart = null;
                                // The top part runs from edgeOffset down to middleY and is skipped
                                // when it would have no rows.
                                if (bounds.middleY > bounds.edgeOffset) {
                                    topPart = Bitmap.createBitmap(heightTool.baseBitmap, 0, bounds.edgeOffset, heightTool.currentBitmap.getWidth(), bounds.middleY - bounds.edgeOffset);
                                }
                                // Example Segment on a 1000-row base: edgeOffset 50, middleY 300,
                                // height 400, topOffset 80. The top part is rows 50 to 299 and the
                                // middle part rows 300 to 699.
                                Bitmap middlePart = Bitmap.createBitmap(heightTool.baseBitmap, 0, bounds.middleY, heightTool.currentBitmap.getWidth(), bounds.height);
                                Bitmap bottomPart = null;
                                // The bottom part runs from the end of the middle band to
                                // edgeOffset rows above the bottom; in the example, 1000 - 300 -
                                // 400 - 50 = 250 rows starting at row 700.
                                if (heightTool.baseBitmap.getHeight() - bounds.middleY - bounds.height - bounds.edgeOffset > 0) {
                                    bottomPart = Bitmap.createBitmap(heightTool.baseBitmap, 0, bounds.middleY + bounds.height, heightTool.currentBitmap.getWidth(), heightTool.baseBitmap.getHeight() - bounds.middleY - bounds.height - bounds.edgeOffset);
                                }
                                
                                // The middle band loses twice the change in border. In the
                                // example, 400 - (80 - 50) * 2 = 340 rows.
                                Bitmap scaledMiddle = Bitmap.createScaledBitmap(middlePart, heightTool.currentBitmap.getWidth(), bounds.height - (bounds.topOffset - bounds.edgeOffset) * 2, true);
                                middlePart.recycle();
                                
                                // In the example drawY becomes 300 + 30 = 330 and segmentHeight
                                // 340, so the middle part covers rows 330 to 669.
                                heightTool.topOffset = bounds.topOffset;
                                heightTool.drawY = bounds.middleY + (bounds.topOffset - bounds.edgeOffset);
                                heightTool.segmentHeight = bounds.height - (heightTool.topOffset - bounds.edgeOffset) * 2;
                                
                                // The canvas is cleared first, so the rows outside the new border
                                // stay transparent.
                                heightTool.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                                if (topPart != null) {
                                    // The parts are stacked so the result has topOffset empty rows
                                    // at both ends. In the example, the top part fills rows 80 to
                                    // 329, the middle 330 to 669 and the bottom 670 to 919, ending
                                    // 80 rows above the bottom.
                                    heightTool.canvas.drawBitmap(topPart, 0.0f, bounds.topOffset, null);
                                    topPart.recycle();
                                }
                                heightTool.canvas.drawBitmap(scaledMiddle, 0.0f, heightTool.drawY, null);
                                scaledMiddle.recycle();
                                if (bottomPart != null) {
                                    heightTool.canvas.drawBitmap(bottomPart, 0.0f, heightTool.drawY + heightTool.segmentHeight, null);
                                    bottomPart.recycle();
                                }
                                
                                // The image view is redrawn, and then both indices advance
                                // together so the next undo or redo gate passes.
                                heightTool.imageView.invalidate();
                                heightTool.lastSavedIndex++;
                                heightTool.historyIndex++;
                                // The overlay is moved to the middle band's new top in view
                                // coordinates: the base translation plus drawY at the view's
                                // minimum scale, minus the scroll offset.
                                heightTool.overlayView.setTranslationY(heightTool.baseTranslation + heightTool.drawY * heightTool.imageView.getCalculatedMinScale() - heightTool.scrollOffset);
                                // The spacer is resized to the band's new height at the same
                                // scale, so the overlay spans the stretched middle band.
                                heightTool.spacerView.getLayoutParams().height = (int) (heightTool.segmentHeight * heightTool.imageView.getCalculatedMinScale());
                                heightTool.spacerView.requestLayout();
                            } else {
                                // Owning tools flush pending work instead of rebuilding a step
                                // here.
                                heightTool.flushPending();
                            }
                        }
                        break;
                    case WAIST:
                        // Same gate as the height branch; the next step is loaded from its "tool_"
                        // file, or pending work is flushed for owning tools.
                        if (waistTool != null && waistTool.historyIndex == waistTool.lastSavedIndex && waistTool.historyIndex < waistTool.maxHistoryIndex) {
                            if (!waistTool.ownsBitmaps) {
                                int wCurrent = waistTool.historyIndex;
                                waistTool.historyIndex = wCurrent + 1;
                                // historyIndex advances before the load, and the old and new
                                // indices are both passed to the loader.
                                ToolStateLoader.loadState(wCurrent, waistTool.historyIndex, 
                                        FileNameUtils.formatName(FileNameUtils.startName("tool_"), waistTool.historyIndex, ".png"), 
                                        waistTool, waistTool.activity);
                            } else {
                                // Owning waist tools only flush pending work here.
                                waistTool.flushPending();
                            }
                        }
                        break;
                    case HIPS:
                        if (hipsTool != null && hipsTool.historyIndex == hipsTool.lastSavedIndex && hipsTool.historyIndex < hipsTool.maxHistoryIndex) {
                            if (!hipsTool.ownsBitmaps) {
                                int hCurrent = hipsTool.historyIndex;
                                hipsTool.historyIndex = hCurrent + 1;
                                ToolStateLoader.loadState(hCurrent, hipsTool.historyIndex, 
                                        FileNameUtils.formatName(FileNameUtils.startName("tool_"), hipsTool.historyIndex, ".png"), 
                                        hipsTool, hipsTool.activity);
                            } else {
                                hipsTool.flushPending();
                            }
                        }
                        break;
                    case SKIN_COLOR:
                        // The skin color tool has no lastSavedIndex gate and loads its next step
                        // from the .jpg step file.
                        if (skinColorTool != null && skinColorTool.historyIndex < skinColorTool.maxHistoryIndex) {
                            int cCurrent = skinColorTool.historyIndex;
                            skinColorTool.historyIndex = cCurrent + 1;
                            // The extension here must match the skin color tool's .jpg step files.
                            ToolStateLoader.loadState(cCurrent, skinColorTool.historyIndex, 
                                    FileNameUtils.formatName(FileNameUtils.startName("tool_"), skinColorTool.historyIndex, ".jpg"), 
                                    skinColorTool, skinColorTool.activity);
                        }
                        break;
                    case NONE:
                        // In main mode redo loads main_(historyIndex) after the increment, passing
                        // the step being left; the bitmap arrives through onBitmapUpdated, which
                        // applies it only if it still moves forward.
                        if (historyIndex < maxHistoryIndex) {
                            historyIndex++;
                            // Example: from step 2 with maxHistoryIndex 4, this loads "main_3.png"
                            // with indices 2 and 3.
                            ToolStateLoader.loadState(historyIndex - 1, historyIndex, filePrefix + historyIndex + imageExtension, this, this);
                        }
                        break;
                }
                break;
            // Save only asks for confirmation here; the dialog's listener decides what happens on
            // confirm.
            case R.id.btnSave:
                // Confirmation uses the same dialog type as exit, with a SaveConfirmListener bound
                // to this activity.
                new ConfirmDialog(this).show(getString(R.string.are_you_sure_you_want_to_save), new SaveConfirmListener(this));
                break;
            // Undo moves the open history one step back; at the first step, nothing happens.
            case R.id.btnUndo:
                switch (mode) {
                    case REFINE:
                        // The mesh step at historyIndex is reversed before the index drops, so
                        // index -1 means no mesh step applies.
                        if (refineTool != null && refineTool.historyIndex > -1) {
                            BodyMeshEditor.MeshDeformation deform = refineTool.history.get(refineTool.historyIndex);
                            // Passing -1 applies the stored offsets in reverse, cancelling the
                            // forward application.
                            refineTool.applyMeshOffsets(deform.left, deform.top, deform.right, deform.bottom, deform.offsets, -1);
                            refineTool.historyIndex--;
                        }
                        break;
                    case ENHANCE:
                        // Pending edits are flushed before reading the index, so they are not lost
                        // under the step being restored.
                        if (enhanceTool != null) {
                            enhanceTool.flushPending();
                            int currentState = enhanceTool.historyIndex;
                            // Step 0 of the enhance tool is its source image and has no file, so
                            // undo to 0 redraws sourceBitmap instead of loading.
                            if (currentState >= 1) {
                                enhanceTool.historyIndex = 0;
                                // Example: from step 3 the index becomes 2 and "tool_2.png" is
                                // loaded, with 3 passed as the step being left.
                                if (currentState > 1) {
                                    enhanceTool.historyIndex = currentState - 1;
                                    ToolStateLoader.loadState(currentState, enhanceTool.historyIndex, 
                                            FileNameUtils.formatName(FileNameUtils.startName("tool_"), enhanceTool.historyIndex, ".png"), 
                                            enhanceTool, enhanceTool.activity);
                                } else {
                                    // Undo to step 0 redraws the source image onto the tool's
                                    // canvas and shows the working bitmap again.
                                    enhanceTool.lastSavedIndex = 0;
                                    enhanceTool.canvas.drawBitmap(enhanceTool.sourceBitmap, 0.0f, 0.0f, null);
                                    enhanceTool.scaleImageView.setImageBitmap(enhanceTool.currentBitmap);
                                }
                            }
                        }
                        break;
                    case HEIGHT:
                        // Pending work is flushed before the gate is checked; undo then needs
                        // historyIndex equal to lastSavedIndex and above 0.
                        if (heightTool != null) {
                            heightTool.flushPending();
                            // Undo is blocked while historyIndex and lastSavedIndex disagree or
                            // the index is at step 0.
                            if (heightTool.historyIndex == heightTool.lastSavedIndex && heightTool.historyIndex > 0) {
                                heightTool.historyIndex--;
                                // Here the file named is that of the step being left: from step 3
                                // the index becomes 2, but "tool_3.png" is passed along with
                                // indices 3 and 2.
                                ToolStateLoader.loadState(heightTool.historyIndex + 1, heightTool.historyIndex, 
                                        FileNameUtils.startName("tool_").append(heightTool.historyIndex + 1).append(".png").toString(), 
                                        heightTool, heightTool.activity);
                            }
                        }
                        break;
                    case WAIST:
                        // Same gate and file naming as the height branch: going back from step n
                        // passes "tool_n.png" with indices n and n - 1.
                        if (waistTool != null) {
                            waistTool.flushPending();
                            if (waistTool.historyIndex == waistTool.lastSavedIndex && waistTool.historyIndex > 0) {
                                int wCurr = waistTool.historyIndex;
                                waistTool.historyIndex = wCurr - 1;
                                ToolStateLoader.loadState(wCurr, waistTool.historyIndex, 
                                        FileNameUtils.startName("tool_").append(waistTool.historyIndex + 1).append(".png").toString(), 
                                        waistTool, waistTool.activity);
                            }
                        }
                        break;
                    case HIPS:
                        if (hipsTool != null) {
                            hipsTool.flushPending();
                            if (hipsTool.historyIndex == hipsTool.lastSavedIndex && hipsTool.historyIndex > 0) {
                                int hCurr = hipsTool.historyIndex;
                                hipsTool.historyIndex = hCurr - 1;
                                ToolStateLoader.loadState(hCurr, hipsTool.historyIndex, 
                                        FileNameUtils.startName("tool_").append(hipsTool.historyIndex + 1).append(".png").toString(), 
                                        hipsTool, hipsTool.activity);
                            }
                        }
                        break;
                    case SKIN_COLOR:
                        // Mirrors the enhance undo: steps above 1 load the previous .jpg step, and
                        // step 1 goes back to 0 without a file.
                        if (skinColorTool != null) {
                            int cCurr = skinColorTool.historyIndex;
                            if (cCurr >= 1) {
                                // Any step of 1 or more first drops to 0; only steps above 1 then
                                // move to the previous step instead.
                                skinColorTool.historyIndex = 0;
                                if (cCurr > 1) {
                                    skinColorTool.historyIndex = cCurr - 1;
                                    ToolStateLoader.loadState(cCurr, skinColorTool.historyIndex, 
                                            FileNameUtils.formatName(FileNameUtils.startName("tool_"), skinColorTool.historyIndex, ".jpg"), 
                                            skinColorTool, skinColorTool.activity);
                                } else {
                                    // Step 0 for the skin color tool is an empty stroke layer, so
                                    // the canvas is cleared and the overlay layer redrawn.
                                    skinColorTool.lastSavedIndex = 0;
                                    skinColorTool.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                                    skinColorTool.layers[1].invalidateSelf();
                                }
                            }
                        }
                        break;
                    case NONE:
                        // Main undo above step 1 loads the previous step's file. Example: from
                        // step 3 it loads "main_2.png" with indices 3 and 2, and onBitmapUpdated
                        // applies it.
                        if (historyIndex > 1) {
                            historyIndex--;
                            ToolStateLoader.loadState(historyIndex + 1, historyIndex, filePrefix + historyIndex + imageExtension, this, this);
                        } else if (historyIndex == 1) {
                            // Step 0 has no file, so undo from step 1 rebuilds currentBitmap from
                            // originalBitmap directly; at step 0 nothing happens.
                            historyIndex = 0;
                            lastSavedIndex = 0;
                            // The old bitmap is recycled before being replaced by a mutable copy
                            // of the original, so later edits never modify originalBitmap itself.
                            currentBitmap.recycle();
                            // A mutable ARGB_8888 copy is needed because tools and redo replace or
                            // recycle currentBitmap, which must never be originalBitmap itself.
                            currentBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                            binding.scaleImage.setImageBitmap(currentBitmap);
                            binding.scaleImage.resetScale();
                        }
                        break;
                }
                break;
        }
    }
}
