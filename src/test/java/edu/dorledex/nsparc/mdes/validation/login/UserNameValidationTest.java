package edu.dorledex.nsparc.mdes.validation.login;

import static org.junit.Assert.assertEquals;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.validation.Invalid;
import edu.dorledex.nsparc.mdes.validation.Valid;

import org.junit.Test;

/**
 * The login screen accepts a user name only when it is present and plain Latin text.
 */
public class UserNameValidationTest {

    @Test
    public void requiresANameOfLatinCharacters() {
        UserNameValidation validation = new UserNameValidation();

        assertEquals(new Invalid(R.string.err_required_username), validation.isUserNameValid(""));
        assertEquals(new Invalid(R.string.error_latin_symbols), validation.isUserNameValid("jöhn"));
        assertEquals(Valid.INSTANCE, validation.isUserNameValid("john.doe@mail"));
    }
}
