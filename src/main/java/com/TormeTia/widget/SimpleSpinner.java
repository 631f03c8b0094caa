/*
 * An image button that, when its click is not taken by a click listener, opens a single-choice
 * dialog of localized strings, stores the picked index and passes it on to an optional select
 * listener. Options come from setOptionsIds, which must run before the first click. The stored
 * index both marks the checked item when the dialog opens and is updated by the dialog's callback.
 */
package com.TormeTia.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageButton;

public class SimpleSpinner extends ImageButton {

    /**
     * Reuses the onClick(dialog, which) signature, so a receiver gets the dialog and the chosen
     * option's index.
     */
    public interface OnSelectListener extends DialogInterface.OnClickListener {
    }

    private String[] mOptions = null;

    private AlertDialog mPopup;

    private OnSelectListener mOnSelectListener;

    /**
     * Starts at 0, so the first option is checked the first time the dialog opens; setSelection
     * stores any value without a range check.
     */
    private int mSelection = 0;

    public SimpleSpinner(Context context) {
        super(context);
    }

    public void setOptionsIds(int[] ids) {
        mOptions = getLocalizedOptions(ids);
    }

    private String[] getLocalizedOptions(int[] ids) {
        String[] options = new String[ids.length];
        for (int i=0; i<ids.length; i++)
            options[i] = getContext().getString(ids[i]);
        return options;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A dialog still showing when the button leaves its window is dismissed, and an
        // IllegalArgumentException from dismiss is swallowed.
        if (mPopup != null && mPopup.isShowing()) {
            try {
                mPopup.dismiss();
                mPopup = null;
            } catch (IllegalArgumentException e) {
                // ignore
            }
        }
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // View.performClick returns true when a click listener ran, so the dialog opens only when
        // none is set.
        if (!handled) {
            handled = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            mPopup = builder.setSingleChoiceItems(mOptions, mSelection, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The index is stored before the listener runs, so getSelection called inside
                    // the listener already returns the new choice.
                    mSelection = which;
                    if (mPopup != null)
                        mPopup.dismiss();
                    if (mOnSelectListener != null)
                        mOnSelectListener.onClick(dialog, which);
                }}).show();
        }
        return handled;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.mOnSelectListener = listener;
    }

    public void setSelection(int pos) {
        mSelection = pos;
    }

    public int getSelection() {
        return mSelection;
    }

}
