/*
 * Shows a list of cards in a RecyclerView, inflating one card layout per item and binding its
 * header text, its title and an optional header image with its click action. The adapter keeps the
 * caller's list and edits it in place through clear and addAll, each followed by a full
 * data-set-changed notice.
 */
package edu.dorledex.nsparc.mdes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.models.OsocCard;

import java.util.List;

public class OsocRecyclerAdapter extends RecyclerView.Adapter<OsocRecyclerAdapter.OsocViewHolder> {
  private Context context;
  /**
   * The caller's list is stored by reference, so it must be mutable for clear and addAll, and
   * changes made to it elsewhere reach the screen only after a notify call.
   */
  private List<OsocCard> osocCards;

  public OsocRecyclerAdapter(Context context, List<OsocCard> osocCards) {
    this.context = context;
    this.osocCards = osocCards;
  }

  public void clear() {
    osocCards.clear();
    notifyDataSetChanged();
  }

  public void addAll(List<OsocCard> osocCards) {
    this.osocCards.addAll(osocCards);
    notifyDataSetChanged();
  }

  @Override public OsocViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(this.context)
        .inflate(R.layout.layout_add_osoc_cardview, parent, false);
    return new OsocViewHolder(view);
  }

  @Override public void onBindViewHolder(OsocViewHolder holder, int position) {
    holder.bind(osocCards.get(position));
  }

  @Override public int getItemCount() {
    return osocCards.size();
  }

  class OsocViewHolder extends RecyclerView.ViewHolder {

    TextView headerTitle;
    ImageView headerImage;
    TextView cardTitle;

    OsocViewHolder(View itemView) {
      super(itemView);
      headerTitle = itemView.findViewById(R.id.header_text);
      cardTitle = itemView.findViewById(R.id.work_duration);
      headerImage = itemView.findViewById(R.id.header_button);
    }

    public void bind(OsocCard osocCard) {
      headerTitle.setText(osocCard.getHeader());
      cardTitle.setText(osocCard.getTitle());

      // A hidden image is set to GONE so it takes no space; visibility is set in both branches
      // because a recycled holder may still carry the previous card's state.
      if (!osocCard.isImageVisible()) {
        headerImage.setVisibility(View.GONE);
      } else {
        headerImage.setVisibility(View.VISIBLE);
        headerImage.setImageResource(osocCard.getHeaderImage());
        headerImage.setOnClickListener(osocCard.getImageClick());
      }
    }
  }
}
