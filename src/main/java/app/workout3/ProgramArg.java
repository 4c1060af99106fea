/*
 * Immutable NavArg that holds one program id string, set once in the constructor.
 */
package app.workout3;

public final class ProgramArg implements NavArg {
    public final String argId;

    public ProgramArg(String argId) {
        this.argId = argId;
    }
}
