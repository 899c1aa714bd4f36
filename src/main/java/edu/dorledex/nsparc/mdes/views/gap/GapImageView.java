/*
 * Base view for the gap icons: it sizes a bar across the left share of the canvas given by
 * percentFill and picks a low or high paint with a threshold of 50. Each subclass calls
 * super.onDraw first so fillRect matches the current canvas, then clips to its own path and draws
 * the bar and a gray outline.
 */
package edu.dorledex.nsparc.mdes.views.gap;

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

	protected Paint grayStroke;
	protected Paint selectedFill;

	protected Rect fillRect;
	protected RectF bounds = new RectF();
	protected Matrix scaleMatrix = new Matrix();
	private Paint greenFill;
 	private Paint orangeFill;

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
		// Renders in software so the subclasses' clipPath calls on non-rectangular paths take
		// effect.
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

		// Until a percentage is set, the high paint is used.
		selectedFill = greenFill;
	}

	public void setSelectedFillHigh() {
		selectedFill = greenFill;
	}

	public void setSelectedFillLow() {
		selectedFill = orangeFill;
	}

 	public void setPercentFill(int percent) {
 		percentFill = percent;
 		// Below 50 picks the low paint and 50 or more the high one, so 49 is low and 50 is high.
 		if (percent < 50) setSelectedFillLow();
 		else setSelectedFillHigh();
 	}

	public void setPercentFill(float percent) {
		percentFill = percent;
		if (percent < 50) setSelectedFillLow();
		else setSelectedFillHigh();
 	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The bar is percentFill percent of the canvas width: 40 on a 200-pixel canvas gives a bar
		// 80 pixels wide; the Rect is made once and then reused.
		if (fillRect == null)
			fillRect = new Rect(0, 0, (int) (canvas.getWidth() * (percentFill/100f)), canvas.getHeight());
 		else
 			fillRect.set(0, 0, (int) (canvas.getWidth() * (percentFill/100f)), canvas.getHeight());
	}
}
