/*
 * Shows each draw as an image button with its name and reports taps to a listener supplied by the
 * caller. onBindViewHolder fills the holder from the DetailDrawList at that position. It attaches
 * a click handler that passes the draw's advanceDraw id, image resource, name and dTime to
 * OnItemClickListener.onItemClick.
 */
package com.valtevo.ghana.retailerapp.rtpadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.wsdl.DetailDrawList;

import java.util.List;

public class ImageButtonAdapter extends RecyclerView.Adapter<ImageButtonAdapter.ViewHolder> {
    private Context context;
    private List<DetailDrawList> dDrawLists;
    private OnItemClickListener listener;

    /**
     * Called on a tap of an image button. imgIdx receives the item's image resource id, not a list
     * index.
     */
    public interface OnItemClickListener {
        void onItemClick(int advanceDrawId, int imgIdx, String lotName, int dTime);
    }

    public ImageButtonAdapter(Context context, List<DetailDrawList> advanceDrawList, OnItemClickListener listener) {
        this.context = context;
        this.dDrawLists = advanceDrawList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated through the stored context rather than the parent's, so that
        // context's theme applies to it.
        View view = LayoutInflater.from(context).inflate(R.layout.image_button_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DetailDrawList item = dDrawLists.get(position);

        holder.imageButton.setImageResource(item.imageResId);
        holder.drawTitle.setText(item.drawName);

        // Handle item click
        holder.imageButton.setOnClickListener(v -> {
            // A null listener is allowed, and taps then do nothing.
            if (listener != null) {
                listener.onItemClick(item.advanceDraw, item.imageResId, item.drawName, item.dTime);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dDrawLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageButton imageButton;
        TextView drawTitle;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in image_button_item, or the bind step fails when it calls
            // methods on the missing view.
            imageButton = itemView.findViewById(R.id.imageButton);
            drawTitle = itemView.findViewById(R.id.txtDrawName);
        }
    }

}
