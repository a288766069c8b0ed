/*
 * Abstract int source whose shared instance is taken from BillingGlobals when the class
 * initializes; SERIAL forwards its draws back to that instance.
 */
package app.random;

import app.billing.BillingGlobals;

abstract public class RandomSource {

  public static final SerialRandom SERIAL = new SerialRandom(0);

  private static final RandomSource instance = BillingGlobals.instance.originalPrice();

  public static final RandomSource getInstance() {
    return instance;
  }

  public abstract int nextInt2();
}
