package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.norbevel.bodyshape.view.HideOverlayView;
import com.norbevel.bodyshape.view.ScaleImageView;
import com.norbevel.bodyshape.view.edit_with_seek_bar.EditWithSeekBarView;
import com.norbevel.bodyshape.view.menu_edit.MainMenuView;
import com.norbevel.bodyshape.view.skin_color.SkinColorView;

/**
 * Holds the views of the body editor layout. Every field is final and set once by the constructor,
 * so a binding never swaps a view after creation.
 */
public abstract class NorbeVelBinding extends ViewDataBinding {
  public final ImageView bodyImage;
  public final ImageView leftHandle;
  public final ConstraintLayout rootLayout;
  public final ImageView maskImage;
  public final ImageView rightHandle;
  /**
   * Parameters are assigned by name, not by position. Their order differs from the field order
   * below, so check callers against this signature.
   */
  public NorbeVelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View item, ImageView bodyImage, ImageView maskImage, ImageView leftHandle,
      ImageView rightHandle, ImageView topHandle, HideOverlayView hideOverlay, ImageView btnUndo,
      ImageView btnRedo, ImageView btnReset, ImageView btnDone, EditWithSeekBarView seekBarEditor,
      Group seekBarGroup, Group menuGroup, Guideline horizontalGuideline, MainMenuView mainMenu,
      ConstraintLayout rootLayoutMain, ProgressBar progressBar, ScaleImageView scaleImageView,
      SkinColorView skinColorView, Group topGroup, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.bodyImage = bodyImage;
    this.maskImage = maskImage;
    this.leftHandle = leftHandle;
    this.rightHandle = rightHandle;
    this.topHandle = topHandle;
    this.hideOverlay = hideOverlay;
    this.undoButton = btnUndo;
    this.redoButton = btnRedo;
    this.resetButton = btnReset;
    this.saveButton = btnDone;
    this.seekBarEditor = seekBarEditor;
    this.seekBarGroup = seekBarGroup;
    this.menuGroup = menuGroup;
    this.horizontalGuideline = horizontalGuideline;
    this.mainMenu = mainMenu;
    // The rootLayoutMain parameter is the one stored in rootLayout.
    this.rootLayout = rootLayoutMain;
    this.progressBar = progressBar;
    this.scaleImage = scaleImageView;
    this.skinColorPicker = skinColorView;
    this.contentGroup = topGroup;
    this.titleText = tvTitle;
  }
  public final ImageView saveButton;
  public final ImageView redoButton;
  public final ImageView resetButton;
  public final ImageView undoButton;
  public final Guideline horizontalGuideline;
  public final HideOverlayView hideOverlay;
  public final View item;
  public final MainMenuView mainMenu;
  public final Group menuGroup;
  public final ProgressBar progressBar;
  public final ScaleImageView scaleImage;
  public final EditWithSeekBarView seekBarEditor;
  public final Group seekBarGroup;
  public final SkinColorView skinColorPicker;
  public final Group contentGroup;
  public final TextView titleText;
  public final ImageView topHandle;
}
