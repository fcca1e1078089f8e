/*
 * Lists tests as custom_test rows whose single button reflects progress read from Prefs.GetCount
 * for the test's id. The same count, captured at bind time, also decides what a tap does once the
 * test is unlocked. Locked tests lead to Shop with a shop title.
 */
package com.solrino.regulations.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrino.regulations.R;
import com.solrino.regulations.activity.Shop;
import com.solrino.regulations.activity.Test;
import com.solrino.regulations.dialog.DialogTest;
import com.solrino.regulations.model.Prefs;
import com.solrino.regulations.model.TestInfo;

import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView btn_test,txt_name;

        public ViewHolder(View itemView) {
            super(itemView);
            btn_test = itemView.findViewById(R.id.btn_test);
            txt_name = itemView.findViewById(R.id.txt_name);

        }

    }

    private Activity act;
    private List<TestInfo> mItems;

    public TestAdapter(Activity act,List<TestInfo> items) {
        this.mItems = items;
        this.act = act ;
    }

    @Override
    public  ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_test, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( final TestAdapter.ViewHolder holder,final int position) {

        final TestInfo testInfo = mItems.get(position);

        // Prefs is built per bind and held by the listener, so the subscription check runs again
        // on each tap.
        final Prefs prefs = new Prefs();
        prefs.Main(act);


        holder.txt_name.setText(testInfo.getName());


        // The count splits into three button states: 0 gives the blue start button, 1 to 29 the
        // yellow pasokh one, and any other value, such as 30, the green tamam one.
        final int count = prefs.GetCount(testInfo.getId());

        if (count > 0 && count < 30) {
            holder.btn_test.setBackgroundResource(R.drawable.back_btn_yello);
            holder.btn_test.setText(act.getString(R.string.pasokh));
        } else if (count == 0) {
            holder.btn_test.setBackgroundResource(R.drawable.back_btn_blue);
            holder.btn_test.setText(act.getString(R.string.start));
        } else {
            holder.btn_test.setBackgroundResource(R.drawable.back_btn_green);
            holder.btn_test.setText(act.getString(R.string.tamam));

        }

        holder.btn_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlocked means the test is free or a subscription is recorded. For example, with
                // count 30 the tap opens DialogTest for the name and id, and with count 12 it
                // starts Test directly.
                if (testInfo.getFree() || prefs.GetSub()) {
                    // The 29 threshold lines up with the green state for counts of 30 or more.
                    if (count > 29) {
                        DialogTest dialogTest = new DialogTest();
                        dialogTest.TestDialog(act, testInfo.getName(), testInfo.getId());
                    } else {
                        Intent go = new Intent(act, Test.class);
                        go.putExtra("name",testInfo.getName());
                        go.putExtra("id", testInfo.getId());
                        act.startActivity(go);
                    }
                } else {
                    Intent go = new Intent(act, Shop.class);
                    go.putExtra("name",act.getString(R.string.title_shop_azmon));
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
