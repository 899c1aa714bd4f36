package edu.dorledex.nsparc.mdes.fragments.navdrawer;

import androidx.fragment.app.Fragment;

/**
 * Default navigation drawer fragment for common functions
 */
public class NavDrawerFragment extends Fragment {

    /**
     * These defaults do nothing and report closed, for hosts without a drawer.
     */
    public void closeDrawer() { };

    public boolean isOpen() { return false; }
}
