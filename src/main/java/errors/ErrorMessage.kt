package errors

import androidx.annotation.StringRes
import com.dorritro.android.R

/**
 * An error the app itself raises, posted through BaseViewModel.postError like a server failure:
 * toApiError makes it a ValidationError whose extraCode is the title's string resource.
 */
class ErrorMessage(override val message: String, @StringRes val title: Int) : Throwable(message) {
    companion object {
        val generalError: ErrorMessage
            get() = ErrorMessage("Something went wrong", R.string.something_went_wrong)

        val GenericError: ErrorMessage
            get() = generalError

        fun googleAuthNotEnabled() = ErrorMessage("Enroll google auth", R.string.enroll_google_auth)
    }
}
