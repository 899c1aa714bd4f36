/*
 * An ImageButton that carries an experience id, so code handling the button can read back which
 * record it stands for.
 */
package edu.dorledex.nsparc.mdes.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class EditExperienceImageButton extends ImageButton {

	/**
	 * Null until setExperienceId is called, because the boxed Long has no default number.
	 */
	private Long experienceId;

	public EditExperienceImageButton(Context context) {
		super(context);
	}

	public EditExperienceImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EditExperienceImageButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public Long getExperienceId() {
		return experienceId;
	}

	public void setExperienceId(Long experienceId) {
		this.experienceId = experienceId;
	}
}
