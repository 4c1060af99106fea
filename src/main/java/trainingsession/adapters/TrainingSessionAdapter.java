package trainingsession.adapters;

// Written for app/ui/clicks/ActionClickListener (case 28 and the default case, a sport or activity
// row tapped): the first commit names it and holds no file for it. Only what those cases read.

/** Holds the listener the sport and activity rows of a training session list report to. */
public final class TrainingSessionAdapter {
    public final TrainingSessionListener listener;

    public TrainingSessionAdapter(TrainingSessionListener listener) {
        this.listener = listener;
    }
}
