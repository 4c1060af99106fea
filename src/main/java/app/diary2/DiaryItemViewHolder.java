/*
 * Base for the diary holders: DiaryAdapter calls bind for each position and dispose on recycle,
 * and dispose does nothing unless a subclass overrides it.
 */
package app.diary2;

import recycler.ListViewHolder;

import diary.action.DiaryComponentListener;

import android.view.View;

public abstract class DiaryItemViewHolder extends ListViewHolder {

    public DiaryItemViewHolder(View view) {
        super(view);
    }

    public abstract void bind(DiaryComponentListener diaryComponentListener);

    public void dispose() {
    }
}
