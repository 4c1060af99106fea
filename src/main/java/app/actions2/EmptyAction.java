/*
 * Defines an action whose run does nothing and which carries an int code, plus static helpers.
 * Most helpers build maps from ActionType to an enabled flag, and the boolean inputs decide which
 * keys appear and with what value. All but one of these maps are LinkedHashMaps, so entries keep
 * the order in which they are put. One more helper turns an int into an HttpStatusCode.
 */
package app.actions2;

import Hg.Action;

import Rf.ActionType;

import kotlin.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

import io.ktor.http.HttpStatusCode;

public final class EmptyAction implements Action {
  public final int code;

  public EmptyAction(int code) {
    this.code = code;
  }

  @Override
  public void run() {
  }

  /**
   * Looks the code up in the library's map of registered statuses. A code with no entry gets a new
   * object with a generic description, so two calls for it return distinct instances.
   */
  public static HttpStatusCode fromStatusCode(int StatusCode) {
    HttpStatusCode Status = (HttpStatusCode) HttpStatusCode.statusCodesMap.get(StatusCode);
    return Status == null
            ? new HttpStatusCode(
            StatusCode,
            "Unknown Status Code")
            : Status;
  }

  /**
   * EDIT and DELETE always get the same flag.
   */
  public static Map buildEditDeleteActions(boolean isEnabled) {
    Pair[]  dataHolders= {
            new Pair(ActionType.EDIT, isEnabled),
            new Pair(ActionType.DELETE, isEnabled)
    };
    return ch.MapsKt.mapOf(dataHolders);
  }

  /**
   * Only the clone entry depends on the flag. The other three entries are always true, in a fixed
   * order.
   */
  public static LinkedHashMap buildDetailsActions(boolean isEnabled) {
    LinkedHashMap actions = new LinkedHashMap();
    actions.put(ActionType.SHOW_DETAILS, true);
    actions.put(ActionType.CLONE_LOAD_OTHER_EXERCISE, isEnabled);
    actions.put(ActionType.REPLACE, true);
    actions.put(ActionType.DELETE, true);
    return actions;
  }

  /**
   * With isGroup false the map holds three entries (SHOW_DETAILS, VALIDATE, CANCEL). With isGroup
   * true, the clone, REPLACE and DELETE entries are added for six in all.
   */
  public static LinkedHashMap buildValidateActions(boolean isCompleted, boolean hasExercise, boolean isGroup) {
    LinkedHashMap updatedMap = new LinkedHashMap();
    updatedMap.put(ActionType.SHOW_DETAILS, true);
    if (isGroup) {updatedMap.put(ActionType.CLONE_LOAD_OTHER_EXERCISE, hasExercise);}
    updatedMap.put(ActionType.VALIDATE, isCompleted);
    updatedMap.put(ActionType.CANCEL, isCompleted);
    if (isGroup) {
      updatedMap.put(ActionType.REPLACE, isCompleted);
      updatedMap.put(ActionType.DELETE, isCompleted);
    }
    return updatedMap;
  }

  /**
   * With isModifiable false only VALIDATE and CANCEL appear. Every value equals isCompleted.
   */
  public static LinkedHashMap buildEditActions(boolean isCompleted, boolean isModifiable) {
    LinkedHashMap updatedMap = new LinkedHashMap();
    if (isModifiable) {
      updatedMap.put(ActionType.EDIT, isCompleted);
      updatedMap.put(ActionType.ADD_EXERCISE, isCompleted);
      updatedMap.put(ActionType.REORDER, isCompleted);
    }
    updatedMap.put(ActionType.VALIDATE, isCompleted);
    updatedMap.put(ActionType.CANCEL, isCompleted);
    if (isModifiable) {
      updatedMap.put(ActionType.UNDO, isCompleted);
      updatedMap.put(ActionType.DELETE, isCompleted);
    }
    return updatedMap;
  }

  /**
   * Every value is isCompleted, and the other flags only choose keys. All true gives eight
   * entries. REORDER needs both isApplyAll and isCancelable, DELETE_MULTIPLE needs isApplyAll and
   * isModifiable, and all false gives an empty map.
   */
  public static LinkedHashMap buildCreateActions(
          boolean isCompleted,
          boolean isClone,
          boolean isModifiable,
          boolean isCancelable,
          boolean isApplyAll) {
    LinkedHashMap updatedMap = new LinkedHashMap();
    if (isApplyAll) {
      updatedMap.put(ActionType.ADD_EXERCISE, isCompleted);
      updatedMap.put(ActionType.CREATE_BLOCK, isCompleted);
      if (isModifiable) {
        updatedMap.put(ActionType.CREATE_SUPER_SERIES, isCompleted);
      }
      if (isCancelable) {
        updatedMap.put(ActionType.REORDER, isCompleted);
      }
    }
    if (isModifiable) {
      updatedMap.put(ActionType.VALIDATE_MULTIPLE, isCompleted);
      updatedMap.put(ActionType.CANCEL_MULTIPLE, isCompleted);
      if (isApplyAll) {
        updatedMap.put(ActionType.DELETE_MULTIPLE, isCompleted);
      }
    }
    if (isClone) {
      updatedMap.put(ActionType.SAVE_TRAINING, isCompleted);
    }
    return updatedMap;
  }

  @Override
  public String toString() {
    // One code returns a fixed name. Any other falls back to Object's default text.
    switch (this.code) {
      default:
        return super.toString();
      case 29:
        return "EmptyAction";
    }
  }
}
