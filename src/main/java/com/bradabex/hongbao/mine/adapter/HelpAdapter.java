package com.bradabex.hongbao.mine.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.Help;
import com.bradabex.hongbao.bean.HelpQuestion;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Each Help item shows a title, a count or toggle label and a nested RecyclerView of its
 * questions. When there are more than two questions, tapping the title flips the item's click flag
 * between 0 (collapsed, first two shown) and 1 (expanded, all shown) and rebinds the nested list.
 * bindQuestions sets a new HelpQuestionAdapter on each call, and in the collapsed case it first
 * copies the first two questions into questionList. Tapping a question opens its question and
 * answer through the pay manager.
 */
public class HelpAdapter extends BaseListAdapter<Help> {

    /**
     * Scratch list for the collapsed view, replaced and filled on each collapse.
     */
    private List<HelpQuestion> questionList = new ArrayList<>();

    public HelpAdapter() {
        super(R.layout.mine_recycle_item_help);
    }

    @Override
    protected void convert(AdapterViewHolder holder, Help data) {
        Context context = holder.itemView.getContext();
        RecyclerView questionRv = (RecyclerView) holder.getView(R.id.main_rv_help_answer);
        questionRv.setLayoutManager(new LinearLayoutManager(context));
        holder.setText(R.id.mine_tv_help_title, (CharSequence) data.getName())
                .setOnClickListener(R.id.mine_tv_help_title, view -> {//收起展开全部
                    // With two or fewer questions the tap does nothing, since all of them are
                    // already shown.
                    if (data.getQuestion_list().size() > 2) {
                        data.setClick(data.getClick() == 0 ? 1 : 0);
                        bindQuestions(data.getQuestion_list(), questionRv, data.getClick() == 0);
                        holder.setText(R.id.mine_tv_help_answer_count, data.getClick() == 0 ?
                                (CharSequence) String.format("展开全部 %s 个问题", data.getQuestion_list().size()) :
                                "收起");
                        holder.setImageResource(R.id.mine_iv_help_arrow, data.getClick() == 0 ?
                                R.mipmap.mine_ic_arrow_down :
                                R.mipmap.mine_ic_arrow_top);
                        questionRv.getAdapter().notifyDataSetChanged();
                    }
                }).setImageResource(R.id.mine_iv_help_arrow, data.getClick() == 0 ?
                        R.mipmap.mine_ic_arrow_down :
                        R.mipmap.mine_ic_arrow_top);
        // With five questions, collapsed shows "展开全部 5 个问题" and expanded shows "收起"; with two
        // questions it shows "共 2 个问题".
        holder.setText(R.id.mine_tv_help_answer_count, (CharSequence) (data.getQuestion_list().size() > 2 ?
                (data.getClick() == 0 ? String.format("展开全部 %s 个问题", data.getQuestion_list().size()) : "收起") :
                String.format("共 %s 个问题", data.getQuestion_list().size())));
        holder.setGone(R.id.mine_iv_help_arrow, data.getQuestion_list().size() > 2);
        bindQuestions(data.getQuestion_list(), questionRv, data.getClick() == 0);
    }

    private void bindQuestions(List<HelpQuestion> question_list, RecyclerView rv, boolean isEx) {
        if (questionList != null && question_list != null && rv != null) {
            // isEx is true when the click flag is 0, which means collapsed; only then, and only
            // with more than two questions, are the first two copied into new HelpQuestion
            // objects.
            if (question_list.size() > 2 && isEx) {
                questionList = new ArrayList<>();
                for (int i = 0; i < 2; i++) {
                    HelpQuestion question = new HelpQuestion();
                    question.setQuestion(question_list.get(i).getQuestion());
                    question.setAnswer(question_list.get(i).getAnswer());
                    questionList.add(question);
                }
                rv.setAdapter(new HelpQuestionAdapter(questionList));
            } else {
                rv.setAdapter(new HelpQuestionAdapter(question_list));
            }
        }
    }

    /**
     * Binds one question row; the row's text is the question, and tapping it passes both the
     * question and the answer to openQuestionDetails.
     */
    private class HelpQuestionAdapter extends BaseListAdapter<HelpQuestion> {

        public HelpQuestionAdapter(@Nullable List<HelpQuestion> data) {
            super(R.layout.main_recycler_item_help_question, data);
        }

        @Override
        protected void convert(AdapterViewHolder holder, HelpQuestion questions) {
            holder.setText(R.id.mine_tv_help_question, (CharSequence) questions.getQuestion())
                    .setOnClickListener(R.id.mine_tv_help_question, view -> ManagerHolder.getInstance().getPayManager().openQuestionDetails(questions.getQuestion(), questions.getAnswer()));
        }
    }
}
