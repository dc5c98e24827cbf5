package app.loadpath;

import androidx.collection.a_2;

import com.bumptech.glide.load.engine.i_2;
import com.bumptech.glide.load.engine.q_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.cachekey.MultiClassKey;
import app.transcode.UnitTranscoder;

public class LoadPathCache {

    // Placeholder stored for class combinations that have no load path.
    private static final q_2<?, ?, ?> EMPTY_LOAD_PATH = new q_2(Object.class, Object.class, Object.class, Collections.singletonList(new i_2(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<Object>(), null)), null);
    private final a_2<MultiClassKey, q_2<?, ?, ?>> loadPaths = new a_2<>();
    private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();

    /**
     * Takes the pooled key if it is free, else allocates one, so two threads never change the same
     * instance.
     */
    private MultiClassKey getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        MultiClassKey andSet = this.keyRef.getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey();
        }
        andSet.set(dataClass, resourceClass, transcodeClass);
        return andSet;
    }

    /**
     * Returns null if nothing was ever put for these classes, and EMPTY_LOAD_PATH if null was put.
     */
    public <Data, TResource, Transcode> q_2<Data, TResource, Transcode> getLoadPath(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        q_2 loadPath;
        synchronized (this.loadPaths) {
            loadPath = this.loadPaths.get(key);
        }
        // The key goes back to the pool only after the lookup, so no other caller can reuse it
        // while it is in use.
        this.keyRef.set(key);
        return loadPath;
    }

    public boolean isEmptyPath(q_2<?, ?, ?> loadPath) {
        return EMPTY_LOAD_PATH.equals(loadPath);
    }

    public void putLoadPath(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, q_2<?, ?, ?> loadPath) {
        synchronized (this.loadPaths) {
            a_2<MultiClassKey, q_2<?, ?, ?>> paths = this.loadPaths;
            // Uses a fresh key, never the pooled one, because a stored key must not change later.
            MultiClassKey multiClassKey = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            if (loadPath == null) {
                loadPath = EMPTY_LOAD_PATH;
            }
            paths.put(multiClassKey, loadPath);
        }
    }
}
