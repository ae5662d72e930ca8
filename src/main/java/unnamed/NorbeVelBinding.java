/*
 * Data-binding holder that exposes the views of an editing screen as public final fields. These
 * are image buttons, constraint groups, a guideline, a progress bar, a title and several custom
 * editor views such as a ScaleImageView and a skin color picker. The constructor only forwards the
 * binding component, root view and local field count to ViewDataBinding and stores each view
 * reference; it does no inflating or lookup itself. The class is abstract, so a concrete subclass
 * supplies the binding behaviour.
 */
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

public abstract class NorbeVelBinding extends ViewDataBinding {
  public final ImageView backButton;
  public final ImageView doneButton;
  public final ConstraintLayout rootLayout;
  public final ImageView cancelButton;
  public final ImageView drawButton;
  /**
   * Parameter order differs from field declaration order; each argument is stored in the field of
   * the same name, so callers must pass views in exactly this order.
   */
  public NorbeVelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View item, ImageView backButton, ImageView cancelButton, ImageView doneButton,
      ImageView drawButton, ImageView eraserButton, HideOverlayView hideOverlay,
      ImageView undoButton, ImageView saveButton, ImageView redoButton, ImageView colorSwatch,
      EditWithSeekBarView seekBarEditor, Group seekBarGroup, Group menuGroup,
      Guideline horizontalGuideline, MainMenuView mainMenu, ConstraintLayout rootLayout,
      ProgressBar progressBar, ScaleImageView scaleImage, SkinColorView skinColorPicker,
      Group contentGroup, TextView titleText) {
    // ViewDataBinding receives the root view and the number of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.drawButton = drawButton;
    this.eraserButton = eraserButton;
    this.hideOverlay = hideOverlay;
    this.undoButton = undoButton;
    this.saveButton = saveButton;
    this.redoButton = redoButton;
    this.colorSwatch = colorSwatch;
    this.seekBarEditor = seekBarEditor;
    this.seekBarGroup = seekBarGroup;
    this.menuGroup = menuGroup;
    this.horizontalGuideline = horizontalGuideline;
    this.mainMenu = mainMenu;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.scaleImage = scaleImage;
    this.skinColorPicker = skinColorPicker;
    this.contentGroup = contentGroup;
    this.titleText = titleText;
  }
  public final ImageView colorSwatch;
  public final ImageView saveButton;
  public final ImageView redoButton;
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
  public final ImageView eraserButton;
}
