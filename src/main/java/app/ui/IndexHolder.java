/*
 * Immutable marker object that carries a single int index.
 */
package app.ui;

import markers.Marker;

public final class IndexHolder implements Marker {
  public final int index;

  public IndexHolder(int i) {
    this.index = i;
  }
}
