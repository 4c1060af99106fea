/*
 * Contract for diary components that bind data, report their type and refresh.
 */
package diary.action;

import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum;

public interface DiaryComponentListener {
    void bind(Object obj);

    DiaryComponentEnum getComponentType();

    void refresh();
}
