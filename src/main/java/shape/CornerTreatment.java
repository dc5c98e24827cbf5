/*
 * Base corner treatment: getCornerPath resolves a CornerSize against the path bounds to a pixel
 * radius. It then passes that radius, with the angle and interpolation, to addCornerPath.
 */
package shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapePath;

public class CornerTreatment {
  public void getCornerPath(ShapePath cornerPath, float angle, float interpolation, RectF pathBounds,
      CornerSize cornerSize) {
    addCornerPath(cornerPath, angle, interpolation, cornerSize.getCornerSize(pathBounds));
  }

  public void addCornerPath(ShapePath cornerPath, float angle, float interpolation, float radius) {
    // Not implemented in the base class.
    throw null;
  }
}
