package edu.dorledex.nsparc.mdes.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import edu.dorledex.nsparc.mdes.models.Tool;

/**
 * An ImageButton for the delete tool buttons
 */
public class ToolDeleteImageButton extends ImageButton {

    /**
     * Holds the Tool reference as given, without copying it. It is null until setTool runs, and
     * later changes to that Tool are seen through getTool.
     */
    private Tool tool;          /* The tool */

    /**
     * Creates a new ToolDeleteImageButton instance
     *
     * @param context The Context
     */
    public ToolDeleteImageButton(final Context context) {
        super(context);
    }

    /**
     * Creates a new ToolDeleteImageButton instance
     *
     * @param context The Context
     * @param attrs   The AttributeSet
     */
    public ToolDeleteImageButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates a new ToolDeleteImageButton instance
     *
     * @param context  The Context
     * @param attrs    The AttributeSet
     * @param defStyle The default style
     */
    public ToolDeleteImageButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Gets the tool
     *
     * @return The tool
     */
    public Tool getTool() {
        return this.tool;
    }

    /**
     * Sets the tool
     *
     * @param tool The tool
     */
    public void setTool(final Tool tool) {
        this.tool = tool;
    }
}
