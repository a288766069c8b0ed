/*
 * Supplies the Random used by the RandomBase draw, taking it from a per-thread RandomHolder.
 */
package app.random;

import java.util.Random;

final public class DefaultRandom extends RandomBase {

  private final RandomHolder storage = new RandomHolder();

  @Override
  public final Random getRandom() {
    Object o = storage.get();
    return (Random) o;
  }
}
