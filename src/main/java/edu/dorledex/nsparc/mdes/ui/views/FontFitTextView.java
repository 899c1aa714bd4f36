/*
 * Shrinks the text size so the current text fits on one line within the view's padded width.
 * refitText picks a starting ceiling from the screen density, then binary-searches a pixel size
 * between 2 and that ceiling. It measures with a separate test Paint so the view's own Paint stays
 * untouched during the search. The refit runs after each measure, on every text change, and
 * whenever the width changes.
 */
package edu.dorledex.nsparc.mdes.ui.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * A TextView that dynamically resizes its text
 */
public class FontFitTextView extends TextView {
    /**
     * These are densityDpi thresholds for refitText's ceiling; for example, a density of 240 falls
     * in the HDPI band and starts the search at 40 px.
     */
    private static final int LDPI = 120;
    private static final int MDPI = 160;
    private static final int HDPI = 240;
    private static final int XHDPI = 320;
    private static final int XXHDPI = 480;
    private static final int XXXHDPI = 640;
    private Paint mTestPaint;           /* The test Paint */

    /**
     * Creates a new FontFitTextView instance
     *
     * @param context The Context
     */
    public FontFitTextView(final Context context) {
        super(context);
        initialise();
    }

    /**
     * Creates a new FontFitTextView instance
     *
     * @param context The Context
     * @param attrs   The AttributeSet
     */
    public FontFitTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialise();
    }

    /**
     * Initializes the FontFitTextView.
     */
    private void initialise() {
        mTestPaint = new Paint();
        mTestPaint.set(getPaint());
    }

    /**
     * Adjusts the text size of the TextView.
     *
     * @param text          The new text
     * @param textViewWidth The width of the TextView
     */
    private void refitText(final String text, final int textViewWidth) {
        final float trySize;
        final DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        final int density = metrics.densityDpi;

        if (density < LDPI) {
            trySize = 20f;
        } else if (density <= MDPI) {
            trySize = 30f;
        } else if (density <= HDPI) {
            trySize = 40f;
        } else if (density <= XHDPI) {
            trySize = 50f;
        } else if (density <= XXHDPI) {
            trySize = 60f;
        } else {
            trySize = 70f;
        }

        // The ceiling is already chosen but discarded when no width is known, such as getWidth
        // returning 0 before the first layout.
        if (textViewWidth <= 0) {
            return;
        }

        final int availableWidth = textViewWidth - (getPaddingLeft() + getPaddingRight());
        float trySize2 = trySize;
        float lowerBound = 2;
        float upperBound = trySize;
        // The test Paint is resynced each time so typeface and other settings match the view
        // before sizes are tried.
        this.mTestPaint.set(getPaint());

        // Each pass halves the range, and any size whose text reaches the available width becomes
        // the new upper bound. With a ceiling of 40, the first try is 21. The loop stops once the
        // range is at most 0.5 px.
        while ((upperBound - lowerBound) > 0.5f) {
            trySize2 = (upperBound + lowerBound) / 2;
            this.mTestPaint.setTextSize(trySize2);

            if (this.mTestPaint.measureText(text) >= availableWidth) {
                upperBound = trySize2;
            } else {
                lowerBound = trySize2;
            }
        }

        // The lower bound is the largest size known to fit, or 2 if none did. It is applied in
        // pixels, so the density ceilings are pixel sizes, not sp.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerBound);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view claims the spec's width whatever its mode, while keeping the height TextView
        // measured.
        final int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        final int height = getMeasuredHeight();
        refitText(getText().toString(), parentWidth);
        setMeasuredDimension(parentWidth, height);
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        // A change made before the first layout sees a width of 0 and leaves the size as it was.
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        // Only width changes trigger a refit, since height plays no part in the fit.
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }
}
