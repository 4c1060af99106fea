/*
 * Common supertype of the calendar list rows, letting MonthItem headers and LogItem entries share
 * one list.
 */
package app.dashboard;

public abstract class ListItem {
}
