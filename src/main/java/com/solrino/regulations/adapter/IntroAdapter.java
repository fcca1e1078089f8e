package com.solrino.regulations.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solrino.regulations.R;
import com.solrino.regulations.activity.IntroPage;
import com.solrino.regulations.model.TestInfo;

import java.util.List;

/**
 * Intro pager pages. Only position 2 shows the finish button; every other page shows a next arrow.
 */
public class IntroAdapter extends RecyclerView.Adapter<IntroAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView img_next,img_pic;
        public LinearLayout li_next;
        public TextView txt_message,txt_title;

        public ViewHolder(View itemView) {
            super(itemView);
            // Overwrites the shared view field for each holder created.
            IntroAdapter.this.view = itemView;
            img_next = (ImageView) view.findViewById(R.id.img_next);
            img_pic = (ImageView) view.findViewById(R.id.img_pic);
            txt_message = (TextView)view.findViewById(R.id.txt_message);
            li_next = (LinearLayout)view.findViewById(R.id.li_next);
            txt_title = (TextView)view.findViewById(R.id.txt_title);

        }

    }

    private Activity act;
    private List<TestInfo> mContacts;
    private View view;
    private ViewHolder viewHolder;

    public IntroAdapter(Activity act,List<TestInfo> contacts) {
        this.mContacts = contacts;
        this.act = act ;
    }

    @Override
    public  ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View contactView = inflater.inflate(R.layout.page3, parent, false);
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder( final IntroAdapter.ViewHolder holder,final int position) {

        final TestInfo testInfo = mContacts.get(position);
        viewHolder = holder;


        Glide.with(act).load(testInfo.getPic()).into( holder.img_pic);
        holder.txt_title.setText(testInfo.getName());
        holder.txt_message.setText(testInfo.getData());



        // Hard-wired to three pages: with more items, page 2 still ends the intro and later pages
        // are unreachable; with fewer, no page shows the finish button.
        if(position == 2){
            holder.li_next.setVisibility(View.VISIBLE);
            holder.img_next.setVisibility(View.GONE);
        } else {
            holder.img_next.setVisibility(View.VISIBLE);
            holder.li_next.setVisibility(View.GONE);
        }

        // Casts act to IntroPage, so this adapter must only be built by that activity or the tap
        // throws ClassCastException.
        holder.li_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((IntroPage)act).SetMain();
            }
        });

        // The captured position is the bound one, so page 0 asks for page 1; it goes stale if
        // items move without a rebind.
        holder.img_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((IntroPage)act).SetPage(position + 1);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mContacts.size();
    }

}
