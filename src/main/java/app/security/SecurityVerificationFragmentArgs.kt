/*
 * Holds the required authType navigation argument and rebuilds it from a Bundle. Construction
 * fails fast when the key is absent, holds null, or AuthType cannot be stored in a Bundle.
 */
package app.security

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorritro.android.domain.entity.AuthType
import java.io.Serializable

data class SecurityVerificationFragmentArgs(
  val authType: AuthType,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SecurityVerificationFragmentArgs {
      // This loader lets the bundle deserialize the stored AuthType value.
      bundle.setClassLoader(SecurityVerificationFragmentArgs::class.java.classLoader)
      val __authType : AuthType?
      if (bundle.containsKey("authType")) {
        // The check is on the AuthType class, not the stored value, so it gives the same answer
        // for every call.
        if (Parcelable::class.java.isAssignableFrom(AuthType::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
          // A stored value of another type fails this cast with ClassCastException.
          __authType = bundle.get("authType") as AuthType?
          if (__authType == null) {
            throw IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(AuthType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authType\" is missing and does not have an android:defaultValue")
      }
      return SecurityVerificationFragmentArgs(__authType)
    }
  }
}
