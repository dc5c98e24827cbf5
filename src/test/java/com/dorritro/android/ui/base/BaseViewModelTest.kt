/*
 * Checks how the base view model's handleCatchOrCall routes errors thrown by a flow. An HTTP
 * failure is posted to the shared networkErrorData. Any other exception is passed to the handler
 * lambda. Both flows run to completion under runBlocking, and the main looper is then idled before
 * the observer's value is read.
 */
package com.dorritro.android.ui.base

import android.os.Looper
import app.result.ApiError
import errors.ErrorMessage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

/** A server failure goes to the app-wide error feed; any other failure reaches the screen's own handler. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    @Test
    fun serverErrorsArePostedAndOthersReachTheHandler() {
        val viewModel = object : BaseViewModel() {}
        var posted: ApiError? = null
        // networkErrorData is shared through the companion; observeForever needs no lifecycle
        // owner, and the observer keeps whatever takeValue returns.
        BaseViewModel.networkErrorData.observeForever { posted = it.takeValue() }
        val handled = mutableListOf<Throwable>()
        runBlocking {
            with(viewModel) {
                // An HTTP 500 with an empty body should be posted as ApiError.ServerError and
                // never reach the handler.
                flow<Unit> { throw HttpException(Response.error<Unit>(500, "".toResponseBody())) }
                    .handleCatchOrCall { handled += it }.collect()
                // A plain ErrorMessage is not a server failure, so it should be the only entry the
                // handler receives.
                flow<Unit> { throw ErrorMessage("Amount too small", 0) }
                    .handleCatchOrCall { handled += it }.collect()
            }
        }
        // Idles the main looper, so anything posted to the LiveData is delivered to the observer
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(posted is ApiError.ServerError)
        assertEquals(1, handled.size)
        assertTrue(handled.single() is ErrorMessage)
    }
}
