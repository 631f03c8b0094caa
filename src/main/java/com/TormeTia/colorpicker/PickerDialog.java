/*
 * Edits a colour as HSV plus alpha, starting from the colour of the given paint. The Picker square
 * and the two SeekBars write into mHsv and mAlpha through their listeners, and each listener calls
 * updatePreview, which rebuilds the colour with Color.HSVToColor. Accept copies the paint, sets
 * the built colour on the copy, passes it to the OnColorChangedListener and dismisses.
 */
package com.TormeTia.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.TormeTia.R;

/**
 * Colour picker: hue bar, saturation/value square and alpha bar, with a preview. Accept hands the
 * listener a copy of the given paint with the chosen colour; cancel just closes.
 */
public class PickerDialog extends Dialog {

    private final Picker.OnColorChangedListener mListener;
    private final Paint mPaint;
    // Hue in degrees, saturation and value from 0 to 1
    private final float[] mHsv = new float[3];
    private int mAlpha;
    private View mPreview;

    public PickerDialog(Context context, Picker.OnColorChangedListener listener, Paint paint) {
        super(context);
        mListener = listener;
        mPaint = paint;
        // colorToHSV fills only hue, saturation and value, so alpha is read on the next line.
        Color.colorToHSV(paint.getColor(), mHsv);
        mAlpha = paint.getAlpha();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.pick_a_color);
        setContentView(R.layout.color_picker);

        final Picker satVal = (Picker) findViewById(R.id.satval_picker);
        SeekBar hue = (SeekBar) findViewById(R.id.hue_picker);
        SeekBar alpha = (SeekBar) findViewById(R.id.alpha_picker);
        mPreview = findViewById(R.id.preview_new);

        satVal.setHue(mHsv[0]);
        satVal.setSatVal(mHsv[1], mHsv[2]);
        satVal.setOnSatValChangedListener(new Picker.OnSatValChangedListener() {
            public void satValChanged(float sat, float val) {
                mHsv[1] = sat;
                mHsv[2] = val;
                updatePreview();
            }
        });

        hue.setMax(360);
        // The progress is set before the listener, so the rounded bar position does not overwrite
        // the exact hue; a hue of 200.4 shows as 200 while mHsv keeps 200.4 until the bar is
        // moved.
        hue.setProgress(Math.round(mHsv[0]));
        hue.setOnSeekBarChangeListener(new SeekBarListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Bar moves set whole degrees, from 0 to 360.
                mHsv[0] = progress;
                satVal.setHue(progress);
                updatePreview();
            }
        });

        alpha.setMax(255);
        // As with the hue bar, set before the listener is attached.
        alpha.setProgress(mAlpha);
        alpha.setOnSeekBarChangeListener(new SeekBarListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mAlpha = progress;
                updatePreview();
            }
        });

        findViewById(R.id.picker_button_accept).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A copy keeps the caller's paint untouched; setColor sets the alpha too.
                Paint p = new Paint(mPaint);
                p.setColor(getColor());
                mListener.colorChanged(p);
                dismiss();
            }
        });

        findViewById(R.id.picker_button_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        // No listener has fired yet, so the preview is filled once here with the starting colour.
        updatePreview();
    }

    private int getColor() {
        // Combines the separate alpha with the HSV values into one ARGB int.
        return Color.HSVToColor(mAlpha, mHsv);
    }

    private void updatePreview() {
        mPreview.setBackgroundColor(getColor());
    }

    /** Only progress changes matter here. */
    private abstract static class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
