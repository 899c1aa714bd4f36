package edu.dorledex.nsparc.mdes.ui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import edu.dorledex.nsparc.mdes.R;

/**
 * Opened from the login screen's "forgot password" button. The backend offers no password reset,
 * so the screen only tells the user how to get the password reset (R.string.reset_password_help).
 */
public class ResetPasswordActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.title_activity_reset_password);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
