/*
 * Base drawer fragment: closeDrawer does nothing and isOpen returns false unless a subclass
 * overrides them.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.navdrawer;

import androidx.fragment.app.Fragment;

public class NavDrawerFragment extends Fragment {
    public void closeDrawer() {
        // sub-classes override
    }

    public boolean isOpen() {
        // sub-classes override
        return false;
    }
}
