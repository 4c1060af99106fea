/*
 * Holds questionnaire items in a list that answers membership, position and removal queries only
 * for StateQuestionnaireItem arguments. Each Object overload checks the argument type, then hands
 * off to a typed overload that calls the ArrayList version. Size and index removal likewise pass
 * through getSize and removeAt.
 */
package com.zalnerix.common.entities.api.questionnaire;

import java.util.ArrayList;

public final class StateQuestionnaire extends ArrayList<StateQuestionnaireItem> {
    public static final int $stable = 0;

    public boolean contains(StateQuestionnaireItem stateQuestionnaireItem) {
        return super.contains(stateQuestionnaireItem);
    }

    public int indexOf(StateQuestionnaireItem stateQuestionnaireItem) {
        return super.indexOf(stateQuestionnaireItem);
    }

    public int lastIndexOf(StateQuestionnaireItem stateQuestionnaireItem) {
        return super.lastIndexOf(stateQuestionnaireItem);
    }

    // Removes and returns the item at the given index.
    public final StateQuestionnaireItem removeByIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object o) {
        // A null argument fails this check too, so contains(null) is false even if the list holds
        // a null element.
        if (!(o instanceof StateQuestionnaireItem)) {
            return false;
        }
        // The cast makes the call resolve to the typed overload rather than back to this method.
        return contains((StateQuestionnaireItem) o);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof StateQuestionnaireItem)) {
            return -1;
        }
        return indexOf((StateQuestionnaireItem) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof StateQuestionnaireItem)) {
            return -1;
        }
        return lastIndexOf((StateQuestionnaireItem) o);
    }

    public boolean remove(StateQuestionnaireItem stateQuestionnaireItem) {
        return super.remove(stateQuestionnaireItem);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof StateQuestionnaireItem)) {
            return false;
        }
        return remove((StateQuestionnaireItem) o);
    }

    public int getSize() {
        return super.size();
    }

    public StateQuestionnaireItem removeAt(int i) {
        // With an int argument this resolves to ArrayList.remove(int), which removes by position
        // and throws IndexOutOfBoundsException for an index outside 0 to size-1.
        return remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
