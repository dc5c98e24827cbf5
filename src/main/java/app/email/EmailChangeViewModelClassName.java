package app.email;

/**
 * References a class by its type name without a class literal.
 */
public final class EmailChangeViewModelClassName {
  /**
   * Must match the view model's fully qualified name exactly.
   */
  public static String getClassName() {
    return "com.dorritro.android.ui.security.changeemail.change.EmailChangeViewModel";
  }
}
