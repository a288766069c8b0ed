/*
 * Serializable RandomSource with no state of its own, so each nextInt2 call is forwarded to
 * RandomSource.getInstance().
 */
package app.random;

import java.io.Serializable;

final public class SerialRandom extends RandomSource implements Serializable {

  private SerialRandom() {}

  public SerialRandom(int i) {
    // The int argument is ignored; both constructors build the same empty object.
    this();
  }

  @Override
  public final int nextInt2() {
    return RandomSource.getInstance().nextInt2();
  }
}
