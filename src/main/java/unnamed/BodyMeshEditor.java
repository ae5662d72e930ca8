/*
 * Lets a user warp a bitmap by dragging on an image view. A grid of mesh vertices covers the
 * image, and each committed drag pushes the vertices inside a circular brush along the drag. The
 * untouched source bitmap is then redrawn through the mesh onto an editable copy that the view
 * shows. onTouch previews the brush circle and drag line over a saved snapshot, then commits the
 * warp on action 2. Each commit is recorded as a MeshDeformation in a history list, and
 * applyMeshOffsets can replay it scaled by a factor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;

import com.norbevel.bodyshape.ui.NorbeVelActivity;
import com.norbevel.bodyshape.view.ScaleImageView;
import com.norbevel.bodyshape.view.StartPointSeekBar;

import java.util.ArrayList;
import java.util.List;

public class BodyMeshEditor implements ScaleImageView.TouchListener {
  /**
   * Committed warps in order; entries after historyIndex are removed when a new warp is committed.
   */
  public List<MeshDeformation> history;
  public NorbeVelActivity activity;
  public ScaleImageView imageView;
  public StartPointSeekBar seekBar;
  /**
   * Index of the newest committed history entry, -1 before any warp.
   */
  public int historyIndex;
  public int gridColumns;
  public int gridRows;
  public int radius;
  public float startX;
  public float startY;
  public Paint circlePaint;
  public Paint linePaint;
  public Bitmap baseBitmap;
  public Bitmap sourceBitmap;
  public float cellWidth;
  public float cellHeight;
  public boolean dragging;
  public Canvas canvas;
  public Bitmap snapshot;
  /**
   * Half the longer bitmap side; a drag this long moves a vertex at the brush centre by about one
   * cell.
   */
  public int maxDistance;
  /**
   * Interleaved x,y pairs for (gridColumns+1)*(gridRows+1) vertices, row by row; vertex (col,row)
   * starts at index ((gridColumns+1)*row+col)*2.
   */
  public float[] meshVertices;

  public BodyMeshEditor(Bitmap inputBitmap, NorbeVelActivity activity,
      ScaleImageView imageView, StartPointSeekBar seekBar) {
    historyIndex = -1;
    history = new ArrayList<>();
    sourceBitmap = inputBitmap;
    this.activity = activity;
    this.imageView = imageView;
    this.seekBar = seekBar;
    // The longer side gets 100 cells and the other side as many whole cells of that size as fit,
    // so cells stay near square. Example: 1000x500 gives 100 columns of 10 px, then
    // (int)(500/10)=50 rows of 10 px and a radius of 60.
    if (sourceBitmap.getWidth() > sourceBitmap.getHeight()) {
      gridColumns = 100;
      cellWidth = ((float) sourceBitmap.getWidth()) / gridColumns;
      gridRows = (int) (sourceBitmap.getHeight() / cellWidth);
      cellHeight = ((float) sourceBitmap.getHeight()) / gridRows;
    } else {
      gridRows = 100;
      cellHeight = ((float) sourceBitmap.getHeight()) / gridRows;
      gridColumns = (int) (sourceBitmap.getWidth() / cellHeight);
      cellWidth = ((float) sourceBitmap.getWidth()) / gridColumns;
    }
    radius = (int) (cellWidth * 6.0f);
    maxDistance = Math.max(sourceBitmap.getHeight(), sourceBitmap.getWidth()) / 2;
    meshVertices = new float[(gridColumns + 1) * (gridRows + 1) * 2];
    for (int i = 0; i < meshVertices.length; i += 2) {
      meshVertices[i] = cellWidth * ((i / 2) % (gridColumns + 1));
      meshVertices[i + 1] = cellHeight * ((i / 2) / (gridColumns + 1));
    }
    circlePaint = new Paint();
    circlePaint.setStrokeWidth(3.0f);
    circlePaint.setStyle(Style.STROKE);
    circlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    circlePaint.setColor(Color.WHITE);
    linePaint = new Paint();
    linePaint.setStrokeWidth(3.0f);
    linePaint.setStyle(Style.STROKE);
    linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    linePaint.setColor(Color.WHITE);
    linePaint.setPathEffect(new DashPathEffect(new float[] {15.0f, 10.0f}, 0.0f));
    // The canvas draws into this copy and the view shows it; sourceBitmap is never drawn on, so
    // each redraw warps the original pixels.
    baseBitmap = sourceBitmap.copy(Config.ARGB_8888, true);
    // Already recycled, so the first release does not redraw a stale snapshot
    snapshot = Bitmap.createBitmap(1, 1, Config.ARGB_8888);
    snapshot.recycle();
    canvas = new Canvas(baseBitmap);
    imageView.setOnTouchInterface(this);
    seekBar.setProgress(50.0d);
    seekBar.setOnSeekBarChangeListener(
        new MeshSeekBarListener(this));
    imageView.setImageBitmap(baseBitmap);
  }

  /**
   * Adds strengthFactor times each stored offset to the vertices in the inclusive box, then
   * redraws the whole image; a factor of -1 subtracts what a MeshDeformation added and 1 adds it
   * again. meshOffsets is indexed from the box's top-left and must cover the box.
   */
  public final void applyMeshOffsets(int leftIndex, int topIndex, int rightIndex, int bottomIndex,
      float[][][] meshOffsets, int strengthFactor) {
    for (int row = topIndex; row <= bottomIndex; row++) {
      for (int col = leftIndex; col <= rightIndex; col++) {
        int index = (((gridColumns + 1) * row) + col) * 2;
        meshVertices[index] = meshVertices[index]
            + (strengthFactor * meshOffsets[row - topIndex][col - leftIndex][0]);
        meshVertices[index + 1] = meshVertices[index + 1]
            + (strengthFactor * meshOffsets[row - topIndex][col - leftIndex][1]);
      }
    }
    canvas.drawBitmapMesh(sourceBitmap, gridColumns, gridRows, meshVertices, 0, null, 0, null);
    imageView.invalidate();
  }

  @Override
  public void onTouch(int pointerCount, int action, float x, float y, float scale) {
    switch (action) {
      // Drag start: the image is copied before the circle is drawn, so later events can erase the
      // overlay by drawing the copy back.
      case 0:
        dragging = true;
        startX = x;
        startY = y;
        snapshot = baseBitmap.copy(Config.ARGB_8888, true);
        canvas.drawCircle(x, y, radius, circlePaint);
        imageView.invalidate();
        break;
      // Redraws the preview over the clean snapshot: both brush circles and a dashed line from
      // start to the current point.
      case 1:
        if (dragging) {
          canvas.drawBitmap(snapshot, 0.0f, 0.0f, null);
          canvas.drawCircle(startX, startY, radius, circlePaint);
          canvas.drawCircle(x, y, radius, circlePaint);
          canvas.drawLine(startX, startY, x, y, linePaint);
          imageView.invalidate();
          break;
        }
        break;
      case 2:
        if (!snapshot.isRecycled()) {
          canvas.drawBitmap(snapshot, 0.0f, 0.0f, null);
          snapshot.recycle();
        }
        // An x of exactly -1 skips the warp but still clears dragging.
        if (dragging && x != -1.0f) {
          // startY - y flips screen y for the angle, and dragStrengthY negates the sine back, so
          // vertices follow the finger. Example with 10 px cells and maxDistance 500: a 250 px
          // drag to the right gives distanceValue 0.5, dragStrengthX 5 and dragStrengthY 0.
          float degrees = (float) Math.toDegrees(Math.atan2(startY - y, x - startX));
          float distanceValue = ((float) Math.sqrt(
              Math.pow(startY - y, 2.0d) + Math.pow(startX - x, 2.0d))) / maxDistance;
          float dragStrengthX = (cellWidth * distanceValue)
              * ((float) Math.cos(Math.toRadians(degrees)));
          float dragStrengthY = (-distanceValue * cellHeight)
              * ((float) Math.sin(Math.toRadians(degrees)));
          // Vertex box around the brush, clamped to the grid; startX 100, radius 60 and 10 px
          // cells give left 4 and right 17.
          int left = Math.max((int) ((startX - radius) / cellWidth), 0);
          int right = Math.min(((int) ((startX + radius) / cellWidth)) + 1, gridColumns);
          int top = Math.max((int) ((startY - radius) / cellHeight), 0);
          int bottom = Math.min(((int) ((startY + radius) / cellHeight)) + 1, gridRows);
          int xCells = right - left;
          // A brush centre far outside the image leaves an empty box, and the drag ends without a
          // history entry.
          if (xCells <= 0) {
            dragging = false;
            return;
          }
          int yCells = bottom - top;
          if (yCells <= 0) {
            dragging = false;
            return;
          }
          historyIndex++;
          while (history.size() > historyIndex) {
            history.remove(history.size() - 1);
          }

          // Move the mesh points inside the brush along the drag, weaker towards the brush edge;
          // points on the image border only move along that border
          float[][][] meshOffsets = new float[(yCells + 1)][(xCells + 1)][2];
          int row = top;
          while (row <= bottom) {
            int col = left;
            while (col <= right) {
              int index = (((gridColumns + 1) * row) + col) * 2;
              float colDistance = Math.abs(startX - meshVertices[index]);
              float rowDistance = Math.abs(startY - meshVertices[index + 1]);
              float distance = (float) Math.sqrt(rowDistance * rowDistance + colDistance * colDistance);
              // Distance is taken to the vertex's current, possibly already warped, position; the
              // weight falls from 1 at the centre to 0 at the radius, e.g. 0.5 at 30 px for radius
              // 60.
              if (distance < radius) {
                float curMaxDistancePercent = (radius - distance) / radius;
                // The column test runs first, so corner vertices also move only vertically.
                if (col == 0 || col == gridColumns) {
                  meshVertices[index + 1] = meshVertices[index + 1]
                      + (dragStrengthY * curMaxDistancePercent);
                  meshOffsets[row - top][col - left][1] = dragStrengthY * curMaxDistancePercent;
                } else if (row == 0 || row == gridRows) {
                  meshVertices[index] = meshVertices[index]
                      + (dragStrengthX * curMaxDistancePercent);
                  meshOffsets[row - top][col - left][0] = dragStrengthX * curMaxDistancePercent;
                } else {
                  meshVertices[index] = meshVertices[index]
                      + (dragStrengthX * curMaxDistancePercent);
                  meshVertices[index + 1] = meshVertices[index + 1]
                      + (dragStrengthY * curMaxDistancePercent);
                  meshOffsets[row - top][col - left][0] = dragStrengthX * curMaxDistancePercent;
                  meshOffsets[row - top][col - left][1] = dragStrengthY * curMaxDistancePercent;
                }
              }
              col++;
            }
            row++;
          }
          history.add(new MeshDeformation(left, top, right, bottom, meshOffsets));
          canvas.drawBitmapMesh(sourceBitmap, gridColumns, gridRows, meshVertices, 0, null, 0,
              null);
          imageView.invalidate();
        }
        dragging = false;
        break;
      default:
        break;
    }
  }

  /**
   * One committed warp: a vertex box plus offsets[row - top][col - left] as {dx, dy}, zero for
   * vertices outside the brush.
   */
  public class MeshDeformation {
    public float[][][] offsets;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public MeshDeformation(int left, int top, int right, int bottom, float[][][] offsets) {
      this.offsets = offsets;
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
    }
  }
}
