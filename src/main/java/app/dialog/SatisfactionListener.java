/*
 * Empty interface; SatisfactionClickListener casts instances of it to SatisfactionHandler to
 * deliver the chosen Satisfaction.
 */
package app.dialog;

public interface SatisfactionListener {
}
