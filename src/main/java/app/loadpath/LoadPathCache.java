/*
 * Caches Glide load paths by their data, resource and transcode class triple, guarding the shared
 * map by locking on the map itself. getLoadPath returns null for a triple that was never stored.
 * putLoadPath swaps a null path for the shared placeholder, so callers use isEmptyPath to tell
 * "known to have no path" apart from "not looked up yet".
 */
package app.loadpath;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class LoadPathCache {

    // Placeholder stored for class combinations that have no load path.
    private static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<Object>(), null)), null);
    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
    /**
     * Holds one spare lookup key that getKey takes and getLoadPath hands back, so repeated lookups
     * reuse it instead of allocating a new one.
     */
    private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();

    private MultiClassKey getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) gives the spare key to at most one thread; a concurrent caller finds
        // null and builds its own key.
        MultiClassKey andSet = this.keyRef.getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey();
        }
        andSet.set(dataClass, resourceClass, transcodeClass);
        return andSet;
    }

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getLoadPath(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        LoadPath loadPath;
        synchronized (this.loadPaths) {
            loadPath = this.loadPaths.get(key);
        }
        // The key is handed back only after the map read is done, so no other call can overwrite
        // its classes during this lookup.
        this.keyRef.set(key);
        return loadPath;
    }

    public boolean isEmptyPath(LoadPath<?, ?, ?> loadPath) {
        return EMPTY_LOAD_PATH.equals(loadPath);
    }

    public void putLoadPath(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath<?, ?, ?> loadPath) {
        synchronized (this.loadPaths) {
            ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> paths = this.loadPaths;
            // Stored keys are always fresh objects and never the recycled lookup key, which later
            // getKey calls would change in place.
            MultiClassKey multiClassKey = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            if (loadPath == null) {
                loadPath = EMPTY_LOAD_PATH;
            }
            paths.put(multiClassKey, loadPath);
        }
    }
}
