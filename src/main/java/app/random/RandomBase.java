/*
 * Turns each nextInt2 call into one nextInt draw on whatever Random the subclass's getRandom
 * returns.
 */
package app.random;

import java.util.Random;

public abstract class RandomBase extends RandomSource {

  @Override
  public final int nextInt2() {
    return getRandom().nextInt();
  }

  public abstract Random getRandom();
}
