package accountrepo

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

// Suspend lambda for AccountRepositoryImpl.updateAvatar, run as the body of a flow.
// Uploads the file as the multipart "avatar" part typed "image/<extension>", then emits Unit.
internal class UpdateAvatarLambda(
    private val file: File,
    private val repository: AccountRepositoryImpl,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Unit>) {
        // The media type comes from the file extension, so "photo.png" is sent as "image/png".
        val body = file.asRequestBody(("image/" + file.extension).toMediaType())
        val part = MultipartBody.Part.createFormData("avatar", file.name, body)
        // If the upload throws, the flow fails and Unit is never emitted.
        repository.dataSourceClyV1.uploadAvatar(part)
        flowCollector.emit(Unit)
    }
}
