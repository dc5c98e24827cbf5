/*
 * Requests settings with headers, delivering JSON or an error string to callbacks.
 */
package app.sessions

import org.json.JSONObject

interface SettingsFetcher {
    suspend fun fetchSettings(
        headers: Map<String, String>,
        onSuccess: suspend (JSONObject) -> Unit,
        onError: suspend (String) -> Unit,
    )
}
