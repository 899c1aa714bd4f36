/*
 * Account registration screen. It places RegisterAccountFragment in its container when the type
 * extra is ACCOUNT, which is also the default. When the fragment reports success, it opens the
 * dashboard with a "from" extra of "register". The up arrow simply finishes.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.RegisterAccountFragment;

public class RegisterActivity extends BaseActivity implements RegisterAccountFragment.RegisterCallbacks {

    public static final String EXTRA_TYPE = "extraType";
    public static final int ACCOUNT = 0;

    int type;

    @SuppressWarnings("ConstantConditions")
    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.title_activity_register);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // A missing extra gives ACCOUNT (0). Any other value skips the block below and leaves the
        // container empty.
        type = getIntent().getIntExtra(EXTRA_TYPE, ACCOUNT);
        FragmentManager fragManager = getSupportFragmentManager();
        RegisterAccountFragment fragment = null;

        if (type == ACCOUNT) {

            // After recreation the fragment manager has already restored the fragment. It is
            // reused here instead of being built again, then replaced with itself.
            fragment = (RegisterAccountFragment) getSupportFragmentManager().findFragmentById(R.id.register_container);

            if (fragment == null) {
                fragment = RegisterAccountFragment.newInstance(false);
            }
            fragManager.beginTransaction().replace(R.id.register_container, fragment).commit();
        }
    }

    @Override public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override public void onRegisterSuccess() {
        Intent dashIntent = new Intent(this, DashboardActivity.class);
        dashIntent.putExtra("from", "register");
        // The dashboard is started without finishing this activity, so registration stays beneath
        // it in the task.
        startActivity(dashIntent);
    }
}
