/*
 * An ImageButton that holds two strings, an osoc value and a desc, set by whoever builds it and
 * read back through the getters by code handling the button.
 */
package edu.dorledex.nsparc.mdes.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class OsocDeleteImageButton extends ImageButton {

	/**
	 * Both stay null until their setters run.
	 */
	private String osoc, desc;

	public OsocDeleteImageButton(Context context) {
		super(context);
	}

	public OsocDeleteImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OsocDeleteImageButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public String getOsoc() {
		return osoc;
	}

	public void setOsoc(String osoc) {
		this.osoc = osoc;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
