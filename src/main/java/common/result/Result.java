package common.result;

/**
 * Base of the two outcomes, Success and Error; sealed, so a when over both is exhaustive.
 */
public abstract sealed class Result<T> permits Success, Error {

}
