package app.sharedcache;

import androidx.collection.f_2;

import app.entry.CacheEntry;

/**
 * Single instance shared by every caller; getInstance never returns null.
 */
public class SharedCache {

    private static final SharedCache instance = new SharedCache();
    private final f_2<String, CacheEntry> cache = new f_2<>(20);

    SharedCache() {}

    public static SharedCache getInstance() {
        return instance;
    }

    public CacheEntry get(String id) {
        if(id == null) return null;

        return cache.get(id);
    }

    /**
     * A null id is dropped without storing, and get returns null for a null id.
     */
    public void put(String id, CacheEntry heartBeat) {
        if(id == null) return;

        cache.put(id, heartBeat);
    }

}
