/*
 * A ThreadLocal that creates a new Random for each thread on that thread's first get.
 */
package app.random;

import java.util.Random;

final public class RandomHolder extends ThreadLocal {

  RandomHolder() {}

  @Override
  public final Object initialValue() {
    return new Random();
  }
}
