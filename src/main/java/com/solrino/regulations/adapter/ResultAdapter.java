/*
 * Lists past test results as custom_result rows, each showing the test's data text, name, true and
 * false answer values and a win or loss label. The start button on every row opens AnswerSheet for
 * that test, passing its name and id.
 */
package com.solrino.regulations.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrino.regulations.R;
import com.solrino.regulations.activity.AnswerSheet;
import com.solrino.regulations.model.TestInfo;

import java.util.List;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public Button btn_start;
        public TextView txt_data,txt_name,txt_answer_true,txt_answer_false,txt_win;

        public ViewHolder(View itemView) {
            super(itemView);
            btn_start = itemView.findViewById(R.id.btn_start);
            txt_data = itemView.findViewById(R.id.txt_data);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_answer_true = itemView.findViewById(R.id.txt_answer_true);
            txt_answer_false = itemView.findViewById(R.id.txt_answer_false);
            txt_win = itemView.findViewById(R.id.txt_win);

        }

    }

    private Activity act;
    private List<TestInfo> mItems;

    /**
     * Holds the list passed in by reference; the caller owns it and must notify the adapter after
     * changing it.
     */
    public ResultAdapter(Activity act,List<TestInfo> items) {
        this.mItems = items;
        this.act = act ;
    }

    /**
     * Each row is inflated without attaching it to the parent, because RecyclerView adds it
     * itself.
     */
    @Override
    public  ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_result, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( final ResultAdapter.ViewHolder holder,final int position) {

        final TestInfo testInfo = mItems.get(position);

        holder.txt_data.setText(testInfo.getData());
        holder.txt_name.setText(testInfo.getName());
        holder.txt_answer_true.setText(testInfo.getAnswer_true());
        holder.txt_answer_false.setText(testInfo.getAnswer_false());

        // getWin selects both the label resource and its color: win in green, otherwise loos in
        // red. Setting both in each branch clears leftover styling from recycled rows.
        if (testInfo.getWin()) {
            holder.txt_win.setText(act.getString(R.string.win));
            holder.txt_win.setTextColor(act.getResources().getColor(R.color.green));
        } else {
            holder.txt_win.setText(act.getString(R.string.loos));
            holder.txt_win.setTextColor(act.getResources().getColor(R.color.red));
        }


        // The listener captures this row's testInfo, so each button opens the answer sheet of the
        // result bound to it, and rebinding a recycled row replaces the listener.
        holder.btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent go = new Intent(act, AnswerSheet.class);
                go.putExtra("name",testInfo.getName());
                go.putExtra("id",testInfo.getId());
                act.startActivity(go);
            }
        });



    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

}
