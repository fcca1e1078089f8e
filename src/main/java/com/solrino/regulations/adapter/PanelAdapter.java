/*
 * Shows TestInfo items as custom_panel tiles with an image, a name and a background chosen from
 * the item's color field. Tapping a tile opens Technical only for items whose type is "Panel",
 * passing type "panel" with the name and id; other tiles ignore the tap.
 */
package com.solrino.regulations.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solrino.regulations.R;
import com.solrino.regulations.activity.Technical;
import com.solrino.regulations.model.TestInfo;

import java.util.List;

public class PanelAdapter extends RecyclerView.Adapter<PanelAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView img_pic;
        public LinearLayout li_panel;
        public TextView txt_name;

        public ViewHolder(View itemView) {
            super(itemView);
            img_pic = itemView.findViewById(R.id.img_pic);
            txt_name = itemView.findViewById(R.id.txt_name);
            li_panel = itemView.findViewById(R.id.li_panel);

        }

    }

    private Activity act;
    private List<TestInfo> mItems;

    /**
     * Keeps the caller's list itself, so later changes to it show up only after the adapter is
     * notified.
     */
    public PanelAdapter(Activity act,List<TestInfo> items) {
        this.mItems = items;
        this.act = act ;
    }

    @Override
    public  ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_panel, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( final PanelAdapter.ViewHolder holder,final int position) {

        final TestInfo testInfo = mItems.get(position);

        // An empty url means the image comes from getPic; any other url is loaded directly. Both
        // paths use Glide's automatic disk cache. getUrl must not be null here, since equals is
        // called on it.
        if (testInfo.getUrl().equals("")) {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(act).load(testInfo.getPic()).apply(options).into( holder.img_pic);

        } else {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(act).load(testInfo.getUrl()).apply(options).into( holder.img_pic);

        }

        holder.txt_name.setText(testInfo.getName());

        // Styling goes by getColor while the click below goes by getType, so a tile can look like
        // a panel yet not respond, or the reverse.
        if (testInfo.getColor().equals("Panel")) {
            holder.txt_name.setBackgroundResource(R.drawable.shape_btn_panel);
        } else {
            holder.txt_name.setBackgroundResource(R.drawable.shape_btn_fani);
        }

        holder.li_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items of any other type keep the listener but it does nothing, so recycled tiles
                // need no listener removal.
                if (testInfo.getType().equals("Panel")) {
                    Intent go = new Intent(act, Technical.class);
                    go.putExtra("type","panel");
                    go.putExtra("name",testInfo.getName());
                    go.putExtra("id",testInfo.getId());

                    act.startActivity(go);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

}
