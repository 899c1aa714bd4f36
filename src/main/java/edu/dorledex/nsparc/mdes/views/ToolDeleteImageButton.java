/*
 * An ImageButton that holds a Tool, so code handling the button can get the model it refers to
 * through getTool.
 */
package edu.dorledex.nsparc.mdes.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import edu.dorledex.nsparc.mdes.models.Tool;

public class ToolDeleteImageButton extends ImageButton {

	/**
	 * Null until setTool is called.
	 */
	private Tool tool;

	public ToolDeleteImageButton(Context context) {
		super(context);
	}

	public ToolDeleteImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ToolDeleteImageButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public Tool getTool() {
		return tool;
	}

	public void setTool(Tool tool) {
		this.tool = tool;
	}
}
