package com.solrino.regulations.adapter;

import android.app.Activity;
import android.content.Context;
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

/**
 * Shows panel tiles; an empty url means the image comes from getPic(), otherwise from getUrl().
 */
public class PanelAdapter extends RecyclerView.Adapter<PanelAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView img_pic;
        public LinearLayout li_panel;
        public TextView txt_name;

        public ViewHolder(View itemView) {
            super(itemView);
            // Overwrites the shared view field for each holder created.
            PanelAdapter.this.view = itemView;
            img_pic = (ImageView)view.findViewById(R.id.img_pic);
            txt_name = (TextView)view.findViewById(R.id.txt_name);
            li_panel = (LinearLayout)view.findViewById(R.id.li_panel);

        }

    }

    private Activity act;
    private List<TestInfo> mContacts;
    private View view;
    private ViewHolder viewHolder;

    public PanelAdapter(Activity act,List<TestInfo> contacts) {
        this.mContacts = contacts;
        this.act = act ;
    }

    @Override
    public  ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View contactView = inflater.inflate(R.layout.custom_panel, parent, false);
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder( final PanelAdapter.ViewHolder holder,final int position) {

        final TestInfo testInfo = mContacts.get(position);
        viewHolder = holder;

        // getUrl() must not be null, or equals throws; an empty string is the only value that
        // selects getPic().
        if (testInfo.getUrl().equals("")) {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(act).load(testInfo.getPic()).apply(options).into( viewHolder.img_pic);

        } else {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(act).load(testInfo.getUrl()).apply(options).into( viewHolder.img_pic);

        }

        holder.txt_name.setText(testInfo.getName());

        // Colour comes from getColor() while the click below checks getType(); the two are read
        // independently.
        if (testInfo.getColor().equals("Panel")) {
            holder.txt_name.setBackgroundResource(R.drawable.shape_btn_panel);
        } else {
            holder.txt_name.setBackgroundResource(R.drawable.shape_btn_fani);
        }

        holder.li_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "Panel" types open Technical; any other type ignores the tap, with no
                // feedback.
                if (testInfo.getType().equals("Panel")) {
                    Intent go = new Intent(act, Technical.class);
                    // Technical gets the lowercase literal "panel", not the model's "Panel" value.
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
        return mContacts.size();
    }

}
