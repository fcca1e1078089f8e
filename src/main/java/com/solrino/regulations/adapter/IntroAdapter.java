/*
 * Fills the intro pages from TestInfo items, each page3 layout showing a Glide image, a title from
 * getName and a message from getData. Navigation is handed back to the hosting activity, which
 * must be an IntroPage because both click handlers cast to it.
 */
package com.solrino.regulations.adapter;

import android.app.Activity;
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

public class IntroAdapter extends RecyclerView.Adapter<IntroAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView img_next,img_pic;
        public LinearLayout li_next;
        public TextView txt_message,txt_title;

        public ViewHolder(View itemView) {
            super(itemView);
            img_next = itemView.findViewById(R.id.img_next);
            img_pic = itemView.findViewById(R.id.img_pic);
            txt_message = itemView.findViewById(R.id.txt_message);
            li_next = itemView.findViewById(R.id.li_next);
            txt_title = itemView.findViewById(R.id.txt_title);

        }

    }

    private Activity act;
    private List<TestInfo> mItems;

    public IntroAdapter(Activity act,List<TestInfo> items) {
        this.mItems = items;
        this.act = act ;
    }

    @Override
    public  ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.page3, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( final IntroAdapter.ViewHolder holder,final int position) {

        final TestInfo testInfo = mItems.get(position);


        Glide.with(act).load(testInfo.getPic()).into( holder.img_pic);
        holder.txt_title.setText(testInfo.getName());
        holder.txt_message.setText(testInfo.getData());



        // Position 2, the third page, shows the li_next button that calls SetMain, and every other
        // position shows the img_next arrow instead. Each branch sets both views so a recycled
        // holder does not keep the wrong one.
        if(position == 2){
            holder.li_next.setVisibility(View.VISIBLE);
            holder.img_next.setVisibility(View.GONE);
        } else {
            holder.img_next.setVisibility(View.VISIBLE);
            holder.li_next.setVisibility(View.GONE);
        }

        // Both listeners are attached on every bind, but only the visible one can be tapped.
        holder.li_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((IntroPage)act).SetMain();
            }
        });

        // Advances by one page using the position captured at bind time: on page 0 this asks
        // IntroPage for page 1, and on page 1 for page 2.
        holder.img_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((IntroPage)act).SetPage(position + 1);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

}
