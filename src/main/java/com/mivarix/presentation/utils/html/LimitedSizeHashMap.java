package com.mivarix.presentation.utils.html;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map that holds at most maxSize entries; adding one more drops the oldest entry.
 */
public class LimitedSizeHashMap<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public LimitedSizeHashMap(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
