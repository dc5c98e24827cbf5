/*
 * Moves images between content URIs and files. One path turns a file or content URI into a path on
 * disk and copies content into the app cache when needed. The other writes a bitmap into the
 * shared image collection as a JPEG. Private helpers choose the temp file extension from the MIME
 * type and pick the image collection URI for the running Android version. Failures while copying
 * reach the caller of getFileFromContentUri as exceptions, while saveBitmapToGallery catches its
 * own IO and null-pointer failures and returns null.
 */
package app.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

object StorageUtils {

    @Throws(IOException::class)
    private fun createTempImageFile(context: Context, mimeType: String?): File {
        // "image/jpeg" and "image/jpg" both map to "jpeg", and "image/png" maps to "png". Any
        // other type, or a null type, gives the "temp" extension.
        val extension = when (mimeType?.replace("image/", "")) {
            "jpeg", "jpg" -> "jpeg"
            "png" -> "png"
            else -> "temp"
        }
        // Each call creates a new uniquely named file with the avatar_ prefix in the cache
        // directory. Nothing here deletes these files.
        return File.createTempFile("avatar_", ".$extension", context.cacheDir)
    }

    private fun queryMimeType(context: Context, uri: Uri): String? {
        return context.contentResolver.getType(uri)
    }

    private fun getExternalImageCollection(): Uri {
        // On Android 10 and later the primary external volume is named explicitly. Older versions
        // fall back to the fixed external content URI.
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            null
        }) ?: Media.EXTERNAL_CONTENT_URI
    }

    @Throws(FileNotFoundException::class)
    suspend fun getFileFromContentUri(context: Context, uri: Uri): String? = coroutineScope {
        // async inherits the caller's context, so the blocking copy runs on whatever dispatcher
        // the caller is using.
        async {
            // A file URI returns its existing path without copying. Schemes other than file and
            // content give null, as does a content URI for which the resolver returns no
            // descriptor.
            when (uri.scheme) {
                "file" -> uri.path
                "content" -> {
                    val contentResolver = context.contentResolver
                    contentResolver.openFileDescriptor(uri, "r")?.use { parcelFileDescriptor ->
                        val fileDescriptor = parcelFileDescriptor.fileDescriptor
                        val inputStream = FileInputStream(fileDescriptor)
                        val outputFile = createTempImageFile(context, queryMimeType(context, uri))
                        FileOutputStream(outputFile).use { outputStream ->
                            val buffer = ByteArray(1024)
                            // Copies in 1 KB chunks until read returns -1 at the end of the
                            // stream, then returns the path of the cache copy.
                            while (true) {
                                val byteCount = inputStream.read(buffer)
                                if (byteCount == -1) break
                                outputStream.write(buffer, 0, byteCount)
                            }
                            outputFile.absolutePath
                        }
                    }
                }
                else -> null
            }
        }.await()
    }


    fun saveBitmapToGallery(contentResolver: ContentResolver, bitmap: Bitmap): Uri? {
        // A random UUID name keeps repeated saves from sharing a display name.
        val imageFileName = UUID.randomUUID().toString()
        val uriTarget: Uri = getExternalImageCollection()
        val contentValues = ContentValues()
        contentValues.put(Media.DISPLAY_NAME, "$imageFileName.jpg")
        contentValues.put(Media.MIME_TYPE, "image/jpeg")
        // These plain string keys match the media store's width and height columns.
        contentValues.put("width", bitmap.width)
        contentValues.put("height", bitmap.height)

        return try {
            // A null insert result is turned into an IOException so that it ends in the same null
            // return as other write failures.
            val media = contentResolver.insert(uriTarget, contentValues) ?: throw IOException("Couldn't insert in content resolver")
            val outputStream = contentResolver.openOutputStream(media)
            // The bitmap is written at JPEG quality 100. If compress returns false, an exception
            // is thrown and the result becomes null. A null output stream makes the !! operator
            // throw a NullPointerException, which the second catch also turns into null.
            if (!outputStream!!.use {
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        it
                    )
                }) {
                throw IOException("Couldn't save bitmap to external storage")
            }
            media
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: NullPointerException) {
            e.printStackTrace()
            null
        }
    }
}
