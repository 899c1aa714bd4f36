/*
 * Renders an SVG path outline stretched to the canvas, clips to it, fills the left percentFill
 * share with the selected paint, and strokes the outline with rounded joins.
 */
package edu.dorledex.nsparc.mdes.ui.views.gap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.larvalabs.svgandroid.SVGParser;

public class GapPersonImageView extends GapImageView {

    public GapPersonImageView(Context context) {
        super(context);
    }

    public GapPersonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GapPersonImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path path = SVGParser.parsePath(
                "M30.3,20.1c0-10.7,8.4-19.5,19.1-20V0 c0.2,0,0.3,0,0.5,0c0.2,0,0.3,0,0.5,0v0.1c10.6,0.5,19.1,9.3,19.1,20c0,10.7-8.4,19.5-19.1,20v0.1c-0.2,0-0.3,0-0.5,0 c-0.2,0-0.3,0-0.5,0v-0.1C38.7,39.6,30.3,30.8,30.3,20.1z M99.5,120.5L73.5,49.3c-0.2-0.7-0.6-1.3-1-1.8c0,0,0,0,0,0 c-0.2-0.2-0.3-0.4-0.5-0.6h-0.1c-0.8-0.9-1.9-1.6-3-1.9l0-0.2h-0.5h-0.9h-0.5H32.9h-0.5h-0.9h-0.5l0,0.2c-1.2,0.3-2.2,1-3,1.9H28 c-0.2,0.2-0.3,0.4-0.5,0.6c0,0,0,0,0,0c-0.4,0.5-0.7,1.1-1,1.8L0.5,120.5c-1.5,4.1,0.6,8.6,4.7,10c4.1,1.5,8.6-0.6,10-4.7l16.4-42.2 l-3,45.5L13.7,215c-1.2,5.3-0.1,10.3,6.8,11.2c6.9,0.9,13.4-2.6,14.6-7.9L50,143.8l14.9,74.5c1.2,5.3,7.7,8.8,14.6,7.9 c6.9-0.9,8-5.9,6.8-11.2l-14.9-85.9l-3-45.5l16.4,42.2c1.5,4.1,6,6.2,10,4.7C98.9,129.1,101,124.6,99.5,120.5z"
        );

        // Bounds are measured before scaling, so scalex and scaley map the path's own extent onto
        // the canvas.
        path.computeBounds(bounds, true);
        float scalex = (float)canvas.getWidth() / (float)bounds.width();
        // Independent x and y factors mean a tall path in a square view is squashed vertically
        // rather than letterboxed.
        float scaley = (float)canvas.getHeight() / (float) bounds.height();
        scaleMatrix.setScale(scalex, scaley);
        path.transform(scaleMatrix);

        // Later drawing is limited to the path's inside, so the fill follows the shape and only
        // the inner half of the stroke shows.
        canvas.clipPath(path);

        // This changes the shared stroke paint for the rest of this view's lifetime. It is set on
        // every draw, before the outline is stroked.
        grayStroke.setStrokeJoin(Paint.Join.ROUND);

        canvas.drawRect(fillRect, selectedFill);
        canvas.drawPath(path, grayStroke);
    }

}
