package shape;

import com.google.android.material.shape.ShapePath;

public class EdgeTreatment {

  /**
   * The base reports no edge support; TriangleEdgeTreatment returns true.
   */
  boolean isEdgeSupported() {
    return false;
  }

  /**
   * By default an edge is a straight line of length arcLength at height 0; subclasses may
   * override this for other effects.
   */
  public void addEdge(float arcLength,
      float center, float interpolation, ShapePath shapePath) {
    shapePath.lineTo(arcLength, 0);
  }
}
