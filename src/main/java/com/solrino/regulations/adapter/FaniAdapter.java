/*
 * Binds a list of TestInfo items into custom_fani rows, each showing an image loaded with Glide
 * and the item's name. Each row is either open or locked. A row counts as open when the item is
 * free or Prefs reports a subscription, and that same test decides both whether the lock overlay
 * and shop strip show and where a tap leads. Open rows start ShowAzmon with the item's id and
 * name; locked rows start Shop instead.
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
import com.solrino.regulations.activity.Shop;
import com.solrino.regulations.activity.ShowAzmon;
import com.solrino.regulations.model.Prefs;
import com.solrino.regulations.model.TestInfo;

import java.util.List;

public class FaniAdapter extends RecyclerView.Adapter<FaniAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView img_fade,img_pic;
        public LinearLayout li_view,li_shop;
        public TextView txt_azmon;

        public ViewHolder(View itemView) {
            super(itemView);
            img_fade = itemView.findViewById(R.id.img_fade);
            img_pic = itemView.findViewById(R.id.img_pic);
            txt_azmon = itemView.findViewById(R.id.txt_azmon);
            li_view = itemView.findViewById(R.id.li_view);
            li_shop = itemView.findViewById(R.id.li_shop);

        }

    }

    /**
     * Activity used as the Glide context, for string lookups and to start the next screens; the
     * list is kept as the given reference, not copied.
     */
    private Activity act;
    private List<TestInfo> mItems;

    public FaniAdapter(Activity act,List<TestInfo> items) {
        this.mItems = items;
        this.act = act ;
    }

    @Override
    public  ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_fani, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( final FaniAdapter.ViewHolder holder,final int position) {

        final TestInfo testInfo = mItems.get(position);

        // A fresh Prefs is set up on every bind and kept by the click listener below, so GetSub is
        // called again when the row is tapped.
        final Prefs prefs = new Prefs();
        prefs.Main(act);

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(act).load(testInfo.getPic()).apply(options).into( holder.img_pic);

        holder.txt_azmon.setText(testInfo.getName());

        // Both views are set in each branch because a recycled holder may still carry the other
        // state from an earlier row.
        if (testInfo.getFree() || prefs.GetSub()) {
            holder.li_shop.setVisibility(View.GONE);
            holder.img_fade.setVisibility(View.GONE);
        } else {
            holder.li_shop.setVisibility(View.VISIBLE);
            holder.img_fade.setVisibility(View.VISIBLE);
        }


        holder.li_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same open test as at bind time; locked rows send only a shop title, with no item
                // id.
                if (testInfo.getFree() || prefs.GetSub()) {
                    Intent go = new Intent(act, ShowAzmon.class);
                    go.putExtra("id",testInfo.getId());
                    go.putExtra("name",testInfo.getName());
                    act.startActivity(go);
                } else {
                    Intent go = new Intent(act, Shop.class);
                    go.putExtra("name",act.getString(R.string.shop_title));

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
