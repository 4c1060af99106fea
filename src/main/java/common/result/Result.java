package common.result;

/**
 * Base of the two outcomes, Success and Error.
 */
public abstract class Result<T> {

}
