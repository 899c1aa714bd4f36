/*
 * Draws an SVG path shape scaled to fill the view. It clips to that shape and paints a
 * left-aligned bar whose width and colour come from GapImageView, then outlines the shape in gray.
 */
package edu.dorledex.nsparc.mdes.ui.views.gap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.larvalabs.svgandroid.SVGParser;

public class GapSkillsImageView extends GapImageView {

    public GapSkillsImageView(Context context) {
        super(context);
    }

    public GapSkillsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GapSkillsImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Parsing a new Path each time keeps the transform from compounding, since the same scale
        // applied twice would square it.
        Path path = SVGParser.parsePath(
                "M80.6,95.8c-13.4,0-24.3-10.9-24.3-24.3c0-13.4,10.9-24.3,24.3-24.3 C94.1,47.1,105,58,105,71.4C105,84.9,94.1,95.8,80.6,95.8L80.6,95.8z M151.6,126.2c-5.9-1.8-12.1,1.4-13.9,7.3l-2.1,6.6l-10.2-28.3 c-1.6-4.4-5.8-7.3-10.5-7.3H50.8c-3.8,0-7.4,2-9.4,5.2L26,134.3l-2.6-20.1c-0.8-6.1-6.4-10.4-12.4-9.6c-6.1,0.8-10.4,6.3-9.6,12.4 l6.5,48.3c0.6,4.7,4.1,8.4,8.6,9.4c4.6,1,9.3-1,11.8-5l17.1-27.5v36.5H114v-33.1l11.9,33.1c1.6,4.4,5.8,7.3,10.5,7.3 c0.1,0,0.2,0,0.2,0c4.8-0.1,8.9-3.2,10.4-7.8l12-38.1C160.8,134.2,157.5,128,151.6,126.2z M142.3,83.6c0,6.1,4.9,11,11,11 c6.1,0,11-4.9,11-11s-4.9-11-11-11C147.2,72.6,142.3,77.5,142.3,83.6z M86.7,24.4l18.4-5.4L99.7,0.6L81.3,6L86.7,24.4z M20.7,73.8 l8.4-27.7L1,52.7L20.7,73.8z"
        );

        path.computeBounds(bounds, true);
        // The two factors differ whenever the view's aspect ratio differs from the path's, which
        // stretches the shape along one axis.
        float scalex = (float)canvas.getWidth() / (float)bounds.width();
        float scaley = (float)canvas.getHeight() / (float)bounds.height();
        scaleMatrix.setScale(scalex, scaley);
        path.transform(scaleMatrix);

        // The fill rectangle starts at x 0 and is cut to the shape here, so a partial fill covers
        // only the leftmost part of it.
        canvas.clipPath(path);
        canvas.drawRect(fillRect, selectedFill);
        canvas.drawPath(path, grayStroke);
    }

}
