/*
 * Classifies errors with a localized label that is read from string resources when the enum is
 * initialized, and returns that label from toString.
 */
package edu.dorledex.nsparc.mdes.enums;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;

public enum SerializableErrorType {
    FIELD(MSWorksApplication.context.getString(R.string.error_field)),
    EXCEPTION(MSWorksApplication.context.getString(R.string.error_exception)),
    GLOBAL(MSWorksApplication.context.getString(R.string.error_global)),
    UNKNOWN(MSWorksApplication.context.getString(R.string.error_unknown));
    
    private final String value;
    
    private SerializableErrorType (final String value) {
        this.value = value;
    }
    
    @Override
    public String toString () {
        return value;
    }

}
