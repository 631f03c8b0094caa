/*
 * Hands out one brush per id, made on first request and kept in a 16-slot static cache. Every
 * request records its id as the current one, which getCurrentStyle later looks up again. All
 * methods synchronize on the class, so the cache and the current id change together. Clearing the
 * cache keeps the current id, so the next getStyle or getCurrentStyle builds a new instance for
 * it.
 */
package com.TormeTia.style;

import com.TormeTia.Style;

/**
 * Creates the brushes by id (0 sketchy to 15 rectangle), keeps one instance per id and
 * remembers the last id requested.
 */
public class StylesFactory {
    private static final Style[] sCache = new Style[16];
    private static int sCurrentId = 0;

    /** The cached brush for id, created on first request; id becomes the current one. */
    public static synchronized Style getStyle(int id) {
        // The valid range comes from the cache length, so a new brush needs both a larger array
        // and a new case in the switch.
        if (id < 0 || id >= sCache.length) {
            throw new IllegalArgumentException("Unknown style id " + id);
        }
        if (sCache[id] == null) {
            switch (id) {
                case 0: sCache[id] = new SketchyStyle(); break;
                case 1: sCache[id] = new EraserStyle(); break;
                case 2: sCache[id] = new SimpleStyle(); break;
                case 3: sCache[id] = new PaintStyle(); break;
                case 4: sCache[id] = new ShadedStyle(); break;
                case 5: sCache[id] = new ChromeStyle(); break;
                case 6: sCache[id] = new FurStyle(); break;
                case 7: sCache[id] = new LongfurStyle(); break;
                case 8: sCache[id] = new WebStyle(); break;
                case 9: sCache[id] = new SquaresStyle(); break;
                case 10: sCache[id] = new RibbonStyle(); break;
                case 11: sCache[id] = new CirclesStyle(); break;
                case 12: sCache[id] = new GridStyle(); break;
                case 13: sCache[id] = new SlinkyStyle(); break;
                case 14: sCache[id] = new DashesStyle(); break;
                // Only id 15 reaches the default case, because of the range check above.
                default: sCache[id] = new RectangleStyle(); break;
            }
        }
        // This is set even when the instance was already cached, so every lookup makes its id the
        // current one.
        sCurrentId = id;
        return sCache[id];
    }

    /** The current brush, created afresh if the cache was cleared. */
    public static synchronized Style getCurrentStyle() {
        return getStyle(sCurrentId);
    }

    /** The current id; 0 before any brush is chosen. */
    public static synchronized int getStyleId() {
        return sCurrentId;
    }

    /** Drops every cached brush, so each starts afresh on its next request. */
    public static synchronized void clearCache() {
        for (int i = 0; i < sCache.length; i++) {
            sCache[i] = null;
        }
    }
}
