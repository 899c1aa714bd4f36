/*
 * Draws a shape built from fixed SVG path data, stretched to the view's full size, and fills it
 * from the left edge up to the fraction held by GapImageView, in the paint that setPercentFill
 * chose. It also redraws when the view becomes visible.
 */
package edu.dorledex.nsparc.mdes.ui.views.gap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.larvalabs.svgandroid.SVGParser;

public class GapEducationImageView extends GapImageView {

    public GapEducationImageView(Context context) {
        super(context);
    }

    public GapEducationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GapEducationImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The path is parsed fresh on each draw, so the scale transform below is applied once and
        // never builds up across frames.
        Path path = SVGParser.parsePath(
                "M155.9,96l-51.4,30.7L51.6,96V72.2l53.2,26.3l51.1-26.3V96z M104.7,92.1L35.2,58.3c-1.2,11.4-2,32.6-0.4,45.1c1.7,13.7-0.8,28.6-4.1,32.4c-0.6,0.7-1.2,1-1.8,1c-0.3,0-0.6-0.1-0.8-0.2 c-1.8-0.9-2.8-3.7-3.8-6.6c-1.1-3.1-2.2-6.3-4.2-6.3c-0.5,0-1.1,0.2-1.8,0.7c-4.4,3-13,5.9-16.1,5.9c-0.3,0-1.3,0-1.6-0.7 c-0.3-0.6,0.3-1.3,0.8-1.8c12.1-12.1,18.6-21.7,20-28.4c1.6-8.1,3-33.1,3.5-46L2.5,42.5l102.2-42l99.4,42L104.7,92.1z"
        );
        path.computeBounds(bounds, true);
        // Each axis is scaled separately, so the shape is stretched to the canvas rather than
        // keeping its proportions. For example, 100-wide bounds on a 300-pixel canvas give scalex
        // 3.
        float scalex = (float)canvas.getWidth() / (float)bounds.width();
        float scaley = (float)canvas.getHeight() / (float)bounds.height();
        scaleMatrix.setScale(scalex, scaley);
        path.transform(scaleMatrix);

        // The clip keeps the fill rectangle inside the shape. The stroke drawn after it is clipped
        // too, so only the inner half of its 5-pixel width shows.
        canvas.clipPath(path);
        canvas.drawRect(fillRect, selectedFill);
        canvas.drawPath(path, grayStroke);
    }

    @Override
    public void setVisibility(int visibility)
    {
        super.setVisibility(visibility);
        // The percent setters do not invalidate, so this redraw paints a value set while the view
        // was hidden.
        if(visibility == View.VISIBLE)
        {
            invalidate();
        }
    }
}
