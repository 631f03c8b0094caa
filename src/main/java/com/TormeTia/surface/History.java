/*
 * Keeps a list of picture steps and an index to the step that is shown. Undo and redo move the
 * index and pass that step to Surface.restoreState. Saving or putting a step first removes every
 * step after the index.
 */
package com.TormeTia.surface;

import java.util.ArrayList;

/**
 * The steps of the picture, for undo and redo.
 */
public class History {
    private final Surface mSurface;
    private final ArrayList<HistoryState> mStates = new ArrayList<HistoryState>();
    /**
     * Index of the step now on the surface; it is -1 while the list is empty.
     */
    private int mCurrent = -1;

    History(Surface surface) {
        mSurface = surface;
    }

    /** Records the picture as it stands as a new step. */
    void saveCurrent() {
        add(mSurface.copyState());
    }

    /** Puts a picture (opened, restored or edited) onto the surface as a new step. */
    public void putState(HistoryState state) {
        add(state);
        mSurface.restoreState(state);
    }

    private void add(HistoryState state) {
        // A new step drops the steps that were undone.
        mStates.subList(mCurrent + 1, mStates.size()).clear();
        mStates.add(state);
        mCurrent = mStates.size() - 1;
    }

    public void undo() {
        if (mCurrent > 0) {
            mSurface.restoreState(mStates.get(--mCurrent));
        }
    }

    public void redo() {
        if (mCurrent < mStates.size() - 1) {
            mSurface.restoreState(mStates.get(++mCurrent));
        }
    }

    public boolean isEmpty() {
        return mStates.isEmpty();
    }

    /** The step on the surface now, or null when there is none. */
    public HistoryState getCurrentState() {
        return mCurrent < 0 ? null : mStates.get(mCurrent);
    }

    void clear() {
        mStates.clear();
        mCurrent = -1;
    }
}
