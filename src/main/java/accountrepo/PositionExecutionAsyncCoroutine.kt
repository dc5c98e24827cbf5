/*
 * Fetches one page of executions using the stored cursor, then stores the response's next-page
 * cursor in spotCursor for the following call.
 */
package accountrepo

import com.dorritro.android.data.bybit.v5.model.response.ExecutionDetailsResponse

internal suspend fun PositionRepositoryImpl.positionExecutionAsyncCoroutine(
    page: Int
): List<ExecutionDetailsResponse> {
    val result = positionDataSource.getPositionExecutions(
        page.toString(),
        spotCursor
    )
    spotCursor = result.nextPageCursor
    return result.list ?: emptyList<ExecutionDetailsResponse>().toMutableList()
}
