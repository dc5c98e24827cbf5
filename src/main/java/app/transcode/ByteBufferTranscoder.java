/*
 * Glide transcoder that turns a decoded GifDrawable resource into a byte[] resource holding the
 * drawable's source buffer.
 */
package app.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

public class ByteBufferTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> gifData, Options options) {
        GifDrawable gifDrawable = gifData.get();
        ByteBuffer byteBuffer = gifDrawable.getBuffer();
        // ByteBufferUtil.toBytes turns the GIF's source buffer into an array, which BytesResource
        // then wraps; the options argument has no effect on the result.
        byte[] bytes = ByteBufferUtil.toBytes(byteBuffer);
        return new BytesResource(bytes);
    }
}
