package app.core

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import java.lang.ref.WeakReference

/**
 * This class handles permission requests of a fragment.
 *
 * Notification permission only needs to be requested on SDK 33 and above.
 *
 * @param fragment the fragment that will require and will receive the permission
 * @param listener to set a callback for permission results
 */
class PermissionRequester(
    fragment: Fragment,
    private val listener: PermissionListener? = null
) {

    /**
     * Weak so this object does not keep the fragment alive. Once it is cleared, hasPermission
     * reports false.
     */
    private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)
    /**
     * Only one request is tracked. A new request before the result arrives replaces it, and the
     * result is reported for the later permission.
     */
    private var pendingPermission: String = ""
    private val permissionLauncher: ActivityResultLauncher<String>
    init {
        // registerForActivityResult must be called before the fragment is created, so this
        // requester has to be built early in the fragment's life.
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            onPermissionResult(isGranted)
        }
    }

    /**
     * Listener for result of permission requests.
     */
    interface PermissionListener {

        /**
         * Called when a permission request had successful result.
         * @param permission the permission requested
         */
        fun onPermissionGranted(permission: String)

        /**
         * Called when a permission request had unsuccessful result.
         * @param permission the permission requested
         */
        fun onPermissionDenied(permission: String)
    }

    /**
     * Sends a request for a permission.
     *
     * If a permission has already been granted, the listener will be called immediately, without
     * question.
     *
     * @param permission the required permission, examples: android.permission.POST_NOTIFICATIONS
     * android.permission.WRITE_EXTERNAL_STORAGE, etc
     */
    fun requestPermission(permission: String) {
        if (hasPermission(permission)) {
            listener?.onPermissionGranted(permission)
            return
        }
        pendingPermission = permission
        permissionLauncher.launch(permission)
    }

    /**
     * Checks whether the permission is already granted or not needed on this SDK version.
     *
     * @param permission the permission to check
     */
    private fun hasPermission(permission: String): Boolean {
        // On Q (29) and above this always counts as granted, whatever the check returns. Below Q,
        // a cleared fragment gives false.
        if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            val fragment = fragmentRef.get()
            return if (fragment != null) {
                ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                    .let { it == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q }
            } else {
                false
            }
        }

        if (permission == Manifest.permission.POST_NOTIFICATIONS) {

            // Below TIRAMISU (33) this needs no runtime grant. On 33 and above this returns false,
            // so the request always goes through the launcher.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        }

        val fragment = fragmentRef.get()

        return if (fragment != null) {
            ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                .let { it == PackageManager.PERMISSION_GRANTED }
        } else {
            false
        }
    }

    /**
     * Called when a permission request gets a result.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // The callback carries only the boolean, so the stored permission is reported.
            listener?.onPermissionGranted(pendingPermission)
        } else {
            listener?.onPermissionDenied(pendingPermission)
        }
    }
}
