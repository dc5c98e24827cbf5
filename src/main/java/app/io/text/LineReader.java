package app.io.text;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads lines of bytes from a stream through one reusable buffer. readLine and close both hold the
 * stream's lock while they run.
 */
class LineReader implements Closeable{
    /** The stream being read. */
    private final InputStream inputStream;

    /** The buffer used by the stream. This may be set to @{code null} by {@link #close()}. */
    private byte[] buffer;

    /** Charset used to decoded chars. Cannot be null. */
    private final Charset charset;

    /** Set to -1 once the buffer has been drained for a refill; otherwise the end of the valid data in the buffer. */
    private int bufferLimit;

    /** The current read position, satisfying {@code 0 <= bufferPos <= bufferLimit <= buffer.length}. */
    private int bufferPos;

    public LineReader(InputStream inputStream, Charset charset) {
        // Uses a default buffer of 8192 bytes. Longer lines still work through the overflow path
        // in readLine.
        this(inputStream, 8192, charset);
    }

    /**
     * @param capacity a non-negative buffer size in bytes
     */
    public LineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        // Only US-ASCII is accepted, so every line is decoded
        // with that charset.
        if (!charset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.inputStream = in;
        this.charset = charset;
        // bufferPos and bufferLimit start at 0, so the first readLine fills the buffer before
        // scanning.
        this.buffer = new byte[capacity];
    }

    /**
     * Reads new input data into the buffer. Call only with a lock on
     * {@code inputStream}.
     */
    private void fillBuffer() throws IOException {
        int result = inputStream.read(buffer, 0, buffer.length);
        // The end of the stream is reported as EOFException, never as a null line. bufferPos and
        // bufferLimit keep their old values.
        if (result == -1) {
            throw new EOFException();
        }
        bufferPos = 0;
        bufferLimit = result;
    }

    /**
     * Closes the reader by closing the underlying {@code InputStream} and
     * marking this reader as closed.
     *
     * @throws IOException
     *             for errors when closing the underlying {@code InputStream}.
     */
    @Override
    public void close() throws IOException {
        synchronized (inputStream) {
            if (buffer != null) {
                buffer = null;
                // The buffer is cleared before the stream is closed. A second close then skips the
                // stream entirely.
                inputStream.close();
            }
        }
    }

    public boolean isEndOfStream() {
        return bufferLimit == -1;
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     *
     * @return the next line from the input.
     * @throws IOException
     *             for underlying {@code InputStream} errors.
     * @throws EOFException
     *             for the end of source stream.
     */
    public String readLine() throws IOException {
        synchronized (inputStream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // This refills when the buffer is drained, including after the -1 mark left by a
            // failed refill.
            if (bufferPos >= bufferLimit) {
                fillBuffer();
            }

            // Read bytes from the buffer looking for line terminators (of which we assume
            // there are relatively few). When we find a line terminator, create the string.
            for (int i = bufferPos; i != bufferLimit; ++i) {
                byte b = buffer[i];
                if (b == '\n') {
                    // The i != bufferPos test keeps the '\r' check inside the current line.
                    // Example: "ab\r\n" at bufferPos 0 has '\n' at 3, so length is 2, the result
                    // is "ab", and bufferPos becomes 4.
                    int length = (i != bufferPos && buffer[i - 1] == '\r') ? i - bufferPos - 1
                            : i - bufferPos;
                    String result = new String(buffer, bufferPos, length, charset.name());
                    bufferPos = i + 1;
                    return result;
                }
            }

            // For the rare case where we don't find a line terminator in the current buffer,
            // fall back to copying bytes to a suitably sized ByteArrayOutputStream.
            ByteArrayOutputStream out = new ByteArrayOutputStream(
                    (bufferLimit - bufferPos) + 80 /* expected line length */) {
                @Override
                public String toString() {
                    // A '\r' separated from its '\n' by a refill ends up as the last byte in out,
                    // so it is dropped here.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };

            while (true) {
                out.write(buffer, bufferPos, bufferLimit - bufferPos);
                // Mark unfilled.
                bufferLimit = -1;

                fillBuffer();

                // Try to find the bytes
                // looking for a \n.
                for (int i = bufferPos; i != bufferLimit; ++i) {
                    if (buffer[i] == '\n') {
                        int length = i - bufferPos;
                        // Bytes before the '\n', including any '\r', go into out. toString strips
                        // that '\r'.
                        out.write(buffer, bufferPos, length);
                        bufferPos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
