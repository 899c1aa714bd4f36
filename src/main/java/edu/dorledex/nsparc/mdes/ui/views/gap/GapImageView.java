/*
 * Base view for the gap graphics: it keeps the paints, a fill percentage and the fill rectangle
 * that subclasses clip to their own path. setPercentFill picks gray, orange or green. onDraw then
 * sizes fillRect, so subclasses must call super.onDraw before drawing with it.
 */
package edu.dorledex.nsparc.mdes.ui.views.gap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import edu.dorledex.nsparc.mdes.R;

public class GapImageView extends ImageView {

    /**
     * Working objects reused by subclass draws, so no new RectF or Matrix is allocated per frame.
     */
    protected RectF bounds = new RectF();
    protected Matrix scaleMatrix = new Matrix();
    protected Paint grayStroke, selectedFill;
    private Paint greenFill, orangeFill, grayFill;
    /**
     * Null until the first onDraw, so it cannot be drawn before super.onDraw runs.
     */
    protected Rect fillRect;
    protected float percentFill;

    public GapImageView(Context context) {
        super(context);
        init();
    }

    public GapImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GapImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // A software layer makes canvas.clipPath work with arbitrary paths, which hardware
        // acceleration does not support on older API levels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        greenFill = new Paint();
        greenFill.setAntiAlias(true);
        greenFill.setColor(getResources().getColor(R.color.gap_fill_high));

        orangeFill = new Paint();
        orangeFill.setAntiAlias(true);
        orangeFill.setColor(getResources().getColor(R.color.gap_fill_low));

        grayStroke = new Paint();
        grayStroke.setAntiAlias(true);
        grayStroke.setStyle(Paint.Style.STROKE);
        grayStroke.setStrokeWidth(5);
        grayStroke.setColor(getResources().getColor(R.color.gap_stroke));

        grayFill = new Paint();
        grayFill.setAntiAlias(true);
        grayFill.setColor(getResources().getColor(R.color.gap_stroke));

        // Green is the default until a percentage is set.
        selectedFill = greenFill;
    }

    public void setSelectedFillHigh()
    {
        selectedFill = greenFill;
    }

    public void setSelectedFillLow()
    {
        selectedFill = orangeFill;
    }

    public void setSelectedFillZero()
    {
        selectedFill = grayFill;
    }

    /**
     * Chooses the fill paint by threshold. For example, 30 gives orange at 30% width, 50 or more
     * gives green, and 0 gives gray at full width. No redraw is requested here.
     */
    public void setPercentFill(int percent)
    {
        percentFill = percent;

        // Zero is shown as a fully gray shape rather than an empty one.
        if(percent == 0) {
            setSelectedFillZero();
            percentFill = 100;
        } else if(percent < 50) {
            setSelectedFillLow();
        } else {
            setSelectedFillHigh();
        }
    }

    public void setPercentFill(float percent)
    {
        percentFill = percent;

        if(percent == 0) {
            setSelectedFillZero();
            percentFill = 100;
        } else if(percent < 50) {
            setSelectedFillLow();
        } else {
            setSelectedFillHigh();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(fillRect == null) {
            // Width is the canvas width times the percentage. For example, 300 pixels at 40 gives
            // (int)120.0, so 120.
            fillRect = new Rect(0, 0, (int) ((float) canvas.getWidth() * (percentFill/100)), canvas.getHeight());
        } else {
            fillRect.set(0, 0, (int) ((float) canvas.getWidth() * (percentFill/100)), canvas.getHeight());
        }
    }
}
