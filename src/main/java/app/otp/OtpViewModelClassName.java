package app.otp;

/**
 * References a class by its type name without a class literal.
 */
public final class OtpViewModelClassName {
  /**
   * Must match the view model's fully qualified name exactly.
   */
  public static String getClassName() {
    return "com.dorritro.android.ui.auth.otp.OtpViewModel";
  }
}
