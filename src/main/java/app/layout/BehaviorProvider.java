/*
 * Lets an object supply the CoordinatorBehavior that acts on its behalf.
 */
package app.layout;

public interface BehaviorProvider {
    CoordinatorBehavior getBehavior();
}
