/*
 * Declares two device calls, each reporting completion as a Flow of Unit.
 */
package accountrepo

import kotlinx.coroutines.flow.Flow

interface DeviceApi {

    fun removeDevice(deviceId: String): Flow<Unit>

    fun renameDevice(name: String): Flow<Unit>

}
