package app.transcode;

import java.nio.ByteBuffer;

public class ByteBufferTranscoder implements ResourceTranscoder<p2.c_2, byte[]> {
    /**
     * The options argument is ignored; only the buffer from the input's c() feeds the result.
     */
    @Override
    public f2.c_2<byte[]> transcode(f2.c_2<p2.c_2> gifData, d2.g_2 options) {
        p2.c_2 gifDrawable = gifData.get();
        ByteBuffer byteBuffer = gifDrawable.c();
        byte[] bytes = w2.a_2.e(byteBuffer);
        return new m2.b_2(bytes);
    }
}
