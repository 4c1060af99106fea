package styling;

import chartdata.ChartEntry;

/** Gives a chart entry its look (its icon) before the entry is drawn. */
public interface EntryStyler {
    void styleEntry(ChartEntry chartEntry);
}
