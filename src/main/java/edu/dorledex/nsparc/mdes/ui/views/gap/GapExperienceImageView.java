/*
 * Draws a fixed SVG path, stretched to the whole canvas, and fills it from the left in proportion
 * to GapImageView's percentFill, using that class's selected paint.
 */
package edu.dorledex.nsparc.mdes.ui.views.gap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.larvalabs.svgandroid.SVGParser;

public class GapExperienceImageView extends GapImageView {

    public GapExperienceImageView(Context context) {
        super(context);
    }

    public GapExperienceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GapExperienceImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path path = SVGParser.parsePath(
                "M83.8,0.5c-46,0-83.3,37.3-83.3,83.3c0,46,37.3,83.3,83.3,83.3s83.3-37.3,83.3-83.3 C167.2,37.8,129.9,0.5,83.8,0.5z M86.8,152.2v-11.8h-9.9v11.8c-29.8-2.4-59-31.7-61.4-61.4h11.8v-9.9H15.5 c2.4-33.7,31.7-63,61.4-65.4v17.8h9.9V15.5c33.7,2.4,63,31.7,65.4,65.4h-17.8v9.9h17.8C149.8,120.5,120.5,149.8,86.8,152.2z M128.6,38.5L92.6,82.3c0.1,0.6,0.2,1.3,0.2,1.9c0,5.2-4.2,9.4-9.4,9.4c-4.8,0-8.8-3.7-9.3-8.3L50.9,54.6l29.4,20.8 c1-0.3,2-0.6,3.1-0.6c0.2,0,0.4,0,0.5,0.1L128.6,38.5z"
        );

        // The bounds come from the unscaled path. Dividing the canvas size by them maps the shape
        // onto the full view, with each axis scaled independently.
        path.computeBounds(bounds, true);
        float scalex = (float)canvas.getWidth() / (float)bounds.width();
        float scaley = (float)canvas.getHeight() / (float)bounds.height();
        scaleMatrix.setScale(scalex, scaley);
        path.transform(scaleMatrix);

        // Clipping first confines both the partial-width fill and the outline to the shape's
        // interior.
        canvas.clipPath(path);
        canvas.drawRect(fillRect, selectedFill);
        canvas.drawPath(path, grayStroke);
    }
}
