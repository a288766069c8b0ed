/*
 * Mutable Marker box holding a single object, which is null unless one is given.
 */
package ads.client;

import initialization.Marker;

public final class ObjectHolder implements Marker {
  public Object value;

  public ObjectHolder() {
    this.value = null;
  }

  public ObjectHolder(Object value) {
    this.value = value;
  }
}
