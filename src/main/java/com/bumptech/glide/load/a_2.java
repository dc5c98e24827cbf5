/*
 * Asks a list of image header parsers, in list order, for an image's EXIF orientation or its
 * format, reading from an InputStream, a ByteBuffer or a ParcelFileDescriptorRewinder. Each public
 * method wraps its source in a g_2 or h_2 callback that queries one parser and then puts the
 * source back at its start, so the next parser sees the same bytes. d and h walk the list and stop
 * at the first answer that is not -1 or UNKNOWN. The ArrayPool supplies the buffers of wrapping
 * streams and is passed on to getOrientation.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class a_2 {

    /**
     * One orientation query against one parser; an implementation has to leave its source back at
     * the start, because d hands the same source to the next parser.
     */
    private interface g_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public static int b(final List<ImageHeaderParser> list, InputStream inputStream, final ArrayPool options) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // reset after each parser needs mark support, so a stream without it is wrapped in a
        // buffered stream whose buffer comes from the pool.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, options);
        }
        final InputStream inputStream2 = inputStream;
        // The read limit is 5 × 1024 × 1024 = 5,242,880 bytes; under the InputStream contract a
        // parser that reads further may invalidate the mark, and reset can then throw IOException.
        inputStream2.mark(5242880);
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(inputStream2, options);
                } finally {
                    // Runs whether the parser returns or throws, so the stream is back at the mark
                    // for the next parser or for the caller.
                    inputStream2.reset();
                }
            }
        });
    }

    /**
     * Format counterpart of b: UNKNOWN for a null stream or when no parser recognises the data.
     */
    public static ImageHeaderParser.ImageType f(final List<ImageHeaderParser> list, InputStream inputStream, final ArrayPool options) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, options);
        }

        final InputStream inputStream2 = inputStream;
        inputStream2.mark(5242880);
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                return parser.getType(inputStream2);
                } finally {
                    inputStream2.reset();
                }
            }
        });
    }

    /**
     * No mark is needed for a buffer; ByteBufferUtil.rewind puts it back at its start after each
     * parser.
     */
    public static int c(final List<ImageHeaderParser> list, final ByteBuffer byteBuffer, final ArrayPool options) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(byteBuffer, options);
                } finally {
                    com.bumptech.glide.util.ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * Returns the first result other than -1. Example: if the first parser gives -1 and the second
     * gives 6, the result is 6 and a third is never asked; an empty list gives -1, and an
     * IOException from any parser ends the loop and propagates.
     */
    private static int d(List<ImageHeaderParser> list, g_2 operation) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = operation.a(list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }
    /**
     * Each parser gets its own buffered stream, opened on the descriptor after rewindAndGet seeks
     * it to the start; the Sentry factory wraps the FileInputStream for its file I/O
     * instrumentation.
     */
    public static int a(final List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder rewinder, final ArrayPool options) throws IOException {
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream rewindableStream = null;
                int orientation;
                try {
                    FileDescriptor fileDescriptor = rewinder.rewindAndGet().getFileDescriptor();
                    FileInputStream inputStream = SentryFileInputStream.Factory.create(new FileInputStream(fileDescriptor), fileDescriptor);
                    rewindableStream = new RecyclableBufferedInputStream(inputStream, options);
                    orientation = imageHeaderParser.getOrientation(rewindableStream, options);
                } catch (Throwable th) {
                    if (rewindableStream != null) {
                        rewindableStream.release();
                    }
                    rewinder.rewindAndGet();
                    throw th;
                }
                // Reached only on success, since the catch already released the buffer on failure.
                rewindableStream.release();
                // Rewind again so the next parser reads the descriptor from the start.
                rewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    private interface h_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }
    /**
     * Format counterpart of a; here a single finally block releases and rewinds on both the
     * success and the failure path.
     */
    public static ImageHeaderParser.ImageType e(final List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder rewinder, final ArrayPool options) throws IOException {
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream rewindableStream = null;
                try {
                    FileDescriptor fileDescriptor = rewinder.rewindAndGet().getFileDescriptor();
                    FileInputStream inputStream = SentryFileInputStream.Factory.create(new FileInputStream(fileDescriptor), fileDescriptor);
                    rewindableStream = new RecyclableBufferedInputStream(inputStream, options);

                    return imageHeaderParser.getType(rewindableStream);
                } finally {
                    if (rewindableStream != null) {
                        rewindableStream.release();
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }
    /**
     * First non-UNKNOWN type wins; an empty list, or all parsers answering UNKNOWN, gives UNKNOWN.
     */
    private static ImageHeaderParser.ImageType h(List<ImageHeaderParser> list, h_2 operation) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType imageType = operation.a(list.get(i));
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Format from a buffer, UNKNOWN for null; no pool is taken because getType on a buffer uses
     * none.
     */
    public static ImageHeaderParser.ImageType g(final List<ImageHeaderParser> list, final ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }


        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(byteBuffer);
                } finally {
                    com.bumptech.glide.util.ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }
}
