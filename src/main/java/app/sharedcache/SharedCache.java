/*
 * One process-wide instance keeps up to 20 Lottie compositions by id and drops the least recently
 * used one when full. A null id is ignored: get returns null and put stores nothing.
 */
package app.sharedcache;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public class SharedCache {

    private static final SharedCache instance = new SharedCache();
    private final LruCache<String, LottieComposition> cache = new LruCache<>(20);

    SharedCache() {}

    public static SharedCache getInstance() {
        return instance;
    }

    public LottieComposition get(String id) {
        if(id == null) return null;

        return cache.get(id);
    }

    public void put(String id, LottieComposition heartBeat) {
        if(id == null) return;

        cache.put(id, heartBeat);
    }

}
