/*
 * Declares nothing itself; PairMapKt's static pair helpers are reachable through this name.
 */
package util.collect;

public abstract class PairMapHelper extends PairMapKt {
}
