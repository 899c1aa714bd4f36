/*
 * Registration screen. When the type extra is ACCOUNT, which is also the default, it places a
 * RegisterAccountFragment in its container. On success it starts the dashboard with a "from" extra
 * of "register".
 */
package edu.dorledex.nsparc.mdes;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import edu.dorledex.nsparc.mdes.fragments.RegisterAccountFragment;

public class RegisterActivity extends BaseActivity implements RegisterAccountFragment.RegisterCallbacks {

    public static final String EXTRA_TYPE = "extraType";
    public static final int ACCOUNT = 0;
    /**
     * Read once from the intent; only ACCOUNT shows a fragment, and any other value leaves the
     * container empty.
     */
    int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.title_activity_register);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        type = getIntent().getIntExtra(EXTRA_TYPE, ACCOUNT);

        FragmentManager fragmentManager = getSupportFragmentManager();
        RegisterAccountFragment fragment;

        // noinspection ConstantConditions
        if (type == ACCOUNT) {
            // Reuses a fragment already restored into the container after recreation, so a new one
            // is created only when none exists.
            fragment = (RegisterAccountFragment) getSupportFragmentManager().findFragmentById(R.id.register_container);
            if (fragment == null) {
                fragment = RegisterAccountFragment.newInstance(false);
            }
            fragmentManager.beginTransaction().replace(R.id.register_container,
                    fragment).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply closes the screen; there is no fragment back stack to pop.
        finish();
        return true;
    }

    // Account Callbacks.
    @Override
    public void onRegisterSuccess() {
        // This activity is not finished, so it stays beneath the dashboard.
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtra("from", "register");
        startActivity(intent);
    }
}
