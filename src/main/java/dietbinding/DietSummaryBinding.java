package dietbinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnerix.diet.R;

/**
 * The day summary block of the diet screen (inside fragment_diet): protein, hydrates and fat
 * percentages, kcal done and kcal goal, and the kcal progress bar drawn in themeColor.
 */
public class DietSummaryBinding {
    public final LinearLayout summaryContainer;
    public final TextView proteinText;
    public final TextView hydratesText;
    public final TextView fatText;
    public final TextView kcalsCompletedText;
    public final TextView kcalsObjectiveText;
    public final ProgressBar progressBar;
    private int mThemeColor;

    public DietSummaryBinding(View root) {
        this.summaryContainer = root.findViewById(R.id.summaryContainer);
        this.proteinText = root.findViewById(R.id.proteinText);
        this.hydratesText = root.findViewById(R.id.hydratesText);
        this.fatText = root.findViewById(R.id.fatText);
        this.kcalsCompletedText = root.findViewById(R.id.kcalsCompletedText);
        this.kcalsObjectiveText = root.findViewById(R.id.kcalsObjectiveText);
        this.progressBar = root.findViewById(R.id.summaryProgressBar);
    }

    public int getThemeColor() {
        return mThemeColor;
    }

    public void setThemeColor(int themeColor) {
        this.mThemeColor = themeColor;
        progressBar.setProgressTintList(ColorStateList.valueOf(themeColor));
    }
}
