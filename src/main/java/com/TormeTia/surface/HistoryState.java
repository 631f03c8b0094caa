/*
 * Pairs one bitmap with a map keyed by string, where brushes keep their values for that step.
 * Restoring a step therefore brings back both the picture and the data a brush needs to go on from
 * it.
 */
package com.TormeTia.surface;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Set;

/**
 * One step of the history: a copy of the picture, and the values each Style keeps for it.
 */
public class HistoryState {
    private final Bitmap mBitmap;
    /**
     * Putting a key that is already stored replaces its value, and keys() returns a live view of
     * this map.
     */
    private final HashMap<String, Object> mStyleValues = new HashMap<String, Object>();

    public HistoryState(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /** Stores a Style's value under its key; Style.saveState calls it. */
    public void put(String key, Object value) {
        mStyleValues.put(key, value);
    }

    /** The value a Style stored under key, or null; Style.restoreState calls it. */
    public Object get(String key) {
        return mStyleValues.get(key);
    }

    /** The keys of the stored values; FileHelper.autoSave writes them out. */
    public Set<String> keys() {
        return mStyleValues.keySet();
    }
}
