package edu.dorledex.nsparc.mdes.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An ImageButton for the edit experience buttons
 */
public class EditExperienceImageButton extends ImageButton {
    /**
     * Boxed, so it can be null; it stays null until setExperienceId runs. Unboxing it to long
     * before then throws NullPointerException.
     */
    private Long experienceId;          /* The id of the experience */

    /**
     * Creates a new EditExperienceImageButton instance
     *
     * @param context The Context
     */
    public EditExperienceImageButton(final Context context) {
        super(context);
    }

    /**
     * Creates a new EditExperienceImageButton instance
     *
     * @param context The Context
     * @param attrs   The AttributeSet
     */
    public EditExperienceImageButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates a new EditExperienceImageButton instance
     *
     * @param context  The Context
     * @param attrs    The AttributeSet
     * @param defStyle The default style
     */
    public EditExperienceImageButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Gets the id of the experience
     *
     * @return The id of the experience
     */
    public Long getExperienceId() {
        return this.experienceId;
    }

    /**
     * Sets the id of the experience
     *
     * @param experienceId The id of the experience
     */
    public void setExperienceId(final Long experienceId) {
        this.experienceId = experienceId;
    }
}
