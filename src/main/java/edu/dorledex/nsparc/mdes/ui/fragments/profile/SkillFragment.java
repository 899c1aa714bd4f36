/*
 * Shows a fixed skills screen whose only behavior is a link view that opens an external website in
 * the browser through SystemUtil.sendBrowseIntent.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

public class SkillFragment extends Fragment {

  public SkillFragment() {
  }

  public static SkillFragment newInstance() {
    return new SkillFragment();
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_skill, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The listener is set in onViewCreated, after the layout exists, and passes the fragment's
    // current context to the intent helper.
    view.findViewById(R.id.link_to_website).setOnClickListener(view1 ->
      SystemUtil.sendBrowseIntent(getContext(), "https://wings.mdes.ms.gov"));
  }
}
