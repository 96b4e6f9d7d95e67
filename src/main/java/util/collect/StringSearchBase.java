package util.collect;

/**
 * Base of the string-search helpers; it adds nothing.
 */
public abstract class StringSearchBase {
}
