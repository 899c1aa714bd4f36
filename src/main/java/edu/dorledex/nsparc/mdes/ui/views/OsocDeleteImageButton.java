package edu.dorledex.nsparc.mdes.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An ImageButton for the delete OSOC buttons
 */
public class OsocDeleteImageButton extends ImageButton {

    /**
     * Both values are tags the button carries and returns. They start null, and nothing here
     * checks that they are set or that they belong together.
     */
    private String osoc;            /* The OSOC code */
    private String desc;            /* The description */

    /**
     * Creates a new OsocDeleteImageButton instance
     *
     * @param context The Context
     */
    public OsocDeleteImageButton(final Context context) {
        super(context);
    }

    /**
     * Creates a new OsocDeleteImageButton instance
     *
     * @param context The Context
     * @param attrs   The AttributeSet
     */
    public OsocDeleteImageButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates a new OsocDeleteImageButton instance
     *
     * @param context  The Context
     * @param attrs    The AttributeSet
     * @param defStyle The default style
     */
    public OsocDeleteImageButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Gets the OSOC code
     *
     * @return The OSOC code
     */
    public String getOsoc() {
        return this.osoc;
    }

    /**
     * Sets the OSOC code
     *
     * @param osoc The OSOC code
     */
    public void setOsoc(final String osoc) {
        this.osoc = osoc;
    }

    /**
     * Gets the description
     *
     * @return The description
     */
    public String getDesc() {
        return this.desc;
    }

    /**
     * Sets the description
     *
     * @param desc The description
     */
    public void setDesc(final String desc) {
        this.desc = desc;
    }
}
